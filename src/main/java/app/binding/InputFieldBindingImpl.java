/*
 * Builds the binding from an already inflated root. mapBindings fills a two-slot array with the
 * root TextInputLayout at index 0 and the edit text at index 1. The private constructor hands the
 * edit text to the parent, tags the root and marks everything dirty. With no variables, the rebind
 * that follows only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class InputFieldBindingImpl extends InputFieldBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view with this id is placed in slot 1, which is the slot cast to TextInputEditText
        // below, so the index here and the cast must stay in step.
        sparseIntArray.put(2131296530, 1);
    }

    public InputFieldBindingImpl(View root) {
        // Collects the root's views into their binding slots
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private InputFieldBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1]);
        this.mDirtyFlags = -1;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        // Clears the tag the root carried for binding lookup. setRootTag then stores this binding
        // on the root so it can be found again from the view.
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
