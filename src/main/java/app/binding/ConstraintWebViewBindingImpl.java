/*
 * Builds the web-view binding by scanning an inflated view tree. The public constructor maps views
 * into a five-slot array using viewIdMap, and the private one picks the typed views out by slot.
 * After setup it clears the slot-0 tag, stores the binding on the root and marks itself dirty. It
 * has no variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

import androidx.databinding.ViewDataBinding;

public final class ConstraintWebViewBindingImpl extends ConstraintWebViewBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Holds slot 0 of the mapped array, kept apart from the base-class fields.
     */
    public final FrameLayout frame2;

    public long dirtyFlags;

    public ConstraintWebViewBindingImpl(View root) {
        // Five slots: viewIdMap assigns indexes 1 to 4, and the private constructor reads slot 0
        // as a FrameLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, ConstraintWebViewBindingImpl.viewIdMap));
    }

    private ConstraintWebViewBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes root, slot 4 becomes frame and slot 3 becomes webView. The casts throw
        // ClassCastException if the tree holds other view types in those slots.
        super(null, root, ((ConstraintLayout) bindings[1]), ((FrameLayout) bindings[4]), ((NestedScrollWebView) bindings[3]));

        // the drag handle is mapped and type-checked but not kept
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) bindings[2];

        this.frame2 = ((FrameLayout) bindings[0]);

        // Clears the tag on the slot-0 view before setRootTag records the binding on the root.
        this.frame2.setTag(null);

        setRootTag(root);

        dirtyFlags = -1;
        // invalidateAll overwrites the -1 with 1, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296459, 1);

        ids.put(2131296617, 2);

        ids.put(2131297106, 3);

        ids.put(2131296692, 4);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
