package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Button binding with no id table; its views come from the constructor.
 */
public final class ButtonBindingImpl extends ButtonBinding {

    /**
     * Starts at 0, so it is clean.
     */
    public long mDirtyFlags;

    public ButtonBindingImpl(Object _bindingComponent, View _root,
                             MaterialButton button) {
        super(_bindingComponent, _root, button);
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
