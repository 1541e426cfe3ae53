/*
 * Binds each BaseFilterInfo to a row holding a thumbnail and a name, and keeps one selected index
 * that decides which row gets the accent background. That index is set in two ways: updateConfig
 * rescans the list against a FilterConfig and rebinds every row, while Holder.onClick takes the
 * tapped row, repaints only the old and new rows, then calls the listener. setSampleBitmap also
 * rebinds every row, because each thumbnail depends on it. setSelectListener must be called before
 * the first tap, since onClick calls the listener without a check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;

import java.util.List;

/**
 * A filter list: name and thumbnail per item. A tap picks the item and tells the listener; a tap
 * on the picked item toggles the strength bar. Overlay lists (leaks, dust, masks) lay the item's
 * own art over the sample picture; the others show the sample, or the art when there is none.
 */
public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.Holder> {
    private final List<? extends BaseFilterInfo> items;
    private final boolean overlay;
    private FilterSelectListener listener;
    private Bitmap sampleBitmap;
    /**
     * -1 means nothing is picked; it never equals a layout position, so a first tap always selects
     * rather than toggling the bar.
     */
    private int selected = -1;

    public FilterItemAdapter(List<? extends BaseFilterInfo> items, boolean overlay) {
        this.items = items;
        this.overlay = overlay;
    }

    public void setSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public void setSampleBitmap(Bitmap sampleBitmap) {
        this.sampleBitmap = sampleBitmap;
        notifyDataSetChanged();
    }

    /** Marks the item the config holds (none if it holds none of them). */
    public void updateConfig(FilterConfig config) {
        selected = -1;
        // The loop stops at the first match, so when several items match the config the earliest
        // wins; e.g. items 2 and 5 both match, selected ends at 2.
        for (int i = 0; i < items.size() && selected < 0; i++) {
            if (items.get(i).isIn(config)) {
                selected = i;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BaseFilterInfo info = items.get(position);
        holder.name.setText(info.getName());
        if (sampleBitmap == null) {
            holder.thumb.setImageResource(info.thumb);
        } else if (overlay) {
            holder.thumb.setBackground(new BitmapDrawable(holder.thumb.getResources(), sampleBitmap));
            holder.thumb.setImageResource(info.thumb);
            holder.thumb.setImageAlpha(128);
        } else {
            holder.thumb.setImageBitmap(sampleBitmap);
        }
        // Both branches set a colour because recycled rows keep the background of whatever item
        // they showed before.
        holder.itemView.setBackgroundColor(position == selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView thumb;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.filteritem_thumb);
            name = itemView.findViewById(R.id.filteritem_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            if (position == selected) {
                listener.toggleFilterSeekBar();
                return;
            }
            // Only the previous row and the tapped row are redrawn; the old row is skipped when
            // nothing was picked (-1).
            int old = selected;
            selected = position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
            listener.onFilterInfoSelected(items.get(position), position);
        }
    }
}
