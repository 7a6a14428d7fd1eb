package app.paywall.listeners;

import app.mediapicker.SelectableViewHolder;
import app.mediapicker.PurchaseRowHolder;

import app.camera.ColorUtils;

import adapters.AdapterPosition;

import dragselect.DragOperation;
import dragselect.DragState;

import lists.ItemListAdapter;

import android.view.View;

import androidx.recyclerview.widget.j0_2;

import purchaseviews.PurchaseClickHandler;
import purchaseviews.PurchaseItemView;

import kotlinutil.KotlinUtils;

/**
 * Long-click counterpart of ViewClickListener; kind picks the behaviour and what target and extra
 * are cast to.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final Object extra;
    // Selects which long-click behaviour this instance performs.
    public final int kind;

    public ViewLongClickListener(int t, Object obj, Object obj2) {
        this.kind = t;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        int k;
        Object obj;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                PaywallItemViewHolder this$0 = (PaywallItemViewHolder) obj2;
                j0_2 viewHolder = (j0_2) obj3;
                KotlinUtils.checkNotNullParameter(viewHolder, "$viewHolder");
                KotlinUtils.checkNotNullParameter(this$0, "this$0");
                // A position of minus one is not consumed, so the long press is left for others to
                // handle.
                int j = viewHolder.b();
                if (j != -1) {
                    KotlinUtils.checkNotNull(view);
                    return this$0.onItemLongClick(view, j);
                }
                return false;
            case 1:
                PurchaseRowHolder li = (PurchaseRowHolder) obj3;
                // Starts a drag selection at the pressed row, with start, current and range all
                // set to the same position.
                if (li.dragEnabled) {
                    DragState dragState = li.dragState;
                    if (dragState != null) {
                        k = ((SelectableViewHolder) obj2).getPosition();
                        dragState.active = true;
                        dragState.initialPosition = k;
                        dragState.currentPosition = k;
                        dragState.rangeStart = k;
                        dragState.rangeEnd = k;
                        DragOperation dragOperation = dragState.operation;
                        if (dragOperation != null && dragOperation instanceof DragOperation) {
                            PurchaseRowHolder owner = dragOperation.owner;
                            // Recorded before any change so that later drag steps can toggle
                            // relative to the starting state.
                            dragOperation.initiallySelected = owner.isItemSelected(k);
                            int mode = ColorUtils.ordinalOf(dragOperation.mode);
                            // Mode 0 always selects the row; modes 1 to 3 flip its initial state.
                            if (mode != 0) {
                                if ((mode == 1) || (mode == 2) || (mode == 3)) {
                                    owner.selectRange(k, k, !dragOperation.initiallySelected, true);
                                }
                            } else {
                                owner.selectRange(k, k, true, true);
                            }
                            obj = dragOperation.selectionTarget;
                            if (obj != null) {
                                ((PurchaseRowHolder) obj).lastPosition = k;
                                PurchaseItemView itemView = ((PurchaseRowHolder) obj).purchaseView;
                                if (itemView != null) {
                                    itemView.findSelected().ifPresent(new PurchaseClickHandler(false, 0));
                                }
                            }
                        }
                    }
                }
                // Returns false even after starting a drag, so the long press is not reported as
                // consumed.
                return false;
            default:
                ItemListAdapter adapter = (ItemListAdapter) obj3;
                int position = ((AdapterPosition) obj2).getPosition();
                return adapter.onItemLongClick(view, position);
        }
    }
}
