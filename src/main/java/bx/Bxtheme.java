/*
 * Holds shared theme state: a table of layout resource ids, a theme string and a context, with the
 * theme lookup itself in native code.
 */
package bx;

import android.content.Context;

import box.ibo;

import com.bx.splayerpro.R;

public class Bxtheme {
    static {
        ibo.classesInit0(27);
    }

    /**
     * Twelve layout ids, then six zero slots; Android never uses 0 as a resource id, so those
     * slots name no layout.
     */
    public static int[] getAuto = new int[]{R.layout.activity_change_playlist_mobile, R.layout.boxbr_theme13, R.layout.boxbr_theme14, R.layout.boxbr_theme15, R.layout.boxbr_theme16, R.layout.boxbr_theme17, R.layout.boxbr_theme18, R.layout.boxbr_theme19, R.layout.boxbr_theme2, R.layout.boxbr_theme21, R.layout.boxbr_theme20, R.layout.boxbr_theme22, 0, 0, 0, 0, 0, 0};

    public static native int getBoxBR_Themes();

    public static String getTheme;

    public static Context context;
}
