package app.paywall.listeners;

import android.view.View;

import app.paywall.RestorePurchaseHandler;
import billingview.BuyButtonBinder;

/**
 * Runs after a tap on the paywall's buy button: the chosen plan becomes the paywall's pending
 * request until the purchase ends or the paywall closes.
 */
public final class PaywallResultListener implements View.OnClickListener
{
    public final RestorePurchaseHandler handler;

    public PaywallResultListener(RestorePurchaseHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void onClick(View view)
    {
        // The buy button is looked up by view id on each tap; with no store or button the tap does
        // nothing.
        BuyButtonBinder buyButton = handler.store == null ? null : (BuyButtonBinder) handler.store.getController(2131296481);
        if(buyButton != null && buyButton.statusSupplier != null)
        {
            // The pending request is whatever the supplier holds now, which may be null when no
            // plan was chosen.
            handler.request = buyButton.statusSupplier.get();
            handler.listener = this;
        }
    }
}
