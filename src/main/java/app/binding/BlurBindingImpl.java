/*
 * Concrete binding for the blur layout that tracks pending work in one dirtyFlags word, guarded by
 * this object's lock. invalidateAll sets the word and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. No variables or observed fields are
 * accepted, so nothing else is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class BlurBindingImpl extends BlurBinding {
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * Maps each of seven view ids to its slot, 1 to 7, in the array mapBindings fills; slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131297075, 1);
        viewIdIndex.put(2131297067, 2);
        viewIdIndex.put(2131296656, 3);
        viewIdIndex.put(2131296368, 4);
        viewIdIndex.put(2131296856, 5);
        viewIdIndex.put(2131296399, 6);
        viewIdIndex.put(2131296401, 7);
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

    /**
     * Sets the flag inside the lock, then calls requestRebind outside it, so the scheduling does
     * not run while the lock is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BlurBindingImpl(Object obj, View view, BlurView blurView, MaterialButton firstButton, MaterialButton secondButton, SquareShapeableImageView shapeImage, ProgressBar progressBar, MaterialTextView titleText) {
        super(obj, view, blurView, firstButton, secondButton, shapeImage, progressBar, titleText);
    }

    /**
     * Public overload of the protected static ViewDataBinding.mapBindings, with a null binding
     * component.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    /**
     * Overrides only to widen access from protected to public.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
