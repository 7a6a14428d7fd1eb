/*
 * Handles clicks on the scan result screen, with the type choosing one of four actions: leave, go
 * home, confirm a delete, or open a share menu for the saved image. A delete tap only opens a
 * ConfirmPopup. Its confirm action is a ResultRunnable of type 1, which falls to that class's
 * default branch, where the record and its file are removed.
 */
package app.result;

import android.view.View;

import com.ixronia.qrcode.scanner.App;

import app.popup.ConfirmPopup;
import app.popup.FileSharePopup;
import app.ui2.FragmentActionRunnable;
import app.ui2.FragmentNavigator;
import app.popup.PopupOptions;

public final class ResultClickListener implements View.OnClickListener
{
    public final int type;
    public final ScanResultFragment owner;

    public ResultClickListener(ScanResultFragment owner, int type)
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
                App.logEvent("f_result__click_home");
                // Generated results go back to the root screen, and other results
                // just go back one step.
                if(owner.barcodeModel.generated)
                {
                    FragmentNavigator navigator = owner.getNavigator();
                    navigator.beforeNavigate();
                    // The navigation step is posted through the navigator instead of running
                    // inside the click handler.
                    navigator.post(new FragmentActionRunnable(navigator));
                }
                else
                    owner.popBack();
            break;

            case 2:
            {
                App.logEvent("f_result__click_delete");
                view.getContext();
                PopupOptions options = new PopupOptions();
                options.dismissOnBackPressed = Boolean.TRUE;
                options.dismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.anchorView = null;
                options.animator = null;
                options.shadowBackground = Boolean.TRUE;
                options.destroyOnDismiss = true;

                ConfirmPopup confirmPopup = new ConfirmPopup(view.getContext());
                // The title and message come from string resources, and confirming runs the delete
                // branch of ResultRunnable.
                confirmPopup.title = owner.getString(2131886438);
                confirmPopup.message = owner.getString(2131886585);
                confirmPopup.onConfirm = new ResultRunnable(owner, 1);
                confirmPopup.config = options;
                confirmPopup.show();
            }
            break;

            default:
            {
                App.logEvent("f_result__click_image_menu");
                view.getContext();
                PopupOptions options = new PopupOptions();
                options.dismissOnBackPressed = Boolean.TRUE;
                options.dismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.animator = null;
                options.shadowBackground = Boolean.TRUE;
                // The share menu is anchored to the tapped view and receives the fragment and the
                // record's image path, read when the click happens.
                options.anchorView = view;
                options.destroyOnDismiss = true;

                FileSharePopup sharePopup = new FileSharePopup(view.getContext());
                sharePopup.fragment = owner;
                sharePopup.filePath = owner.barcodeModel.imagePath;
                sharePopup.config = options;
                sharePopup.show();
            }
            break;
        }
    }
}
