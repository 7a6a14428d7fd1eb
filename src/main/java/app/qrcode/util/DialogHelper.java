package app.qrcode.util;

import androidx.fragment.app.B_2;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialogCallback;

/**
 * Shows one of two confirm dialogs chosen by kind, with texts taken from the fragment's resources.
 */
public final class DialogHelper {

    public final B_2 fragment;

    public final int kind;

    public DialogHelper(final B_2 b, int kind) {
        this.kind = kind;
        fragment = b;
    }

    public void showPrompt(final ConfirmDialogCallback dialogCallback, final List listener) {
        switch (kind) {
            case 0:

                // Kind 0 gets its own title and message; any other kind shares the other pair, and
                // both use the same negative label.
                dialogCallback.showAlert(fragment.getString(2131886463),
                        fragment.getString(2131886457), fragment.getString(2131886459), listener);

                break;
            default:

                dialogCallback.showAlert(fragment.getString(2131886465),
                        fragment.getString(2131886462), fragment.getString(2131886459), listener);

                break;
        }
    }

    public void showMessage(final ConfirmDialogCallback dialogCallback, final ArrayList listener) {
        switch (kind) {
            // Both branches currently show the same strings, so kind makes no difference to this
            // dialog.
            case 1: {
                final String message = fragment.getString(2131886460);
                final String positiveText = fragment.getString(2131886461);
                final String negativeText = fragment.getString(2131886459);

                dialogCallback.dialogShower.showDialog(dialogCallback.owner, false, listener,
                        message, positiveText, negativeText);

                break;
            }
            default: {
                final String message = fragment.getString(2131886460);
                final String positiveText = fragment.getString(2131886461);
                final String negativeText = fragment.getString(2131886459);

                dialogCallback.dialogShower.showDialog(dialogCallback.owner, false, listener,
                        message, positiveText, negativeText);

                break;
            }
        }
    }

}
