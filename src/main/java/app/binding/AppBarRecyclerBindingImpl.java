/*
 * Concrete binding for an app bar with a toolbar and two recycler lists. It declares no variables
 * or observed fields, so its only state is a dirty flag. invalidateAll raises the flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings resets it, each under the
 * instance lock. viewIdMap gives five view id numbers the slot indexes 1 to 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarRecyclerBindingImpl extends AppBarRecyclersBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * The views arrive already located. The constructor only forwards them in the order appBar,
     * firstList, secondList, toolbar.
     */
    public AppBarRecyclerBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView firstList, RecyclerView secondList, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, firstList, secondList, toolbar);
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
            // With nothing bound, execution just clears the pending state.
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
            // Any nonzero value counts as pending. This writes 1 inside the lock and schedules the
            // rebind outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296348, 1);

        ids.put(2131297044, 2);

        ids.put(2131296807, 3);

        ids.put(2131296894, 4);

        ids.put(2131296893, 5);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }
}
