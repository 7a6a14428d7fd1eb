/*
 * Concrete binding for the single-button layout. It holds no variables, so its update cycle is
 * only a dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonBindingImpl extends ButtonBinding {

    /**
     * 0 means nothing is pending; any nonzero value, here only 1, marks a pending rebind.
     */
    public long mDirtyFlags;

    public ButtonBindingImpl(Object _bindingComponent, View _root,
                             MaterialButton button) {
        super(_bindingComponent, _root, button);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind scheduled here runs executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
