package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.R;

/**
 * Binding of a media picker page: a title, a status line, a progress bar and the list of items.
 */
public class LayoutDataBinding extends ViewDataBinding {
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

    public LayoutDataBinding(Object bindingComponent, View root, ProgressBar progressBar,
            RecyclerView recyclerView, MaterialTextView statusText, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public LayoutDataBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private LayoutDataBinding(View root, Object[] bindings) {
        this(null, root, (ProgressBar) bindings[3], (RecyclerView) bindings[4], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
