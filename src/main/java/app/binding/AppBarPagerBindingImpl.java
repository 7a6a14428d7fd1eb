/*
 * Concrete binding for the app-bar pager views. It has no variables and no observed fields, so
 * binding work comes down to one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. All three lock on the instance. A
 * static table gives slot indexes to view id numbers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class AppBarPagerBindingImpl extends AppBarPagerBinding {

    /**
     * Filled once in the static block. Keys are view id numbers and values are slot indexes 1
     * through 6.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Zero means nothing is pending; invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public AppBarPagerBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, MaterialButton button, DotsIndicator dots, MaterialToolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, appBar, button, dots, toolbar, viewPager);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Forwards to the ViewDataBinding overload with a null binding component.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so execution only marks the binding as clean. Afterwards
            // hasPendingBindings returns false.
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
            // Set under the lock so that hasPendingBindings on another thread sees it.
            // requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296348, 1);

        ids.put(2131297044, 2);

        ids.put(2131296922, 3);

        ids.put(2131297104, 4);

        ids.put(2131296512, 5);

        ids.put(2131296400, 6);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that no variable was accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means that no observed field change triggers a rebind.
        return false;
    }
}
