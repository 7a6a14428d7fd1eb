package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialButton;

/**
 * Receives its views directly; the id table is not read here.
 */
public final class SquareButtonTextBindingImpl extends SquareButtonTextBinding {

    /**
     * Slot 1 is the button and slot 2 is the label.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296383, 1);
        sViewsWithIds.put(2131297075, 2);
    }

    /**
     * Zero until G runs.
     */
    public long mDirtyFlags;

    /**
     * historyType is stored as label.
     */
    public SquareButtonTextBindingImpl(Object bindingComponent,
                                       View _root,
                                       SquareMaterialButton button,
                                       MaterialTextView historyType) {
        super(bindingComponent, _root, button, historyType);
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
