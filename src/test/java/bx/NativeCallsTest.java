/*
 * Checks the bx native-facing helpers. SettingCallbacks passes a value to its SettingActivity as
 * the result code, and NativeStrings builds JSONObjects from text or from a key and value. Code
 * that needs hidden strings fails because the decoder never decodes.
 */
package bx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.ibopro.player.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeCallsTest {
    @Test
    public void settingCallbacksHandTheirValueToTheActivity() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingCallbacks callbacks = new SettingCallbacks(activity, 3);
        // a(7) sets the received 7 as the result code.
        callbacks.a(7);
        assertEquals(7, shadowOf(activity).getResultCode());
        // With a null menu item and mode, c sets the 3 given at construction.
        callbacks.c(activity, null, null);
        assertEquals(3, shadowOf(activity).getResultCode());
    }

    @Test
    public void jsonHelpersBuildObjectsAndHiddenStringsStayHidden() throws Exception {
        assertEquals(1, NativeStrings.g("{\"a\":1}").getInt("a"));
        assertEquals("v", NativeStrings.i("k", "v").getString("k"));
        // Fails with UnsupportedOperationException, the exception the string decoder throws on
        // every call.
        assertThrows(UnsupportedOperationException.class, () -> NativeStrings.f(1));
        // Reading color_a runs BxColor's static initializer, which loads hidden strings; the
        // decoder's failure there surfaces as ExceptionInInitializerError.
        assertThrows(ExceptionInInitializerError.class, () -> Integer.valueOf(BxColor.color_a));
    }
}
