/*
 * Binding built from an inflated root: mapBindings fills a three-slot array using viewIdMap, and
 * the private constructor passes the slot 2 FrameLayout to the base class. It casts slot 1 to
 * CoordinatorLayout without keeping it, clears the tag of the slot 0 LinearLayoutCompat, attaches
 * itself to root and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FrameBinding extends FrameBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public FrameBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }
    private FrameBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[2]);
        dirtyFlags = -1;
        // The cast still checks the type: a view of another class in slot 1 throws
        // ClassCastException here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        // Ids for slots 1 and 2; slot 0 is not listed here.
        viewIdMap.put(2131296463, 1);
        viewIdMap.put(2131296360, 2);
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
