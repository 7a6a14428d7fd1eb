/*
 * Concrete binding for the five-view layout. A six-slot array from mapBindings holds the root
 * FrameLayout at index 0 and the five id-matched views at 1 to 5. The constructor passes those
 * views to the parent in the parent's parameter order. After that the binding only tracks a dirty
 * flag, since it has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ListButtonsBindingImpl extends ListButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Root FrameLayout taken from slot 0 and kept here, because the parent has no field for it.
     */
    public final FrameLayout mboundView0;

    public ListButtonsBindingImpl(View root) {
        // Collects the root's views into their binding slots
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ListButtonsBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: container comes from bindings[3] and button
        // from bindings[5], matching the ids put at 3 and 5 in sViewsWithIds. Changing an index
        // there means changing it here too.
        super(null, root, (LinearLayoutCompat) bindings[3], (MaterialButton) bindings[5], (ProgressBar) bindings[2], (RecyclerView) bindings[1], (AppCompatTextView) bindings[4]);
        // Starts as -1, with all bits set. invalidateAll below then replaces it with 1, which is
        // still nonzero, so hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Six slots are requested above, enough for the root at 0 plus these five indices, the
        // highest being 5.
        sparseIntArray.put(2131296887, 1);
        sViewsWithIds.put(2131296856, 2);
        sViewsWithIds.put(2131296371, 3);
        sViewsWithIds.put(2131297073, 4);
        sViewsWithIds.put(2131296387, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
