package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ViewBinding;

/**
 * Builds from an inflated root by looking views up by id.
 */
public final class FourthTextInputBindingImpl extends FourthTextInputBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    public FourthTextInputBindingImpl(View root) {
        // Two slots: zero for the root layout, one for the edit text.
        this(root, ViewBinding.mapBindings(root, 2, null, FourthTextInputBindingImpl.viewIdMap));
    }

    private FourthTextInputBindingImpl(View root, Object[] bindings) {
        super(null, root, ((TextInputEditText) bindings[1]));

        ((TextInputLayout) bindings[0]).setTag(null);

        // Tagging the root lets later lookups on it find this binding.
        setRootTag(root);

        // Set before invalidateAll so the binding starts dirty.
        dirtyFlags = -1;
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
}
