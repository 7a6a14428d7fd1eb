/*
 * Builds the second text-input binding from an inflated view by mapping views into a two-slot
 * array. Slot 1 becomes input, and slot 0 is cast to TextInputLayout so its tag can be cleared.
 * The binding is then stored on the root and left dirty. No variables are bound, so
 * executeBindings only resets the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class SecondTextInputBindingImpl extends SecondTextInputBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public SecondTextInputBindingImpl(View root) {
        // Array size 2 covers slot 0 and the single slot assigned in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, SecondTextInputBindingImpl.viewIdMap));
    }

    private SecondTextInputBindingImpl(View root, Object[] bindings) {
        // The cast fails if slot 1 is not a TextInputEditText.
        super(null, root, ((TextInputEditText) bindings[1]));

        ((TextInputLayout) bindings[0]).setTag(null);

        setRootTag(root);

        dirtyFlags = -1;
        // Ends with dirtyFlags at 1, so a rebind stays pending until executeBindings.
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
        // There are no variables, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
