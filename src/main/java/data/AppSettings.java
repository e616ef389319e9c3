/*
 * Static reads of app settings from the default SharedPreferences; nothing here writes them.
 */
package data;

import android.content.Context;
import android.preference.PreferenceManager;

import com.ibopro.player.models.WordModels;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class AppSettings {
    public static boolean isTvMode(Context context) {
        // False until "tv_mode" has been stored as true.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("tv_mode", false);
    }

    public static WordModels getWordModels(Context context) {
        // Builds a new, empty WordModels on each call without reading the context.
        return new WordModels();
    }
}
