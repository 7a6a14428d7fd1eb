/*
 * Shows two buttons and wires them to `CameraLensClickListener`. The second button stores and
 * reports lens 0, and the first button stores and reports lens 1. The caller sets `onSelected`
 * before the popup is shown to learn the chosen value.
 */
package app.popup;

import android.content.Context;

import app.binding.TwoButtonsBinding;
import app.function.AdCallback;
import app.bindingsupport.BindingProvider;
import app.popup.base.SimplePopup;
import app.qrcode.util.ScanUtils;

/**
 * Camera lens selection popup using TwoButtonsBinding.
 * The chosen lens is stored in the app preferences.
 */
public final class CameraLensPopup extends SimplePopup {

    /**
     * May stay null; the listener then only saves the preference and dismisses.
     */
    public AdCallback onSelected;

    public CameraLensPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493069;
    }

    @Override
    public final void setupContent() {
        final TwoButtonsBinding toolbar =
                (TwoButtonsBinding) BindingProvider.instance.bind(this.getPopupImplView(), 2131493069);

        ScanUtils.setSafeClickListener(toolbar.secondButton, new CameraLensClickListener(this, 0));
        ScanUtils.setSafeClickListener(toolbar.firstButton, new CameraLensClickListener(this, 1));
    }
}
