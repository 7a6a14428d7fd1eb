/*
 * Handles the two `ConfirmPopup` buttons. Mode 0 only dismisses the popup, and any other mode runs
 * `onConfirm`, if set, before dismissing.
 */
package app.popup;

import android.view.View;

/**
 * Click listener for the cancel and confirm buttons of ConfirmPopup.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmPopup popup;
    public final int mode;
    
    public DismissClickListener(ConfirmPopup target, int mode) {
        super();
        this.mode = mode;
        this.popup = target;
    }
        
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.popup.dismiss();
                break;
            default:
                // The callback runs while the popup is still showing, and dismissal follows even
                // when the callback is null.
                Runnable onConfirm = ((ConfirmPopup)this.popup).onConfirm;
                if ((onConfirm) != null) {
                    onConfirm.run();
                }

                (this.popup).dismiss();
                break;
        }
    }
}
