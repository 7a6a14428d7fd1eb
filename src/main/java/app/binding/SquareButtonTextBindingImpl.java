/*
 * Concrete binding for SquareButtonTextBinding with no variables, so its rebind cycle only sets
 * and clears a dirty flag under the object's lock. The static table maps two view ids to slots 1
 * and 2. The constructor passes historyType on as the parent's label field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialButton;


public final class SquareButtonTextBindingImpl extends SquareButtonTextBinding {

    /**
     * No id is mapped to slot 0; the two ids map to 1 and 2 in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296383, 1);
        sViewsWithIds.put(2131297075, 2);
    }

    /**
     * Stays 0 until invalidateAll runs.
     */
    public long mDirtyFlags;

    public SquareButtonTextBindingImpl(Object bindingComponent,
                                       View _root,
                                       SquareMaterialButton button,
                                       MaterialTextView historyType) {
        // historyType becomes label; the names differ, but the view is the same object.
        super(bindingComponent, _root, button, historyType);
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
