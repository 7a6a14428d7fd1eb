package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databind.BaseBinding;

public final class TextInputBindingImpl extends TextInputBinding {
    /**
     * All bits set at start, so the first hasPendingUpdates call returns true.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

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
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    static {
        // Slot 1 holds the edit text; slot 0 is the root TextInputLayout.
        viewIdIndex.put(2131296530, 1);
    }

    public TextInputBindingImpl(View view) {
        // Length 2 is the root plus the single mapped child.
        Object[] bindings = BaseBinding.mapBindings(view, 2, null, viewIdIndex);
        super(null, view, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks dirty and schedules a first bind as soon as construction ends.
        requestRebind();
    }
}
