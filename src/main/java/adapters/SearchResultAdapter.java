/*
 * Turns a list of channels into focusable text rows for a RecyclerView, each showing the channel's
 * name, and passes a clicked row's channel to the ItemClickHandler. The adapter keeps the list it
 * was given without copying it, so each bind reads whatever that list holds at that moment.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ibopro.player.models.EPGChannel;

import handlers.ItemClickHandler;

import java.util.List;

/**
 * One row a channel, showing its name. The row at selectedPosition starts marked; a clicked row
 * hands its channel to the click handler.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    private final List<EPGChannel> channels;

    /**
     * Index of the row drawn as selected when bound; a value outside 0 to size minus 1, such as
     * -1, marks no row.
     */
    private final int selectedPosition;

    private final ItemClickHandler clickHandler;

    public SearchResultAdapter(Context context, List<EPGChannel> channels, int selectedPosition, ItemClickHandler clickHandler) {
        this.context = context;
        this.channels = channels;
        this.selectedPosition = selectedPosition;
        this.clickHandler = clickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Focusable so that D-pad navigation can land on a row.
        row.setFocusable(true);
        // An empty anonymous subclass, needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EPGChannel channel = channels.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(channel.name);
        // Set on every bind because rows are recycled: a reused row would otherwise keep the mark
        // from its earlier position.
        row.setSelected(position == selectedPosition);
        // The listener captures this bind's channel, so each rebind replaces it.
        row.setOnClickListener(v -> clickHandler.onItemClick(channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
