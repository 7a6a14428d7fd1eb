/*
 * Supplies the PermissionX explain-reason and forward-to-settings dialogs, with texts read from
 * the fragment's string resources. kind picks the explain-reason texts: 0 uses one message and
 * positive label, and any other value uses another. Every dialog shares the same negative label.
 */
package app.qrcode.util;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public final class DialogHelper implements ExplainReasonCallback, ForwardToSettingsCallback {

    public final Fragment fragment;

    public final int kind;

    /**
     * Both callbacks read strings through the fragment, so it must be attached to a context when
     * they run, or getString throws.
     */
    public DialogHelper(final Fragment b, int kind) {
        this.kind = kind;
        fragment = b;
    }

    @Override
    public void onExplainReason(final ExplainScope dialogCallback, final List listener) {
        switch (kind) {
            case 0:

                dialogCallback.showRequestReasonDialog(listener, fragment.getString(2131886463),
                        fragment.getString(2131886457), fragment.getString(2131886459));

                break;
            default:

                dialogCallback.showRequestReasonDialog(listener, fragment.getString(2131886465),
                        fragment.getString(2131886462), fragment.getString(2131886459));

                break;
        }
    }

    @Override
    public void onForwardToSettings(final ForwardScope dialogCallback, final List listener) {
        // Both branches read the same three strings, so this dialog is the same whatever kind is.
        switch (kind) {
            case 1: {
                final String message = fragment.getString(2131886460);
                final String positiveText = fragment.getString(2131886461);
                final String negativeText = fragment.getString(2131886459);

                dialogCallback.showForwardToSettingsDialog(listener,
                        message, positiveText, negativeText);

                break;
            }
            default: {
                final String message = fragment.getString(2131886460);
                final String positiveText = fragment.getString(2131886461);
                final String negativeText = fragment.getString(2131886459);

                dialogCallback.showForwardToSettingsDialog(listener,
                        message, positiveText, negativeText);

                break;
            }
        }
    }

}
