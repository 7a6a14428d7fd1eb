package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UrlInputBindingImpl extends UrlInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296530, 1);
    }

    public long mDirtyFlags = -1L;

    public UrlInputBindingImpl(View _root) {
        this(_root, F0.e_2.I(_root, 2, null, sViewsWithIds));
    }

    private UrlInputBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (TextInputEditText) bindings[1]);
        ((TextInputLayout) bindings[0]).setTag(null);
        K(_root);
        G();
    }

    @Override
    public final void B() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        J();
    }

}
