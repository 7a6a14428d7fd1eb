/*
 * Binding for a layout made of a TextInputLayout root and one TextInputEditText, built from an
 * inflated root. mapBindings returns the root at slot 0 and the edit text at slot 1. The private
 * constructor passes the edit text to the parent constructor, clears the root's lookup tag, stores
 * this binding on the root and invalidates, leaving one rebind pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class TextFieldBindingImpl extends FifthTextInputBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id must stay at slot 1, because bindings[1] is cast to TextInputEditText below.
        sparseIntArray.put(2131296530, 1);
    }

    public TextFieldBindingImpl(View root) {
        // Collects the root's views into their binding slots
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TextFieldBindingImpl(View root, Object[] bindings) {
        // Casting fails with ClassCastException if the view at slot 1 is not a TextInputEditText.
        super(null, root, (TextInputEditText) bindings[1]);
        this.mDirtyFlags = -1;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        textInputLayout.setTag(null);
        // Storing this binding on the root lets it be looked up again from that view.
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
            // Setting bit 1 and then calling requestRebind asks the base class to schedule
            // executeBindings, which clears the flag again.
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
