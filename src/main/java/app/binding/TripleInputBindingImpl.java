/*
 * Builds the binding from an inflated root by mapping four slots: the LinearLayoutCompat at 0 and
 * three edit texts at 1 to 3. It then stores the edit texts, clears the layout's tag, tags the
 * root and schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class TripleInputBindingImpl extends TripleInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296537, 1);
        sViewsWithIds.put(2131296555, 2);
        sViewsWithIds.put(2131296547, 3);
    }

    /**
     * Nonzero at start; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TripleInputBindingImpl(View _root) {
        // 4 slots = the LinearLayoutCompat plus one slot for each of the three ids in
        // sViewsWithIds.
        this(_root, mapBindings(null, _root, 4, null, sViewsWithIds));
    }

    private TripleInputBindingImpl(View _root, Object[] bindings) {
        // The slots are not in field order. The view with id 2131296555 sits in slot 2 and becomes
        // thirdInput, while slot 3, id 2131296547, becomes secondInput.
        super(null, _root, (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
