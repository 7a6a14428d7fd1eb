/*
 * Concrete binding for the app-bar recycler-and-frame views. It binds nothing, so each instance
 * keeps only a dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings tests it for nonzero, and executeBindings resets it to 0, all under a lock on
 * the instance. The static viewIdMap assigns slot indexes 1 to 4 to view id numbers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarRecyclerFrameBindingImpl extends AppBarRecyclerFrameBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * Forwards the located views in the order appBar, recycler, frame, toolbar.
     */
    public AppBarRecyclerFrameBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView recycler, FrameLayout frame, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, recycler, frame, toolbar);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates with a null binding component.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all of execution, since no expressions are bound.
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
            // The lock keeps the write visible to hasPendingBindings. requestRebind is called
            // after leaving it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296348, 1);

        ids.put(2131297044, 2);

        ids.put(2131296922, 3);

        ids.put(2131296892, 4);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
