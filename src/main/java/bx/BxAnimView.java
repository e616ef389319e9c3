/*
 * An ImageView that listens for shared-preference changes and does its setup, animated image swaps
 * and tinting in native code. Each constructor stores the context in mContext before calling init,
 * so init runs with that field already set. Tinting takes a colour string in settint and a colour
 * int in setImageTintColor.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import box.ibo;

public class BxAnimView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {
    static {
        ibo.classesInit0(20);
    }

    /**
     * Never assigned in the Java code shown; only native code can set it.
     */
    private SharedPreferences sharedPreferences;

    private Context mContext;

    public BxAnimView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxAnimView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init(context);
    }

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    private native void init(Context context);

    private native void setImageResourceWithAnimation(int resourceId);

    private native void settint(String color);

    public native void setImageTintColor(int color);
}
