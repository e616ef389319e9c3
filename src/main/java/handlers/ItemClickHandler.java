package handlers;

import com.ibopro.player.models.EPGChannel;

import ui.search.SearchFragment;

/**
 * Routes a clicked list item by index. Index 16 is the search list: the channel goes to the
 * fragment's channelListener.
 */
public class ItemClickHandler {
    private final SearchFragment fragment;

    private final int index;

    public ItemClickHandler(SearchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public void onItemClick(EPGChannel channel) {
        if (index == 16) {
            fragment.channelListener.onChannelSelected(channel);
        }
    }
}
