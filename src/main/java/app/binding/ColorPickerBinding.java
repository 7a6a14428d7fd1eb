/*
 * Binding for a view tree holding a single ColorPickerView, which is passed to the constructor and
 * stored by the base class. No data variables are accepted: invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;

public final class ColorPickerBinding extends ColorPickerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    public ColorPickerBinding(Object bindingComponent, View root, ColorPickerView colorPicker) {
        super(bindingComponent, root, colorPicker);
    }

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
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirtyFlags to 1, so hasPendingBindings returns true until executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // One view id, mapped to slot 1.
        viewIdMap.put(2131296452, 1);
    }

    /**
     * Returns false for every id, telling callers the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
