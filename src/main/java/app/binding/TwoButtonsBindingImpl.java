/*
 * Concrete two-button binding whose only state is dirtyFlags, kept under this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it for non-zero. Every variable and field change is refused.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonsBindingImpl extends TwoButtonsBinding {
    /**
     * Defaults to 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Two view ids mapped to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296385, 1);
        viewIdIndex.put(2131296384, 2);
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

    public TwoButtonsBindingImpl(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton) {
        super(obj, view, firstButton, secondButton);
    }

    /**
     * Public, component-free form of ViewDataBinding's protected static mapBindings.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    /**
     * Overridden only to widen access to public.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
