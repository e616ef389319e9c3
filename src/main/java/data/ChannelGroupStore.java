package data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The user's channel groups in the app's SharedPreferences: "groups" holds the names in order and
 * "group_" + name the channel ids of one group, each list comma-separated.
 */
public class ChannelGroupStore {
    private final SharedPreferences preferences;

    public ChannelGroupStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public List<String> getGroupNames() {
        return list("groups");
    }

    public List<String> getGroupItems(String name) {
        return list("group_" + name);
    }

    private List<String> list(String key) {
        return Arrays.asList(TextUtils.split(preferences.getString(key, ""), ","));
    }
}
