package app.grid;

import app.barcode.ScannerBase;

import androidx.recyclerview.widget.LayoutManagerAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.fullspan.FullSpanAdapterType;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

/* Provides a dynamic span size lookup based on the current adapter attached to the
layout manager, falling back to a delegate lookup.
*/
public final class GridSpanSizeLookup extends ScannerBase {
    public final QuickGridLayoutManager manager;

    /* The delegate lookup; it is only consulted when the adapter's type does not
    decide the span by itself.
    */
    public ScannerBase delegate;

    public GridSpanSizeLookup(QuickGridLayoutManager manager) {
        this.manager = manager;
    }

/* Overrides the ScannerBase to determine how many grid span columns
an item at the given position should occupy based on the adapter type.
*/
    @Override
    public final int getItemSize(int position) {
        RecyclerView.Adapter adapter =
            LayoutManagerAccess.adapterOf(manager);
        // With no adapter attached yet, every position takes a single span.
        if (adapter == null)
            return 1;
        int spanSize = 1;
        // A full-span adapter fills the row for every position. A PaywallItemViewHolder adapter
        // does so only for a full-span item type. Any other case goes to the delegate, or
        // stays 1 without one.
        if (adapter instanceof FullSpanAdapterType) {
            // Items of this adapter take the whole row.
            spanSize = manager.getSpanCount();
        } else if (adapter instanceof BaseQuickAdapter) {
            if (((BaseQuickAdapter) adapter).isFullSpanItem(adapter.getItemViewType(position)))
                spanSize = manager.getSpanCount();
            else if (delegate != null)
                spanSize = delegate.getItemSize(position);
            
        }else if (delegate != null)
            spanSize = delegate.getItemSize(position);

        return spanSize;
    }
}
