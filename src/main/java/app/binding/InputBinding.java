/*
 * Binding for a view tree with a single TextInputEditText, which is handed to the constructor and
 * stored by the base class. It binds no data, so executeBindings only resets the dirty flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class InputBinding extends InputBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Accessed only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    public InputBinding(Object bindingComponent, View root, TextInputEditText input) {
        super(bindingComponent, root, input);
    }

    /**
     * Delegates to ViewDataBinding.mapBindings with no binding component.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Returns true from inside the lock when the flag is nonzero, and false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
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
        // The one view id maps to slot 1.
        viewIdMap.put(2131296530, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no observable field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
