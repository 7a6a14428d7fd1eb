package app.result;

import android.view.View;

import com.ixronia.qrcode.scanner.App;

import app.popup.BlurPopup;
import app.popup.SelectionPopup;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Type 0 goes back, type 1 opens the reset menu anchored to the clicked button, and any other type
 * opens the submit popup with no anchor.
 */
public final class CustomizeClickListener implements View.OnClickListener
{
    public final int type;
    public final CustomizeFragment owner;

    public CustomizeClickListener(CustomizeFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch(type)
        {
            case 0:
                owner.popBack();
            break;

            case 1:
            {
                App.logEvent("f_customize__click_reset");
                view.getContext();
                PopupInfo options = new PopupInfo();
                options.isDismissOnBackPressed = Boolean.TRUE;
                options.isDismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.customAnimator = null;
                options.hasShadowBg = Boolean.TRUE;
                options.atView = view;
                options.isDestroyOnDismiss = true;
                SelectionPopup resetPopup = new SelectionPopup(view.getContext());
                // The reset popup reports the chosen option back through ActionCallback type 2.
                resetPopup.onSelected = new ActionCallback(owner, 2);
                resetPopup.popupInfo = options;
                resetPopup.show();
            }
            break;

            default:
            {
                App.logEvent("f_customize__click_submit");
                view.getContext();
                PopupInfo options = new PopupInfo();
                options.isDismissOnBackPressed = Boolean.TRUE;
                options.isDismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.atView = null;
                options.customAnimator = null;
                options.hasShadowBg = Boolean.TRUE;
                options.isDestroyOnDismiss = true;
                BlurPopup submitPopup = new BlurPopup(view.getContext());
                // The submit popup receives the fragment's current barcode model, which is null
                // after onDetach.
                submitPopup.source = owner.barcodeModel;
                submitPopup.onSelected = new ActionCallback(owner, 3);
                submitPopup.popupInfo = options;
                submitPopup.show();
            }
            break;
        }
    }
}
