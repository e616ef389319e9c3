/*
 * An ImageView that listens for shared-preference changes and does setup and tinting natively.
 * Each constructor stores the context in mContext and only then calls init. Colour reaches the
 * view either as a string through settint or as an int through setImageTintColor.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import box.ibo;

public class BxColorView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {

    static {
        ibo.classesInit0(2);
    }

    /**
     * Only native code can set this field; no Java code shown assigns it.
     */
    private SharedPreferences sharedPreferences;

    private Context mContext;

    public BxColorView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxColorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init(context);
    }

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    private native void init(Context context);

    private native void settint(String color);

    public native void setImageTintColor(int color);
}
