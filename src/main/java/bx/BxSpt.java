package bx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import box.ibo;

/**
 * WebView set up by BxInit. Every constructor calls it after its superclass call, the deprecated
 * privateBrowsing one as well.
 */
public class BxSpt extends WebView {
    static {
        ibo.classesInit0(9);
    }

    private native void BxInit(Context context);

    public BxSpt(Context context) {
        super(context);
        BxInit(context);
    }

    public BxSpt(Context context, AttributeSet attrs) {
        super(context, attrs);
        BxInit(context);
    }

    public BxSpt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BxInit(context);
    }

    public BxSpt(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        BxInit(context);
    }

    /**
     * The context field is declared above the static block. That order does not matter, because
     * classesInit0(6) runs at class load and the field is set per instance.
     */
    class Client extends WebViewClient {
        private Context context;

        static {
            ibo.classesInit0(6);
        }

        public Client(Context context) {
            this.context = context;
        }

        static native BxSpt _access$0(Client client);

        /**
         * Both overloads are kept. WebView calls the String form on older platform levels and the
         * request form on newer ones.
         */
        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, String url);

        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        /**
         * The int-code onReceivedError is the form older platform levels call.
         */
        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    public BxSpt(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        BxInit(context);
    }
}
