/*
 * Binding that builds itself from an inflated root. The public constructor collects views by id
 * into a four-slot array, and the private one casts slots to an AppBarLayout, a CropImageView and
 * a MaterialToolbar for the base class. It then clears the tag of the slot 0 layout, attaches
 * itself to the root and marks everything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;

public final class CropBinding extends CropBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public CropBinding(View root) {
        // A slot count of 4 covers the three mapped ids plus slot 0.
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }
    private CropBinding(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (CropImageView) bindings[3], (MaterialToolbar) bindings[2]);
        // -1 is nonzero, so the binding counts as pending until invalidateAll below sets the flag
        // to 1.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        viewIdMap.put(2131296471, 3);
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
