/*
 * Shows a confirmation dialog filled from the `title` and `message` fields, which must be set
 * before `setupContent` runs. The first button only dismisses through `DismissClickListener` mode
 * 0. The second button runs `onConfirm`, if set, and then dismisses through mode 1.
 */
package app.popup;

import android.content.Context;

import app.binding.ButtonTextBindingBase;
import app.bindingsupport.BindingProvider;
import app.popup.base.PopupBase;
import app.qrcode.util.ScanUtils;

/**
 * Confirmation dialog popup implementation.
 * Simple dialog with title, message text and two buttons (cancel and confirm).
 */
public final class ConfirmPopup extends PopupBase {
    public String title;
    public String message;
    /**
     * Null is allowed; confirming then only closes the dialog.
     */
    public Runnable onConfirm;
    
    public ConfirmPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493066;        
    }
    
    @Override
    public int getMaxWidth() {
        return (com.bumptech.glide.d_2.n(this.getContext())) - (com.bumptech.glide.d_2.j(48.0f));
    }
    
    @Override
    public final void setupContent() {
        ButtonTextBindingBase message =
                (ButtonTextBindingBase) BindingProvider.instance.bind(this.getPopupImplView(), 2131493066);
        // `title` goes into the binding's second text view and `message` into the first.
        message.secondText.setText(title);
        message.firstText.setText(this.message);
        
        // Mode 0 is the plain dismiss; mode 1 on the second button is the confirming action.
        DismissClickListener positiveListener = new DismissClickListener(this, 0);
        ScanUtils.setSafeClickListener(message.firstButton, positiveListener);
        
        DismissClickListener negativeListener = new DismissClickListener(this, 1);
        ScanUtils.setSafeClickListener(message.secondButton, negativeListener);
    }
}
