package ui.search;

/**
 * Dialog of the settings screen; its listener gets an int value.
 */
public class SettingsDialog {
    public interface OnItemSelectedListener {
        void a(int value);
    }
}
