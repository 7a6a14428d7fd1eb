/*
 * Constructs the text-input binding from an inflated view. Mapping fills a two-slot array: slot 1
 * becomes input, and slot 0 is cast to TextInputLayout and has its tag cleared. The binding is
 * then stored on the root and marked dirty. With no variables, executeBindings only resets the
 * flag that invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class TextInputBindingImpl2 extends TextInputBinding2 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public TextInputBindingImpl2(View root) {
        // Two slots: index 0, and index 1 from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, TextInputBindingImpl2.viewIdMap));
    }

    private TextInputBindingImpl2(View root, Object[] bindings) {
        // Throws ClassCastException if slot 1 holds another view type.
        super(null, root, ((TextInputEditText) bindings[1]));

        ((TextInputLayout) bindings[0]).setTag(null);

        setRootTag(root);

        dirtyFlags = -1;
        // invalidateAll replaces the -1 with 1, so a rebind stays pending until executeBindings.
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
