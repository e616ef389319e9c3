/*
 * A WebView subclass whose every constructor passes the context to the native BxInit right after
 * the superclass constructor. Setup therefore runs however the view is built, from code or
 * inflated from a layout. The inner Client overrides request interception and load errors with
 * native methods and keeps the context it was built with. Both classes call ibo.classesInit0 in a
 * static block, so setup runs before the first construction.
 */
package bx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import box.ibo;

public class BxAds extends WebView {
    static {
        ibo.classesInit0(14);
    }

    private native void BxInit(Context context);

    public BxAds(Context context) {
        super(context);
        // BxInit can only follow super(), because Java requires the superclass constructor to run
        // first; the WebView is fully built when it runs.
        BxInit(context);
    }

    public BxAds(Context context, AttributeSet attrs) {
        super(context, attrs);
        BxInit(context);
    }

    public BxAds(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BxInit(context);
    }

    public BxAds(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        BxInit(context);
    }

    class Client extends WebViewClient {
         static {
            ibo.classesInit0(31);
        }

        private Context context;

        public Client(Context context) {
            this.context = context;
        }

        static native BxAds _access$0(Client client);

        /**
         * Both interception overloads are overridden, so whichever one the WebView calls reaches
         * native code. A null return lets the WebView load the resource itself.
         */
        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, String url);

        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * The boolean form also ends in BxInit.
     */
    public BxAds(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        BxInit(context);
    }
}
