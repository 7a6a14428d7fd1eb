package billingview;

import android.view.View;

import app.function.ValueSupplier;

import app.dialog.BillingStore;
import app.paywall.listeners.ViewClickListener;
import app.popup.action.ActionBinder;

/**
 * A paywall button, found by its view id. A click buys the plan statusSupplier gives, when it gives
 * one, and then runs clickListener.
 */
public final class BuyButtonBinder extends ActionBinder {
    public final int viewId;
    public ValueSupplier statusSupplier;
    public View.OnClickListener clickListener;
    public View button;

    public BuyButtonBinder(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void bind(BillingStore store, View rootView) {
        // The view is kept so release can detach the listener. An id that is not found leaves
        // button null, and no click is bound.
        button = rootView.findViewById(viewId);
        if (button != null) {
            button.setOnClickListener(new ViewClickListener(4, this, store));
        }
    }

    @Override
    public void release() {
        if (button != null) {
            // Clearing the listener drops its hold on the store and this binder if the view
            // outlives the binding.
            button.setOnClickListener(null);
            button = null;
        }
    }
}
