/*
 * Builds the binding from an already inflated root. The public constructor maps views into a
 * two-slot array. The private constructor takes the edit text from slot 1, clears the tag of the
 * TextInputLayout in slot 0, tags the root and schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchInputBindingImpl extends SearchInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296530, 1);
    }

    /**
     * Any nonzero value counts as pending; the -1 is overwritten with 1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SearchInputBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
    }

    private SearchInputBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view
        // later.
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
