/*
 * Runs the app inside Robolectric. It launches BxActivity on a VIEW intent for the local README
 * file and prints the URL its WebView last loaded and whether the loader image is shown. It then
 * seeds three channels into the Realm store, opens the search dialog for the "news" category in a
 * bare FragmentActivity, and prints the rows shown for each typed text.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bx.BxActivity;

import com.bx.splayerpro.R;
import com.ibopro.player.models.CategoryModel;
import com.ibopro.player.models.EPGChannel;

import io.realm.Realm;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.search.SearchFragment;

/**
 * The start, not a test: runs the app under Robolectric, its host here. It opens BxActivity on a
 * local page and the channel search in a FragmentActivity, and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Uri page = Uri.fromFile(new File("README.md").getAbsoluteFile());
        BxActivity activity = Robolectric.buildActivity(BxActivity.class, new Intent(Intent.ACTION_VIEW, page)).setup().get();
        System.out.println("BxActivity shows " + shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl()
                + ", its loader shown: " + activity.findViewById(R.id.image_loader).isShown());

        Realm.getDefaultInstance().insert(new EPGChannel("1", "News 24", "news"));
        Realm.getDefaultInstance().insert(new EPGChannel("2", "World News", "news"));
        Realm.getDefaultInstance().insert(new EPGChannel("3", "Sport 1", "sport"));
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Group index 0 and searchAll false, so the search stays within the given category.
        SearchFragment search = SearchFragment.newInstance(host, new CategoryModel("news"), 0, false);
        search.channelListener = channel -> System.out.println("Picked " + channel.name);
        search.showNow(host.getSupportFragmentManager(), "search");
        // With the seeded channels, "" shows [News 24] [World News], because the empty text
        // matches every name in "news". "world" shows only [World News], because matching ignores
        // case.
        for (String typed : new String[] {"", "world"}) {
            search.searchField.setText(typed);
            // Idling the main looper lets the grid lay out its rows for the new results before the
            // loop reads its children.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.print("Search \"" + typed + "\" shows:");
            for (int i = 0; i < search.channelGrid.getChildCount(); i++) {
                System.out.print(" [" + ((TextView) search.channelGrid.getChildAt(i)).getText() + "]");
            }
            System.out.println();
        }
        // Clicks the first row left by the last search, World News, so the listener prints "Picked
        // World News".
        search.channelGrid.getChildAt(0).performClick();
    }
}
