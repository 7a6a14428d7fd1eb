/*
 * Binding for a view tree of two buttons, four SquareMaterialCardView cards, a ShapeableImageView
 * and a Slider, all supplied by the caller to the constructor. Nothing is bound to data:
 * setVariable rejects every variable and onFieldChange ignores every change, so the binding's work
 * reduces to tracking dirtyFlags between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;

public final class ColorGridBinding extends ColorGridBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    public ColorGridBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, SquareMaterialCardView card1, SquareMaterialCardView card2, SquareMaterialCardView card3, SquareMaterialCardView card4, ShapeableImageView imageView, Slider slider) {
        super(bindingComponent, root, firstButton, secondButton, card1, card2, card3, card4, imageView, slider);
    }

    /**
     * Forwards to ViewDataBinding.mapBindings with a null binding component; the result array has
     * numBindings slots.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the lock, so it sees a value set by invalidateAll on another thread.
     */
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
        // Eight view ids map to slots 1 to 8.
        viewIdMap.put(2131296404, 1);
        viewIdMap.put(2131296397, 2);
        viewIdMap.put(2131296654, 3);
        viewIdMap.put(2131296968, 4);
        viewIdMap.put(2131296482, 5);
        viewIdMap.put(2131296483, 6);
        viewIdMap.put(2131296484, 7);
        viewIdMap.put(2131296485, 8);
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
