/*
 * Concrete binding around a single recycler list, with no variables and no observed fields. Its
 * only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, all under the instance lock.
 * viewIdMap gives one view id number the slot index 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerBindingImpl extends RecyclerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * The list arrives already located; the constructor only forwards it.
     */
    public RecyclerBindingImpl(Object bindingComponent, View root, RecyclerView recyclerList) {
        super(bindingComponent, root, recyclerList);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so execution just marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock. requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296889, 1);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
