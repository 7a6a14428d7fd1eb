/*
 * Creates the third text-input binding from an inflated view by mapping it into a two-slot array.
 * Slot 1, located through viewIdMap, is handed to the base class as input. Slot 0 is cast to
 * TextInputLayout and its tag is cleared before the binding is stored on the root. The binding
 * starts dirty, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class ThirdTextInputBindingImpl extends ThirdTextInputBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ThirdTextInputBindingImpl(View root) {
        // Slot 0 plus the one index from viewIdMap makes two slots.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, ThirdTextInputBindingImpl.viewIdMap));
    }

    private ThirdTextInputBindingImpl(View root, Object[] bindings) {
        // ClassCastException results if slot 1 is not a TextInputEditText.
        super(null, root, ((TextInputEditText) bindings[1]));

        ((TextInputLayout) bindings[0]).setTag(null);

        setRootTag(root);

        dirtyFlags = -1;
        // invalidateAll leaves dirtyFlags at 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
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
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296530, 1);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
