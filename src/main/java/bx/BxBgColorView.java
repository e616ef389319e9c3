/*
 * An ImageView that reacts to shared-preference changes, with setup and tinting in native code.
 * Each constructor saves the context in mContext before init runs. Tint arrives either as a colour
 * string in settint or as a colour int in setImageTintColor.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import box.ibo;

public class BxBgColorView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {
    static {
        ibo.classesInit0(32);
    }

    /**
     * No Java code shown assigns this field; native code alone can set it.
     */
    private SharedPreferences sharedPreferences;

    private Context mContext;

    public BxBgColorView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxBgColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxBgColorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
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
