package app.popup.binders;

import android.view.View;

import app.dialog.BillingStore;
import app.popup.action.ActionBinder;

import com.ixronia.qrcode.scanner.R;

/** The paywall's loading indicator, when its layout has one: shown while the paywall is bound. */
public final class ProgressBinder extends ActionBinder {
    public View progress;

    @Override
    public void bind(BillingStore store, View rootView) {
        progress = rootView.findViewById(R.id.brProgress);
        if (progress != null) {
            // Shown for as long as the paywall is bound; release hides it again.
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void release() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
            // Cleared, so a second release does nothing.
            progress = null;
        }
    }
}
