/*
 * Binding for the single-edit-text layout, built from an inflated root. It collects the
 * TextInputLayout root at slot 0 and the edit text at slot 1, passes the edit text up, and tags
 * the root. It then invalidates, so one rebind is pending right after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class SearchFieldBindingImpl extends SearchFieldBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 here is the index the private constructor casts to TextInputEditText.
        sparseIntArray.put(2131296530, 1);
    }

    public SearchFieldBindingImpl(View root) {
        // Collects the root's views into their binding slots
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SearchFieldBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1]);
        // -1 is overwritten by invalidateAll below with 1; either value makes hasPendingBindings
        // true.
        this.mDirtyFlags = -1;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether -1 from construction or 1 from
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
