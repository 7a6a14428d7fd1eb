/*
 * Holds a picker page's title, status, progress bar and list; it binds no values, so dirtyFlags
 * alone tracks whether a bind is pending, set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.R;

/**
 * Binding of a media picker page: a title, a status line, a progress bar and the list of items.
 */
public class LayoutDataBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4 hold title, status, progress and list, with the root at 0, so mapBindings needs
     * 5 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_data_title, 1);
        viewsWithIds.put(R.id.mp_data_status, 2);
        viewsWithIds.put(R.id.mp_data_progress, 3);
        viewsWithIds.put(R.id.mp_data_list, 4);
    }

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView statusText;
    public final MaterialTextView titleText;
    public long dirtyFlags;

    /**
     * The parameters come in another order than the slots: a caller with a mapped array passes
     * bindings[3], bindings[4], bindings[2] and bindings[1].
     */
    public LayoutDataBinding(Object bindingComponent, View root, ProgressBar progressBar,
            RecyclerView recyclerView, MaterialTextView statusText, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Wraps the base mapBindings with no binding component.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Made public so the code that builds this binding can tie it to its root view.
        super.setRootTag(view);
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
            // The flags are set before the rebind is requested, so executeBindings finds work
            // pending.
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
