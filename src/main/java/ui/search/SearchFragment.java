/*
 * Shows a dialog with a search box above a channel grid and rebuilds the results on every edit.
 * onCreate reads category, group index and scope back from the arguments. onCreateView then builds
 * the group store and settings, sets the grid up for TV or touch, and fills it once with empty
 * text. applySearch chooses between a stored group's ids and a repository search, then installs a
 * new adapter.
 */
package ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SearchResultAdapter;

import com.bx.splayerpro.R;
import com.ibopro.player.models.CategoryModel;
import com.ibopro.player.models.EPGChannel;
import com.ibopro.player.models.WordModels;
import com.ibopro.player.view.LiveVerticalGridView;

import handlers.ItemClickHandler;

import io.realm.RealmResults;

import java.util.List;

/**
 * Lists channels that match the search text. They come either from one stored group or from the
 * repository search over a category. Category, group index and scope come from newInstance's
 * arguments, so they survive a restore.
 */
public class SearchFragment extends androidx.fragment.app.DialogFragment {

    public static final int ZERO_VALUE = 0;
    public Context context;
    public EditText searchField;
    public LiveVerticalGridView channelGrid;
    public OnChannelSelectedListener channelListener;
    public RealmResults<EPGChannel> channels;
    public CategoryModel category;
    public boolean searchAll;
    public data.ChannelGroupStore groupStore;
    /**
     * Indices 0 to 4, and any index past the last stored group, go to the category search in
     * applySearch.
     */
    public int groupIndex = ZERO_VALUE;
    public int lastPosition = -1;
    /**
     * Starts as a fresh object, so the field isn't null before onCreateView replaces it with the
     * stored one.
     */
    public WordModels wordModels = new WordModels();

    public SearchFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // After the system recreates the fragment only the empty constructor runs, so the context
        // set by newInstance is gone and is fetched again here.
        context = requireContext();
        // Must exist before applySearch at the end of this method, which reads it.
        groupStore = new data.ChannelGroupStore(context);
        wordModels = data.AppSettings.getWordModels(context);

        searchField = view.findViewById(R.id.et_search);
        channelGrid = view.findViewById(R.id.recycler_channels);

        // In TV mode the grid shows one column, doesn't wrap at its ends and keeps focus across
        // layouts, which suits key navigation.
        if (data.AppSettings.isTvMode(context)) {
            channelGrid.setNumColumns(1);
            channelGrid.setLoop(false);
            channelGrid.setPreserveFocusAfterLayout(true);

            // A one-element array gives the listener a slot it can change from inside; it starts
            // empty.
            final View[] previousItem = {null};

            channelGrid.setOnChildViewHolderSelectedListener(new ChildSelectedListener(previousItem));
        } else {
            channelGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs the search again and swaps in a new adapter, so the grid always
                // matches the current text.
                applySearch(s.toString());
            }
        });
        // The watcher fires only on later edits, so this call fills the grid before any typing.
        applySearch("");
        if (data.AppSettings.isTvMode(context)) {
            // Without focus on the search field, key navigation stays on the grid that is focused
            // next.
            searchField.setFocusable(false);
        }
        channelGrid.requestFocus();

        // DialogFragment builds its dialog before inflating the view, so requireDialog succeeds
        // here; it throws when the fragment shows no dialog.
        requireDialog().setOnKeyListener(new DialogKeyListener(this, 1));

        return view;
    }

    /**
     * The arguments bring these values back when the system recreates the fragment.
     */
    public static SearchFragment newInstance(Context context, CategoryModel category, int groupIndex, boolean searchAll) {
        // The fields set here last only until onCreate, which reads the same values back from the
        // arguments.
        SearchFragment fragment = new SearchFragment();
        fragment.context = context;
        fragment.category = category;
        fragment.searchAll = searchAll;
        fragment.groupIndex = groupIndex;
        Bundle args = new Bundle();
        // Storing the category with putSerializable needs CategoryModel to be Serializable,
        // matching the cast in onCreate.
        args.putSerializable("category", category);
        args.putInt("groupIndex", groupIndex);
        args.putBoolean("searchAll", searchAll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog shows no title; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        // Without arguments the fields keep their current values, which for a plain instance are a
        // null category, group 0 and searchAll false.
        if (args != null) {
            category = (CategoryModel) args.getSerializable("category");
            groupIndex = args.getInt("groupIndex");
            searchAll = args.getBoolean("searchAll");
        }
    }

    /**
     * With three stored groups, indices 5, 6 and 7 pick groups 0, 1 and 2, while index 8 or index
     * 3 falls to the category search.
     */
    public final void applySearch(String searchText) {
        // Indices from 5 on select one of the stored groups
        if (groupIndex > 4 && groupIndex < groupStore.getGroupNames().size() + 5) {
            if (groupStore.getGroupNames().size() > ZERO_VALUE) {
                // Subtracting 5 turns the dialog index back into a position in the group name
                // list.
                String groupName = groupStore.getGroupNames().get(groupIndex - 5);
                List<String> groupIDs = groupStore.getGroupItems(groupName);
                channels = data.ChannelRepository.getInstance().searchByIds(groupIDs, searchText);
            }
        } else {
            channels = data.ChannelRepository.getInstance().searchChannels(category, searchText, searchAll, ZERO_VALUE);
        }

        // A new adapter is built on every search instead of updating the old one.
        SearchResultAdapter adapter = new SearchResultAdapter(context, channels, -1, new ItemClickHandler(this, 16));
        channelGrid.setAdapter(adapter);
    }

    /**
     * The host implements this to receive a picked channel, and the fragment keeps one in
     * channelListener.
     */
    public interface OnChannelSelectedListener {
        void onChannelSelected(EPGChannel channel);
    }
}
