/*
 * Concrete slider binding with one dirtyFlags word under this object's lock. invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it. No
 * views are updated and no variables are accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.slider.Slider;

public final class SlidersBindingImpl extends SlidersBinding {
    /**
     * Stays 0 until invalidateAll, so a new instance reports nothing pending.
     */
    public long dirtyFlags;

    /**
     * Four view ids mapped to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296967, 1);
        viewIdIndex.put(2131296965, 2);
        viewIdIndex.put(2131296966, 3);
        viewIdIndex.put(2131296976, 4);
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

    public SlidersBindingImpl(Object obj, View view, Slider firstSlider, Slider secondSlider, Slider thirdSlider, AppCompatSpinner spinner) {
        super(obj, view, firstSlider, secondSlider, thirdSlider, spinner);
    }

    /**
     * Makes the protected static mapBindings public, with a null binding component.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for all field changes, so none causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
