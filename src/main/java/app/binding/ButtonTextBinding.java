/*
 * Binding for a view tree with two MaterialButton and two MaterialTextView views, received
 * ready-made in the constructor and stored by the base class. No variables or observable fields
 * are bound, so dirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonTextBinding extends ButtonTextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Guarded by the instance lock in every method that touches it.
     */
    public long dirtyFlags;

    public ButtonTextBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstText, MaterialTextView secondText) {
        super(bindingComponent, root, firstButton, secondButton, firstText, secondText);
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
     * The flag is set under the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // Maps four view ids to slots 1 to 4 for mapBindings.
        viewIdMap.put(2131297075, 1);
        viewIdMap.put(2131297067, 2);
        viewIdMap.put(2131296399, 3);
        viewIdMap.put(2131296401, 4);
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
