package ui.search;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Key listener of a dialog fragment: Back closes it. The index names the dialog; 1 is the search.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    private final DialogFragment fragment;

    public DialogKeyListener(DialogFragment fragment, int index) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        fragment.dismiss();
        return true;
    }
}
