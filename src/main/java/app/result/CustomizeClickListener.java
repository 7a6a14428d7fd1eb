/*
 * Handles clicks on the customize screen, with the type fixed at construction choosing the action.
 * Type 0 leaves the screen. Type 1 logs a reset click and opens a SelectionPopup. Any other type
 * logs a submit click and opens a BlurPopup built from the fragment's barcode record. Each popup
 * reports back through an ActionCallback: reset uses type 2, and submit uses type 3, which lands
 * in that class's default, ad-gated branch.
 */
package app.result;

import android.view.View;

import com.ixronia.qrcode.scanner.App;

import app.popup.BlurPopup;
import app.popup.SelectionPopup;
import app.popup.PopupOptions;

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
                PopupOptions options = new PopupOptions();
                options.dismissOnBackPressed = Boolean.TRUE;
                options.dismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.animator = null;
                options.shadowBackground = Boolean.TRUE;
                // The reset popup uses the tapped view as its anchor, unlike the submit popup
                // below, which passes null.
                options.anchorView = view;
                options.destroyOnDismiss = true;
                SelectionPopup resetPopup = new SelectionPopup(view.getContext());
                resetPopup.onSelected = new ActionCallback(owner, 2);
                resetPopup.config = options;
                resetPopup.show();
            }
            break;

            default:
            {
                App.logEvent("f_customize__click_submit");
                view.getContext();
                PopupOptions options = new PopupOptions();
                options.dismissOnBackPressed = Boolean.TRUE;
                options.dismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.anchorView = null;
                options.animator = null;
                options.shadowBackground = Boolean.TRUE;
                options.destroyOnDismiss = true;
                BlurPopup submitPopup = new BlurPopup(view.getContext());
                // The popup reads barcodeModel at click time. onDetach sets that field to null.
                submitPopup.source = owner.barcodeModel;
                submitPopup.onSelected = new ActionCallback(owner, 3);
                submitPopup.config = options;
                submitPopup.show();
            }
            break;
        }
    }
}
