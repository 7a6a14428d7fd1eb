/*
 * Concrete three-list binding whose only state is dirtyFlags, guarded by this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it for non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListsBindingImpl extends RecyclerListsBinding {
    /**
     * Defaults to 0, meaning no pending bindings.
     */
    public long dirtyFlags;

    /**
     * Three view ids mapped to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296891, 1);
        viewIdIndex.put(2131296888, 2);
        viewIdIndex.put(2131296890, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RecyclerListsBindingImpl(Object obj, View view, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        super(obj, view, firstList, secondList, thirdList);
    }

    /**
     * Public form of ViewDataBinding's protected static mapBindings, with a null binding
     * component.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Accepts no variables, returning false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
