/*
 * Shows five buttons that each report a fixed index to `onSelected` through
 * `SelectionClickListener` and then close the popup. The index follows this mapping, not the
 * button order: fifth is 0, third is 1, second is 2, fourth is 3 and first is 4. Callers must rely
 * on this mapping.
 */
package app.popup;

import android.content.Context;

import app.binding.ButtonsBinding;
import app.function.AdCallback;
import app.bindingsupport.BindingProvider;
import app.popup.base.SimplePopup;
import app.qrcode.util.ScanUtils;

/**
 * Selection popup with five option buttons; reports the chosen index to onSelected.
 */
public final class SelectionPopup extends SimplePopup {

    /**
     * Receives an Integer index from 0 to 4; when it is null, a tap only dismisses.
     */
    public AdCallback onSelected;

    public SelectionPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493068;
    }

    @Override
    public final void setupContent() {
        ButtonsBinding selection = (ButtonsBinding) BindingProvider.instance.bind(this.getPopupImplView(), 2131493068);
        SelectionClickListener recentListener = new SelectionClickListener(this, 0);
        ScanUtils.setSafeClickListener(selection.fifthButton, recentListener);
        SelectionClickListener fileListener = new SelectionClickListener(this, 1);
        ScanUtils.setSafeClickListener(selection.thirdButton, fileListener);
        SelectionClickListener addPhotoListener = new SelectionClickListener(this, 3);
        ScanUtils.setSafeClickListener(selection.fourthButton, addPhotoListener);
        SelectionClickListener createListener = new SelectionClickListener(this, 2);
        ScanUtils.setSafeClickListener(selection.secondButton, createListener);
        SelectionClickListener onClickListener = new SelectionClickListener(this, 4);
        ScanUtils.setSafeClickListener(selection.firstButton, onClickListener);
    }
}
