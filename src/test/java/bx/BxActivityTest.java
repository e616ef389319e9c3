/*
 * Checks BxActivity's start-up under Robolectric. The page from the launching VIEW intent is
 * loaded and the window is full screen. The loader image stays visible until the activity's
 * WebView client reports the page finished, even after an error has set its failedLoading flag.
 */
package bx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BxActivityTest {
    @Test
    public void startsFullScreenOnItsPageAndHidesTheLoaderWhenItFinishes() {
        BxActivity activity = Robolectric.buildActivity(BxActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/"))).setup().get();
        WebView page = activity.findViewById(com.bx.splayerpro.R.id.webView);
        View loader = activity.findViewById(com.bx.splayerpro.R.id.image_loader);
        assertEquals("http://localhost/", shadowOf(page).getLastLoadedUrl());
        // Masking with the flag tests only the fullscreen bit, so other system UI flags the
        // activity sets don't affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, loader.getVisibility());
        BxActivity.BoxBRWC client = (BxActivity.BoxBRWC) shadowOf(page).getWebViewClient();
        client.onReceivedError(page, -2, "host lookup", "http://localhost/");
        assertTrue(client.failedLoading);
        // The loader is hidden on finish even though this load was reported as failed.
        client.onPageFinished(page, "http://localhost/");
        assertEquals(View.GONE, loader.getVisibility());
    }
}
