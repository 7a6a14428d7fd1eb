/*
 * Builds the binding from an inflated root. A two-slot mapping gives the TextInputLayout in slot 0
 * and the edit text in slot 1, and the edit text becomes inputField. The layout's tag is then
 * cleared, the root is tagged and a first rebind is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UrlInputBindingImpl extends UrlInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296530, 1);
    }

    /**
     * -1 is nonzero, so hasPendingBindings is true before the constructor's invalidateAll sets the
     * flag to 1.
     */
    public long mDirtyFlags = -1L;

    public UrlInputBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
    }

    private UrlInputBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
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
        // The scheduled rebind runs executeBindings, which sets the flag back to 0.
        requestRebind();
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
