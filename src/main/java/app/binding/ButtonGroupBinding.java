/*
 * Binding for a view tree with four MaterialButton views, which the constructor hands straight to
 * the base class. It binds no variables or observable fields, so its only state is dirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonGroupBinding extends ButtonGroupBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero means nothing is pending; it is read and written only while holding this instance's
     * lock.
     */
    public long dirtyFlags;

    public ButtonGroupBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton);
    }

    /**
     * Passes a null binding component to the five-argument mapBindings of ViewDataBinding.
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
        // Keys are view ids and values are slot indexes 1 to 4 in the bindings array.
        viewIdMap.put(2131296386, 1);
        viewIdMap.put(2131296412, 2);
        viewIdMap.put(2131296414, 3);
        viewIdMap.put(2131296402, 4);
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
