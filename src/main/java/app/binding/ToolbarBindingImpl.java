/*
 * Builds the toolbar binding from an inflated CoordinatorLayout root. mapBindings fills a
 * five-slot array. The private constructor hands slots 1 to 4 to ToolbarBinding in its parameter
 * order, clears the root's tag, registers the binding and marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronia.qrcode.scanner.presentation.fragment.common.LockableNestedScrollView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Starts at -1, so pending bindings are reported until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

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
        viewIdIndex.put(2131296348, 1);
        viewIdIndex.put(2131297044, 2);
        viewIdIndex.put(2131296923, 3);
        viewIdIndex.put(2131296461, 4);
    }

    public ToolbarBindingImpl(View view) {
        // Five slots: the root at 0 and one per viewIdIndex entry.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndex));
    }

    private ToolbarBindingImpl(View view, Object[] bindings) {
        // ToolbarBinding takes appBar, contentFrame, scrollView and toolbar in that order, so the
        // slots are read as 1, 4, 3, 2. A view of the wrong type in a slot would throw
        // ClassCastException here.
        super(null, view, (AppBarLayout) bindings[1], (FrameLayout) bindings[4], (LockableNestedScrollView) bindings[3], (MaterialToolbar) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
