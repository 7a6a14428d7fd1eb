/*
 * Concrete three-button binding with no variables and no observed fields. invalidateAll sets the
 * dirty flag to 1 and requests a rebind, hasPendingBindings reports a nonzero flag, and
 * executeBindings resets it to 0, each inside a lock on the instance. viewIdMap assigns the slot
 * indexes 1 to 3, ascending while the id numbers descend.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ThreeButtonBindingImpl extends ThreeButtonBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ThreeButtonBindingImpl(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
        // Forwards the buttons in first, second, third order.
        super(bindingComponent, root, firstButton, secondButton, thirdButton);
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
        synchronized (this) {
            // With nothing bound, execution only clears the flag.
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
            // Written under the lock. requestRebind runs outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296419, 1);

        ids.put(2131296418, 2);

        ids.put(2131296417, 3);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
