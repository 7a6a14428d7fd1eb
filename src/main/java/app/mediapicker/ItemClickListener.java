/*
 * Handles clicks on a media grid cell using state read from the adapter and holder at click time:
 * the adapter's listener, its selection mode and its selected set. Both branches use a long-press
 * haptic that ignores the view's haptic setting.
 */
package app.mediapicker;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mediamodel.PurchaseItem;

import app.purchase.PurchaseItemView;

/**
 * Click listener for the cells of the multi-select media grid; actionType 0 runs the item action,
 * any other value runs item click and selection.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final SelectableMediaAdapter host;

    public final PurchaseItem item;

    public final SelectableViewHolder holder;

    public final int actionType;

    public ItemClickListener(
            final SelectableMediaAdapter host,
            final PurchaseItem purchaseItem,
            final SelectableViewHolder selectableViewHolder,
            final int actionType) {

        this.actionType = actionType;

        this.host = host;

        item = purchaseItem;

        holder = selectableViewHolder;
    }

    @Override
    public final void onClick(final View v) {

        switch (actionType) {

            case 0:

                // The listener is read at click time, so a listener set or cleared after binding
                // is respected.
                final PurchaseItemView listener = host.listener;

                final RecyclerView.ViewHolder viewHolder = holder;

                if (listener != null) {

                    viewHolder.getBindingAdapterPosition();

                    final PurchaseItem clickedItem = item;

                    // A null item skips the action, but the haptic below still plays.
                    if (clickedItem != null)

                        listener.onItemAction(clickedItem);
                }

                final View itemView = viewHolder.itemView;

                // FLAG_IGNORE_VIEW_SETTING makes the feedback play even when the view has haptic
                // feedback turned off.
                if (itemView != null)

                    itemView.performHapticFeedback(
                            HapticFeedbackConstants.LONG_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);

                break;

            default:

                final SelectableMediaAdapter rowHolder = host;

                final PurchaseItemView rowListener = rowHolder.listener;

                final SelectableViewHolder selectableHolder = holder;

                if (rowListener != null) {

                    selectableHolder.getBindingAdapterPosition();

                    final PurchaseItem selectedItem = item;

                    // Unlike the action branch, this branch passes a null item on to onItemClick.
                    rowListener.onItemClick(selectedItem);
                }

                // Selection is redrawn only in selection mode: the selection view is made visible,
                // and its selected flag follows isSelected for the holder's current position.
                if (rowHolder.selectionMode) {

                    // The position is read at click time, so it matches the row after any moves;
                    // for a removed item it is NO_POSITION (-1), and isSelected then receives -1.
                    final int position = selectableHolder.getBindingAdapterPosition();

                    selectableHolder.setSelectedState(true, rowHolder.isSelected(position));

                    final var selectableView = selectableHolder.itemView;

                    if (selectableView != null)

                        selectableView.performHapticFeedback(
                                HapticFeedbackConstants.LONG_PRESS,
                                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                }

                break;
        }
    }
}
