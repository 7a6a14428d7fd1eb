/*
 * Concrete binding for the image-with-titles views. It binds no variables, so a dirty flag is its
 * only state. invalidateAll sets the flag and asks for a rebind, hasPendingBindings tests it for
 * nonzero, and executeBindings clears it, each under a lock on the instance. viewIdMap assigns the
 * slot indexes 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareShapeableImageView;


public final class ShapeableImageBindingImpl extends ShapeableImageBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * Forwards image, subtitle and title, in that order.
     */
    public ShapeableImageBindingImpl(Object bindingComponent, View root, SquareShapeableImageView image, MaterialTextView subtitle, MaterialTextView title) {
        super(bindingComponent, root, image, subtitle, title);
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
            // Clearing the flag is all execution does, since no expressions are bound.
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
            // Set inside the lock so that other threads see it; the rebind request follows outside
            // the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131297071, 1);

        ids.put(2131296663, 2);

        ids.put(2131297074, 3);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
