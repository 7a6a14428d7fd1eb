/*
 * Concrete binding for the five-view page layout. Its constructor receives views that were already
 * found and hands them to the parent without mapping, tagging or invalidating. The static
 * mapBindings overload and public setRootTag let callers do those steps, and the dirty-flag
 * methods then work as in the other bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPageBindingImpl extends TabbedPageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * mDirtyFlags stays at its default 0, so no rebind is pending until invalidateAll is called.
     */
    public TabbedPageBindingImpl(Object _bindingComponent, View root, AppBarLayout appBar, ProgressBar progressBar, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, root, appBar, progressBar, tabLayout, toolbar, viewPager);
    }

    /**
     * Drops the binding-component argument and forwards null. numBindings must be at least 7 to
     * hold the slots up to 6 in sViewsWithIds.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Assigns six view ids to slots 1 to 6; mapBindings places each matching view at its slot.
        sparseIntArray.put(2131296348, 1);
        sViewsWithIds.put(2131297044, 2);
        sViewsWithIds.put(2131296922, 3);
        sViewsWithIds.put(2131297006, 4);
        sViewsWithIds.put(2131297103, 5);
        sViewsWithIds.put(2131296856, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
