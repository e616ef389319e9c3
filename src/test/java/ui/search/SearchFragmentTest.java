/*
 * Robolectric checks of the channel search dialog. Each test seeds the same three channels (BBC
 * One and CNN in "news", ESPN in "sport") and opens SearchFragment for "news". It then reads the
 * fragment's public channels list, search field and grid directly. The tests cover filtering as
 * text is typed, a stored group limiting the search across an activity recreate, searching every
 * category, and TV-mode row marking, focus and Back.
 */
package ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ibopro.player.models.CategoryModel;
import com.ibopro.player.models.EPGChannel;
import com.ibopro.player.view.LiveVerticalGridView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * The controller is kept so the second test can recreate the activity.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();

    private SearchFragment show(int groupIndex) {
        // The default Realm instance is one shared store, so it is emptied before seeding;
        // otherwise channels from earlier tests would show up in the results.
        Realm.getDefaultInstance().deleteAll();
        Realm.getDefaultInstance().insert(new EPGChannel("1", "BBC One", "news"));
        Realm.getDefaultInstance().insert(new EPGChannel("2", "CNN", "news"));
        Realm.getDefaultInstance().insert(new EPGChannel("3", "ESPN", "sport"));
        SearchFragment fragment = SearchFragment.newInstance(activity, new CategoryModel("news"), groupIndex, false);
        fragment.show(activity.getSupportFragmentManager(), "search");
        // Runs pending main-thread work so the dialog is created and its first search has filled
        // channels before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String names(SearchFragment fragment) {
        String names = "";
        for (EPGChannel channel : fragment.channels) {
            names += channel.name + ";";
        }
        return names;
    }

    @Test
    public void listFillsOnOpenFiltersAsTypedAndHandsOnAClick() {
        SearchFragment fragment = show(0);
        assertEquals("BBC One;CNN;", names(fragment));
        // Matching ignores case, so "cN" keeps CNN and drops BBC One. The assertion right after
        // shows the list is refiltered without idling.
        fragment.searchField.setText("cN");
        assertEquals("CNN;", names(fragment));
        EPGChannel[] picked = {null};
        fragment.channelListener = channel -> picked[0] = channel;
        RecyclerView.Adapter adapter = fragment.channelGrid.getAdapter();
        // Creates and binds row 0 by hand rather than reading a laid-out child, so the click
        // reaches the adapter's listener without a layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(fragment.channelGrid, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("CNN", picked[0].name);
    }

    @Test
    public void storedGroupLimitsTheSearchAndAnIndexPastTheGroupsSearchesTheCategory() {
        // Stores one group, "Fav", holding channel ids 3 and 1.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("groups", "Fav").putString("group_Fav", "3,1").commit();
        show(5);
        // The restored fragment must still search group Fav, so its group index survives the
        // recreate.
        controller.recreate();
        SearchFragment fragment = (SearchFragment) controller.get().getSupportFragmentManager().findFragmentByTag("search");
        // Ids "3,1" give BBC One then ESPN, because results follow store order rather than group
        // order. ESPN appears although it is in "sport", because the group is searched instead of
        // the category.
        assertEquals("BBC One;ESPN;", names(fragment));
        fragment.searchField.setText("esp");
        assertEquals("ESPN;", names(fragment));
        fragment.groupIndex = 6;
        fragment.searchAll = true;
        // An index past the single stored group, with searchAll on, searches every category, and
        // "n" occurs in all three names.
        fragment.applySearch("n");
        assertEquals("BBC One;CNN;ESPN;", names(fragment));
    }

    @Test
    public void tvModeKeepsFocusOnAGridThatMarksTheSelectedRowAndBackCloses() {
        // Stored before the dialog opens so the fragment starts in TV mode.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("tv_mode", true).commit();
        SearchFragment fragment = show(0);
        // In TV mode the search field cannot take focus.
        assertFalse(fragment.searchField.isFocusable());
        LiveVerticalGridView grid = fragment.channelGrid;
        grid.setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newly selected row carries the mark; row 0 has been cleared.
        assertTrue(grid.getChildAt(1).isSelected());
        assertFalse(grid.getChildAt(0).isSelected());
        // With two rows and position 1 selected, moving down from the last row keeps position 1,
        // so looping is off here. With setLoop(true) it would wrap to 0.
        grid.focusSearch(grid.getChildAt(1), View.FOCUS_DOWN);
        assertEquals(1, grid.getSelectedPosition());
        // A Back key event must dismiss the dialog; the idle lets the dismissal finish before
        // isAdded is checked.
        fragment.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
    }
}
