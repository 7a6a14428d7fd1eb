/*
 * Holds the back button and title of the included toolbar row; with no bound values, dirtyFlags is
 * its only state, set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.R;

/**
 * Binding of the media picker's expanded toolbar row, included in mp_fragment_bts_picker.
 */
public class IncludedToolbarBinding extends ViewDataBinding {
    /**
     * Slots 1 and 2 hold the back button and title; with the root at 0 the mapped array needs 3
     * entries, the count the View constructor passes.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_toolbar_back, 1);
        viewsWithIds.put(R.id.mp_toolbar_title, 2);
    }

    public final AppCompatImageButton backButton;
    public final MaterialTextView titleView;
    public long dirtyFlags;

    public IncludedToolbarBinding(Object bindingComponent, View root, AppCompatImageButton backButton,
            MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleView = titleView;
    }

    public IncludedToolbarBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private IncludedToolbarBinding(View root, Object[] bindings) {
        // The mapped objects are cast by slot, so a layout whose ids hold other view types throws
        // a ClassCastException here.
        this(null, root, (AppCompatImageButton) bindings[1], (MaterialTextView) bindings[2]);
        // -1 and then invalidateAll leave the flags at 1, so the first bind is pending from the
        // start.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Pending exactly while the flags are non-zero.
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
