/*
 * Routes a long press to one of three behaviours chosen by kind: forwarding to an adapter's item
 * long-click listener, starting a drag selection in a media adapter, or delegating to a list
 * adapter. The boolean result tells the view whether the press was consumed. The drag branch
 * always returns false, so the view does not treat the press as handled.
 */
package app.paywall.listeners;

import app.mediapicker.SelectableViewHolder;
import app.mediapicker.SelectableMediaAdapter;

import app.camera.EnumCodes;

import adapters.AdapterPosition;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.michaelflisar.dragselectrecyclerview.DragSelectTouchListener;
import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

import lists.ItemListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import purchaseviews.PurchaseItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final Object extra;
    // Selects which long-click behaviour this instance performs.
    public final int kind;

    /**
     * The argument order is the same as in the click listener: kind, target, extra.
     */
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
                BaseQuickAdapter this$0 = (BaseQuickAdapter) obj2;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj3;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int j = viewHolder.getBindingAdapterPosition();
                // A position of -1 means the holder has no bound position, and the press is not
                // consumed. Otherwise the result is false when no listener is set, and whatever
                // the listener returns when one is.
                if (j != -1) {
                    Intrinsics.checkNotNull(view);
                    // The adapter's own onItemLongClick is protected; it hands the press to this
                    // listener.
                    return this$0.getOnItemLongClickListener() != null && this$0.getOnItemLongClickListener().onLongClick(this$0, view, j);
                }
                return false;
            case 1:
                SelectableMediaAdapter li = (SelectableMediaAdapter) obj3;
                // A drag selection starts only when the adapter has dragging enabled and holds a
                // touch listener; otherwise nothing changes.
                if (li.dragEnabled) {
                    DragSelectTouchListener dragState = li.dragState;
                    if (dragState != null) {
                        k = ((SelectableViewHolder) obj2).getPosition();
                        // The new drag starts as a one-item range. Pressing item 5, for example,
                        // sets initial, current, start and end all to 5.
                        dragState.active = true;
                        dragState.initialPosition = k;
                        dragState.currentPosition = k;
                        dragState.rangeStart = k;
                        dragState.rangeEnd = k;
                        DragSelectionProcessor<SelectableMediaAdapter> dragOperation = dragState.operation;
                        if (dragOperation != null && dragOperation instanceof DragSelectionProcessor) {
                            SelectableMediaAdapter owner = dragOperation.owner;
                            // This is read before the pressed item is changed, so it holds the
                            // item's state from before this press.
                            dragOperation.initiallySelected = owner.isSelected(k);
                            // Mode ordinal 0 selects the pressed item. Ordinals 1 to 3 set it to
                            // the opposite of its initial state. Any other ordinal leaves it
                            // unchanged.
                            int mode = EnumCodes.ordinalOf(dragOperation.mode);
                            if (mode != 0) {
                                if ((mode == 1) || (mode == 2) || (mode == 3)) {
                                    owner.selectRange(k, k, !dragOperation.initiallySelected, true);
                                }
                            } else {
                                owner.selectRange(k, k, true, true);
                            }
                            // The optional start listener is given the position and the state from
                            // before the press.
                            obj = dragOperation.selectionTarget;
                            if (obj != null) {
                                ((DragSelectionProcessor.ISelectionStartFinishedListener) obj).onSelectionStarted(k, dragOperation.initiallySelected);
                            }
                        }
                    }
                }
                return false;
            default:
                // Any kind other than 0 and 1 delegates here and returns the adapter's result.
                ItemListAdapter adapter = (ItemListAdapter) obj3;
                int position = ((AdapterPosition) obj2).getPosition();
                return adapter.onItemLongClick(view, position);
        }
    }
}
