package app.popup.binders;

import android.view.View;

import app.dialog.BillingStore;
import app.popup.action.ActionBinder;

import com.ixronia.qrcode.scanner.R;

/** The paywall's close icon, when its layout has one: a click closes the paywall. */
public final class IconBinder extends ActionBinder {
    public View icon;

    @Override
    public void bind(BillingStore store, View rootView) {
        // A layout without this icon simply gets no close action.
        icon = rootView.findViewById(R.id.brIconView);
        if (icon != null) {
            icon.setOnClickListener(v -> store.dismissDialog());
        }
    }

    @Override
    public void release() {
        if (icon != null) {
            // Dropping the listener releases the lambda's hold on the store.
            icon.setOnClickListener(null);
            icon = null;
        }
    }
}
