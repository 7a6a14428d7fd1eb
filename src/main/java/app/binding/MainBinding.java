/*
 * Binding built from an inflated root. The public constructor maps views by id into an eleven-slot
 * array, and the private constructor casts nine of those slots to the app bar, two image buttons,
 * image view, progress bar, tab layout, toolbar, frame layout and view pager for the base class.
 * Slot 5 is cast to LinearLayoutCompat but not stored, and slot 0 is the CoordinatorLayout whose
 * tag is cleared; the binding then attaches to root and invalidates itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding extends MainBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public MainBinding(View root) {
        // 11 slots: ten mapped ids in slots 1 to 10, plus slot 0.
        this(root, mapBindings(null, root, 11, null, viewIdMap));
    }
    private MainBinding(View root, Object[] bindings) {
        // Slot order here is not field order: for example the progress bar comes from slot 10 and
        // the toolbar from slot 2, matching the values in viewIdMap.
        super(null, root, (AppBarLayout) bindings[1], (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[4], (ShapeableImageView) bindings[6], (ProgressBar) bindings[10], (TabLayout) bindings[8], (MaterialToolbar) bindings[2], (FrameLayout) bindings[7], (ViewPager) bindings[9]);
        // Nonzero, so the binding is pending until invalidateAll sets the flag to 1.
        dirtyFlags = -1;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        viewIdMap.put(2131296348, 1);
        viewIdMap.put(2131297044, 2);
        viewIdMap.put(2131296405, 3);
        viewIdMap.put(2131296416, 4);
        viewIdMap.put(2131296922, 5);
        viewIdMap.put(2131296656, 6);
        viewIdMap.put(2131297090, 7);
        viewIdMap.put(2131297005, 8);
        viewIdMap.put(2131297102, 9);
        viewIdMap.put(2131296856, 10);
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
