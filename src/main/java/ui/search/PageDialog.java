package ui.search;

/**
 * Dialog of the settings screen; its listener gets an int value.
 */
public class PageDialog {
    public interface OnDialogDismissListener {
        void a(int value);
    }
}
