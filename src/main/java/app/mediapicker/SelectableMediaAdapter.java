package app.mediapicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.michaelflisar.dragselectrecyclerview.DragSelectTouchListener;
import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.purchase.PurchaseItemView;
import pickerbinding.SelectableItemBinding;
import mediamodel.PurchaseItem;

/**
 * The picker's media grid when several items may be chosen: a tap goes to the picker, and in
 * selection mode the cells show whether they are chosen; a long press can start a drag that
 * selects a range (dragState, when dragEnabled).
 */
public final class SelectableMediaAdapter extends RecyclerView.Adapter<SelectableViewHolder> implements DragSelectionProcessor.ISelectionHandler {
    public final List<PurchaseItem> items;
    public PurchaseItemView listener;
    public boolean selectionMode;
    public boolean dragEnabled;
    public DragSelectTouchListener dragState;
    /**
     * Holds positions, not items, so inserting or removing items shifts which items count as
     * chosen.
     */
    public final Set<Integer> selected = new HashSet<>();
    /** Holders bound now, so a selection change can be shown at once. */
    public final HashSet<SelectableViewHolder> boundHolders = new HashSet<>();

    public SelectableMediaAdapter(List<PurchaseItem> items, PurchaseItemView listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(SelectableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        PurchaseItem item = items.get(position);
        holder.thumbnailLoader.currentItem = item;
        holder.thumbnailLoader.bind(item);
        // The chosen state shows only while selectionMode is on.
        holder.setSelectedState(selectionMode, isSelected(position));
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, holder, 1));
        // Added on bind and removed on recycle; since this is a set, binding the same holder again
        // keeps only one entry.
        boundHolders.add(holder);
    }

    @Override
    public void onViewRecycled(SelectableViewHolder holder) {
        boundHolders.remove(holder);
    }

    @Override
    public Set<Integer> getSelection() {
        // Returns the live set, not a copy, so changes made through it show in the adapter.
        return selected;
    }

    @Override
    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    /** Selects or clears every position from start to end and redraws them. */
    @Override
    public void selectRange(int start, int end, boolean isSelected, boolean calledFromOnStart) {
        // Both ends are included. For example, start 2 and end 5 covers 2, 3, 4 and 5, so 5 - 2 +
        // 1 = 4 items are redrawn.
        for (int position = start; position <= end; position++) {
            if (isSelected) {
                selected.add(position);
            } else {
                selected.remove(position);
            }
        }
        notifyItemRangeChanged(start, end - start + 1);
    }
}
