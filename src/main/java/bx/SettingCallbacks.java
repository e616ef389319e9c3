/*
 * One callback object that acts as an action handler and as a listener for three dialogs on behalf
 * of a SettingActivity. Its index is fixed at construction and kept alongside the activity. The
 * native methods c and a implement the interface calls.
 */
package bx;

import ui.search.ChannelListDialog;
import ui.search.PageDialog;
import ui.search.SettingsDialog;

import box.ibo;

import com.ibopro.player.activities.SettingActivity;

import callbacks.ActionHandler;

public final class SettingCallbacks implements ActionHandler, SettingsDialog.OnItemSelectedListener, PageDialog.OnDialogDismissListener, ChannelListDialog.OnSettingChangeListener {
    static {
        ibo.classesInit0(28);
    }

    public final int index;

    public final SettingActivity activity;

    public SettingCallbacks(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final native void c(Object instance, Object menuItem, Object actionMode);

    @Override
    public final native void a(int value);
}
