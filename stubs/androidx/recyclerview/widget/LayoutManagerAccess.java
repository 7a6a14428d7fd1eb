// Stand-in for the adapter a layout manager keeps to itself (QuickGridLayoutManager's private adapter, set from its RecyclerView's), read by the span lookup copy.
package androidx.recyclerview.widget;

public final class LayoutManagerAccess {
    private LayoutManagerAccess() {
    }

    public static RecyclerView.Adapter adapterOf(RecyclerView.LayoutManager manager) {
        RecyclerView recyclerView = manager.mRecyclerView;
        return recyclerView == null ? null : recyclerView.getAdapter();
    }
}
