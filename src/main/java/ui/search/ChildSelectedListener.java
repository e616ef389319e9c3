/*
 * Keeps one row of a Leanback grid marked as selected: on each selection change it clears the mark
 * on the row held in a one-element array shared with its creator, then marks the new row.
 */
package ui.search;

import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Marks the selected row and unmarks the one selected before it, held in previousItem[0].
 */
public class ChildSelectedListener extends OnChildViewHolderSelectedListener {
    private final View[] previousItem;

    public ChildSelectedListener(View[] previousItem) {
        this.previousItem = previousItem;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        if (previousItem[0] != null) {
            previousItem[0].setSelected(false);
        }
        // A null child leaves no row held or marked.
        previousItem[0] = child == null ? null : child.itemView;
        if (previousItem[0] != null) {
            previousItem[0].setSelected(true);
        }
    }
}
