package com.ibopro.player.activities;

import android.app.Activity;

/**
 * The settings screen. Its dialogs answer through bx.SettingCallbacks.
 */
public class SettingActivity extends Activity {
}
