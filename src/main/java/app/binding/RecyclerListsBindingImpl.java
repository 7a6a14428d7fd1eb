package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListsBindingImpl extends RecyclerListsBinding {
    /**
     * Zero at start, so a new binding reports nothing pending.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Three ids fill slots 1 to 3 for the three lists.
        viewIdIndex.put(2131296891, 1);
        viewIdIndex.put(2131296888, 2);
        viewIdIndex.put(2131296890, 3);
    }

    @Override
    public final void markClean() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty.
            this.dirtyFlags = 1L;
        }
        // Scheduled outside the lock.
        scheduleRebind();
    }

    public RecyclerListsBindingImpl(Object obj, View view, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super(obj, view, firstList, secondList, thirdList);
    }
}
