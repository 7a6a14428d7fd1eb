/*
 * Builds the binding straight from an inflated root view. The public constructor maps the views
 * into a two-slot array. The private constructor then takes the edit text from slot 1, clears the
 * tag on slot 0, tags the root and schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordInputBindingImpl extends PasswordInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296530, 1);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true; the constructor then
     * sets the flag to 1 right away.
     */
    public long mDirtyFlags = -1L;

    public PasswordInputBindingImpl(View _root) {
        // Two slots: the TextInputLayout at 0 and the single id from sViewsWithIds at 1.
        this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
    }

    private PasswordInputBindingImpl(View _root, Object[] bindings) {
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
