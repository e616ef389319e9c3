/*
 * An activity whose onCreate, full-screen call and inner WebView client callbacks are all native
 * methods. The Java side declares only a loader image field, a web view field and the client's
 * failedLoading flag, which starts false.
 */
package bx;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import box.ibo;

import pl.droidsonroids.gif.GifImageView;

public class BxActivity extends Activity {
    public static native void FullScreenCall(Activity activity);

    static {
        // A static initializer finishes before any static or instance method of the class runs, so
        // this setup call comes before the first native call.
        ibo.classesInit0(30);
    }

    private GifImageView image_loader;

    private WebView webView;

    @Override
    public native void onCreate(Bundle savedInstanceState);

    class BoxBRWC extends WebViewClient {
        Boolean failedLoading = new Boolean(false);

        static {
            ibo.classesInit0(29);
        }

        static native BxActivity _access$0(BoxBRWC client);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        @Override
        public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        @Override
        public native void onPageFinished(WebView view, String url);
    }
}
