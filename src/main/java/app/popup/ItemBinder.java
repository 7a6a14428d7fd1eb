/*
 * Adapter for the result screen's action items, choosing the row or the tile layout by mode. Each
 * holder gets its click listener once, in onCreateViewHolder. onBindViewHolder only fills the
 * icon, an optional tint and the label from the ActionItem at that position.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionItem;

import adapters.AdapterPosition;

import app.adapter.ItemAdapter;
import app.binding.ImageTextCardBinding;
import app.binding.ImageTextItemBinding;
import app.paywall.listeners.ViewClickListener;

import lists.ItemListAdapter;

/**
 * The result screen's actions: mode 2 lists them as rows, icon beside label; mode 1 as tiles for
 * a grid, icon above label. A tapped action goes to onItemClick.
 */
public final class ItemBinder extends ItemAdapter implements ItemListAdapter {
    public final int mode;

    public ItemBinder(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only mode 2 gives rows; any other mode, not just 1, gives tiles.
        ViewDataBinding binding = mode == 2
                ? ImageTextItemBinding.inflate(inflater, parent, false)
                : ImageTextCardBinding.inflate(inflater, parent, false);
        AdapterPosition holder = new AdapterPosition(binding);
        // The listener is set once per holder and is given the holder, not a position, because
        // holders are reused for other items.
        holder.itemView.setOnClickListener(new ViewClickListener(3, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActionItem item = (ActionItem) getItem(position);
        ViewDataBinding binding = ((AdapterPosition) viewHolder).binding;
        // Both bindings carry an icon and a label, so the binding's type alone decides which class
        // to read them from.
        android.widget.ImageView icon = binding instanceof ImageTextItemBinding
                ? ((ImageTextItemBinding) binding).icon : ((ImageTextCardBinding) binding).icon;
        android.widget.TextView label = binding instanceof ImageTextItemBinding
                ? ((ImageTextItemBinding) binding).label : ((ImageTextCardBinding) binding).label;
        icon.setImageResource(item.iconRes);
        // A colorRes of 0 means no tint, and the icon keeps its drawable's own colours.
        if (item.colorRes != 0) {
            icon.setColorFilter(ContextCompat.getColor(icon.getContext(), item.colorRes));
        }
        label.setText(item.label);
    }

    /** Actions have no long-press. */
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
