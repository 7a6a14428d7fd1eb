package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import databind.BaseBinding;

/**
 * Unlike the other Impl classes, this one has no abstract parent in this package and keeps no
 * child view fields.
 */
public final class ConstraintItemBindingImpl extends SimpleBindingBase {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and a fresh instance reports pending updates before the
     * first bind.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void markClean() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Only bit 1 is set, not all bits; hasPendingUpdates just needs a nonzero value.
            this.dirtyFlags = 1L;
        }
        // Scheduled outside the lock so the rebind path never runs while this monitor is held.
        scheduleRebind();
    }

    static {
        viewIdIndex.put(2131296650, 1);
        viewIdIndex.put(2131296652, 2);
        viewIdIndex.put(2131297062, 3);
    }

    public ConstraintItemBindingImpl(View view) {
        // The array length 4 covers the root at index 0 plus the three ids mapped to indexes 1 to
        // 3 in viewIdIndex.
        Object[] bindings = BaseBinding.mapBindings(view, 4, null, viewIdIndex);
        // the child views are only type-checked here, not kept
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
        MaterialTextView titleText = (MaterialTextView) bindings[3];
        // The casts above run before the superclass constructor, so a mismatched layout fails
        // before anything is stored.
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the binding be found again from its view.
        setRootTag(view);
        requestRebind();
    }
}
