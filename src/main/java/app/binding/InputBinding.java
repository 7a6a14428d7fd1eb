package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class has no inflating constructor, so the view is passed in already resolved. The map
 * holds one entry at slot 1.
 */
public final class InputBinding extends InputBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public InputBinding(Object bindingComponent, View root, TextInputEditText input) {
        super(bindingComponent, root, input);
    }

    public InputBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    private InputBinding(View root, Object[] bindings) {
        this(null, root, (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        ((TextInputLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any flag bit is set, including the initial -1 if one were set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIdMap.put(2131296530, 1);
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
