/*
 * Builds the text input binding from an already inflated root. mapBindings collects the root and
 * the edit field into a two-slot array. The private constructor then clears the root's tag,
 * registers the binding and marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class TextInputBindingImpl extends TextInputBinding {
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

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

    static {
        viewIdIndex.put(2131296530, 1);
    }

    public TextInputBindingImpl(View view) {
        // Slot 0 is the TextInputLayout root, and slot 1 is the view whose id is in viewIdIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdIndex));
    }

    private TextInputBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        // Registers this binding on the root before invalidateAll asks for a rebind.
        setRootTag(view);
        invalidateAll();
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
