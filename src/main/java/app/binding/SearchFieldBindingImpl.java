package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import F0.e_2;

/**
 * Two slots: slot 0 is the TextInputLayout and slot 1 is its edit text, found by id.
 */
public final class SearchFieldBindingImpl extends SearchFieldBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slot 1 has an id entry. Slot 0 is cast directly in the constructor.
        sparseIntArray.put(2131296530, 1);
    }

    public SearchFieldBindingImpl(View root) {
        // Collects the root's views into their binding slots
        this(root, e_2.I(root, 2, null, sViewsWithIds));
    }

    private SearchFieldBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1]);
        // -1 marks every bit dirty. G then sets the flags to 1 before the constructor returns.
        this.mDirtyFlags = -1;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        textInputLayout.setTag(null);
        K(root);
        G();
    }

    /**
     * Clears all flags under the lock that E and G also take.
     */
    @Override
    public final void B() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is written under the lock, and J is called outside it.
     */
    @Override
    public final void G() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        J();
    }
}
