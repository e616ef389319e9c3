/*
 * Robolectric checks of the bx view classes. Every layout listed in Bxtheme.getAuto must inflate,
 * and the static getTheme value chooses which layout getBoxBR_Themes returns. Each WebView
 * subclass must install its own nested Client, whether built in code or inflated from a layout,
 * and BxColorView must take its tint from the "color" preference.
 */
package bx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bx.splayerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BxViewsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void themeLayoutsInflateAndTheHeldThemePicksOne() {
        for (int layout : Bxtheme.getAuto) {
            // Zero entries are skipped because 0 is not a valid layout resource id.
            if (layout != 0) {
                activity.setContentView(layout);
            }
        }
        // getTheme is static and shared, so each case sets it explicitly: null falls back to the
        // mobile playlist layout, and "9" selects theme 21.
        Bxtheme.getTheme = null;
        assertEquals(R.layout.activity_change_playlist_mobile, Bxtheme.getBoxBR_Themes());
        Bxtheme.getTheme = "9";
        assertEquals(R.layout.boxbr_theme21, Bxtheme.getBoxBR_Themes());
    }

    @Test
    public void everyWebViewGetsItsOwnClientFromLayoutAndCode() {
        ViewGroup theme = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.activity_change_playlist_mobile, null);
        // The first five views use each public constructor shape. The last three are the children
        // at 0, 2 and 5 of the inflated layout, which must be WebViews.
        View[] views = {new BxAds(activity), new BxBG(activity, null), new BxSpt(activity, null, 0), new BxAds(activity, null, 0, 0),
                new BxBG(activity, null, 0, false), theme.getChildAt(0), theme.getChildAt(2), theme.getChildAt(5)};
        for (View view : views) {
            // Comparing names requires each view's client to be the Client nested in that exact
            // view class, for example bx.BxAds$Client.
            assertEquals(view.getClass().getName() + "$Client", shadowOf((WebView) view).getWebViewClient().getClass().getName());
        }
        BxAds.Client client = (BxAds.Client) shadowOf((WebView) views[0]).getWebViewClient();
        // The client holds the view that installed it.
        assertSame(views[0], BxAds.Client._access$0(client));
        // A null result lets the WebView load the request itself.
        assertNull(client.shouldInterceptRequest(null, "http://localhost/"));
        // Shows that reporting an error with a null view does not throw.
        client.onReceivedError(null, -2, "host lookup", "http://localhost/");
    }

    @Test
    public void imageViewIsTintedByItsOwnColourKey() {
        BxColorView view = new BxColorView(activity);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("color", "#FF0000").commit();
        // The view was built before "color" was written, so its tint follows later changes to that
        // key.
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("bg_color", "#00FF00").commit();
        // Writing "bg_color" leaves the tint red, because the view reads only "color".
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
    }
}
