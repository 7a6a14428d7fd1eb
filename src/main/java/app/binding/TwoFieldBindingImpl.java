/*
 * Builds the binding from an inflated root by mapping five slots: the RelativeLayout at 0, a
 * FragmentContainerView at 1, the two edit texts at 2 and 3, and a MaterialButton at 4. Only the
 * edit texts are kept in fields. The binding then clears the layout's tag, tags the root and
 * schedules its first rebind, after which executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class TwoFieldBindingImpl extends TwoFieldBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296698, 1);
        sViewsWithIds.put(2131296545, 2);
        sViewsWithIds.put(2131296546, 3);
        sViewsWithIds.put(2131296420, 4);
    }

    /**
     * Starts nonzero, so the binding reads as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TwoFieldBindingImpl(View _root) {
        // 5 = one slot for the RelativeLayout plus one for each of the four ids in sViewsWithIds.
        this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private TwoFieldBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[3]);
        // These views have no field; the casts still check their types.
        MaterialButton button = (MaterialButton) bindings[4];
        FragmentContainerView containerView = (FragmentContainerView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
