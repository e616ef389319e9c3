package com.ibopro.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

/**
 * Leanback's vertical grid that can wrap focus around: with loop on, moving down past the last
 * item selects the first and moving up past the first selects the last.
 */
public class LiveVerticalGridView extends VerticalGridView {
    private boolean loop;

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        int last = getAdapter() == null ? -1 : getAdapter().getItemCount() - 1;
        if (loop && direction == FOCUS_DOWN && getSelectedPosition() == last) {
            setSelectedPosition(0);
            return focused;
        }
        if (loop && direction == FOCUS_UP && getSelectedPosition() == 0) {
            setSelectedPosition(last);
            return focused;
        }
        return super.focusSearch(focused, direction);
    }
}
