package data;

import com.ibopro.player.models.CategoryModel;
import com.ibopro.player.models.EPGChannel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;

/**
 * Channel queries over the app's Realm store. A name matches when it holds the search text,
 * ignoring case.
 */
public class ChannelRepository {
    private static final ChannelRepository instance = new ChannelRepository();

    public static ChannelRepository getInstance() {
        return instance;
    }

    /**
     * Channels of the category, or of every category when searchAll. The store keeps one order, so
     * sortType is not read.
     */
    public RealmResults<EPGChannel> searchChannels(CategoryModel category, String text, boolean searchAll, int sortType) {
        return Realm.getDefaultInstance().where(EPGChannel.class, channel -> (searchAll || channel.categoryId.equals(category.id)) && matches(channel, text));
    }

    public RealmResults<EPGChannel> searchByIds(List<String> ids, String text) {
        return Realm.getDefaultInstance().where(EPGChannel.class, channel -> ids.contains(channel.id) && matches(channel, text));
    }

    private static boolean matches(EPGChannel channel, String text) {
        return channel.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }
}
