/*
 * Binds a ConstraintLayout item with two images and a title, built straight from an already
 * inflated root view. The public constructor maps the view tree into a four-slot array. The
 * private constructor clears the root's tag, registers this binding on the root and marks
 * everything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final class ConstraintItemBindingImpl extends SimpleBindingBase {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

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

    static {
        viewIdIndex.put(2131296650, 1);
        viewIdIndex.put(2131296652, 2);
        viewIdIndex.put(2131297062, 3);
    }

    public ConstraintItemBindingImpl(View view) {
        // Four slots: 0 for the root, and 1 to 3 for the ids in viewIdIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    private ConstraintItemBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // the child views are only type-checked here, not kept
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
        MaterialTextView titleText = (MaterialTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view later. This comes
        // before invalidateAll, which asks for the rebind.
        setRootTag(view);
        invalidateAll();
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
