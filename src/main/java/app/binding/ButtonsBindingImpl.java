/*
 * Concrete five-button binding whose only state is the dirtyFlags word, read and written under
 * this object's lock. invalidateAll marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBindingImpl extends ButtonsBinding {
    /**
     * 0 means nothing is pending; invalidateAll writes 1.
     */
    public long dirtyFlags;

    /**
     * Five view ids mapped to bindings-array slots 1 to 5; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296410, 1);
        viewIdIndex.put(2131296408, 2);
        viewIdIndex.put(2131296407, 3);
        viewIdIndex.put(2131296409, 4);
        viewIdIndex.put(2131296406, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ButtonsBindingImpl(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton) {
        super(obj, view, firstButton, secondButton, thirdButton, fourthButton, fifthButton);
    }

    /**
     * Exposes ViewDataBinding's protected static mapBindings publicly, fixing the binding
     * component to null.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Returns false for every variable id, so generic setVariable callers learn that nothing was
     * set.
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
