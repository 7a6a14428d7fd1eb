/*
 * Binds the field layout to an already inflated root. The public constructor runs mapBindings into
 * two slots. The private constructor casts slot 1 to the edit field, clears the root
 * TextInputLayout's tag, registers itself on the root and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class TextInputFieldBindingImpl extends TextInputFieldBinding {
    /**
     * Starts at -1, so a new instance reports pending bindings.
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
        // The only mapped id goes to slot 1.
        viewIdIndex.put(2131296530, 1);
    }

    public TextInputFieldBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdIndex));
    }

    private TextInputFieldBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        // setRootTag comes before invalidateAll, so the binding is registered before a rebind is
        // requested.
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
