/*
 * A WebView subclass whose every constructor runs the superclass constructor and then the native
 * BxInit with the same context. Any way the view is created, from code or from a layout, gets the
 * same setup. The inner Client keeps its context and answers both kinds of resource interception
 * and old-style load errors natively. Each class's static block calls ibo.classesInit0 before its
 * first use.
 */
package bx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import box.ibo;

public class BxBG extends WebView {
    static {
        ibo.classesInit0(12);
    }

    private native void BxInit(Context context);

    public BxBG(Context context) {
        super(context);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // The order is forced: super() must come first, so BxInit always sees a fully built
        // WebView.
        BxInit(context);
    }

    class Client extends WebViewClient {
        static {
            ibo.classesInit0(39);
        }

        private Context context;

        public Client(Context context) {
            this.context = context;
        }

        static native BxBG _access$0(Client client);

        /**
         * Both overloads are native, so interception reaches native code whichever form the
         * platform calls. Returning null would let the WebView fetch the resource normally.
         */
        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, String url);

        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * This constructor ends in BxInit like the others.
     */
    public BxBG(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        BxInit(context);
    }
}
