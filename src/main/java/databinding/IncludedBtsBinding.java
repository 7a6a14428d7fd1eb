/*
 * Holds the title view of the included sheet title row; it binds no values, so its only state is
 * dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.R;

/**
 * Binding of the media picker sheet's title row, included in mp_fragment_bts_picker.
 */
public class IncludedBtsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_bts_title, 1);
    }

    public final MaterialTextView titleView;
    public long dirtyFlags;

    public IncludedBtsBinding(Object bindingComponent, View root, MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public IncludedBtsBinding(View root) {
        // Maps the root into 2 slots, root at 0 and the title at 1, before the private constructor
        // runs.
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private IncludedBtsBinding(View root, Object[] bindings) {
        this(null, root, (MaterialTextView) bindings[1]);
        // Starts pending; invalidateAll below sets the flags to 1, still pending, and requests the
        // first bind.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The cast above throws unless the root is a LinearLayoutCompat; with its tag cleared
        // after mapping, the root now gets this binding tied to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
