package ui.search;

/**
 * Dialog of the settings screen; its listener gets an int value.
 */
public class ChannelListDialog {
    public interface OnSettingChangeListener {
        void a(int value);
    }
}
