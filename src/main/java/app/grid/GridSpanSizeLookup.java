package app.grid;

import app.adapter.FullSpanAdapter;
import app.barcode.ScannerBase;
import app.paywall.listeners.PaywallItemViewHolder;

import androidx.recyclerview.widget.G_2;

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
        G_2 adapter =
            manager.M;
        // With no adapter attached yet, every position takes a single span.
        if (adapter == null)
            return 1;
        int spanSize = 1;
        // A full-span adapter fills the row for every position. A PaywallItemViewHolder adapter
        // does so only when adapter.c() equals brLoadMore. Any other case goes to the delegate, or
        // stays 1 without one.
        if (adapter instanceof FullSpanAdapter) {
            // Items of this adapter take the whole row.
            spanSize = manager.F;
        } else if (adapter instanceof PaywallItemViewHolder) {
            if (adapter.c() == R.id.brLoadMore)
                spanSize = manager.F;
            else if (delegate != null)
                spanSize = delegate.getItemSize(position);
            
        }else if (delegate != null)
            spanSize = delegate.getItemSize(position);

        return spanSize;
    }
}
