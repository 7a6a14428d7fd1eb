/*
 * Collects the plans' product ids into one store connection, which bind opens and release closes.
 * Each store event is forwarded to the registered listeners in list order. Plans and options
 * should be set before bind, because the ids and the autoAcknowledge choice are read only then.
 * autoRestore, by contrast, is read on every owned-purchase report.
 */
package app.billing;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.billing.config.BillingOptions;
import app.dialog.BillingStore;
import app.popup.action.ActionBinder;
import billingclient.BillingClientWrapper;
import billingclient.BillingEventListener;
import products.ProductDetailsEntry;

/**
 * The paywall's billing part: while the paywall is shown it keeps a store connection for the plans'
 * products and hands what the store reports to every listener.
 */
public final class BillingController extends ActionBinder implements BillingEventListener
{
    public final Activity activity;
    public final ArrayList plans = new ArrayList();
    public final BillingOptions options = new BillingOptions();
    public final ArrayList listeners = new ArrayList();
    public BillingClientWrapper client;

    public BillingController(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void bind(BillingStore store, View rootView)
    {
        // A second bind while a client exists does nothing, so the plan list is not read again
        // until release has cleared the client.
        if(client != null)
            return;
        List<String> productIds = new ArrayList<>();
        for(Object plan : plans)
            productIds.add(((SubscriptionPlan) plan).productId);
        // The app ships no licence key, so no purchase passes the signature check.
        client = new BillingClientWrapper(activity, null).setSubscriptionIds(productIds);
        if(options.autoAcknowledge)
            client.autoAcknowledge();
        client.setBillingEventListener(this);
        client.connect();
    }

    @Override
    public void release()
    {
        if(client != null)
        {
            client.release();
            client = null;
        }
    }

    @Override
    public void onProductsFetched(List<ProductDetailsEntry> productDetails)
    {
        // The list is iterated directly, so a listener must not add or remove listeners from
        // inside a callback.
        for(Object listener : listeners)
            ((BillingEventListener) listener).onProductsFetched(productDetails);
    }

    @Override
    public void onPurchasedProductsFetched(List<Purchase> purchases)
    {
        // With autoRestore off, purchases the user already owns are not passed on, so listeners
        // hear only about new purchases.
        if(!options.autoRestore)
            return;
        for(Object listener : listeners)
            ((BillingEventListener) listener).onPurchasedProductsFetched(purchases);
    }

    @Override
    public void onProductsPurchased(List<Purchase> purchases)
    {
        // New purchases reach listeners whether or not autoRestore is set.
        for(Object listener : listeners)
            ((BillingEventListener) listener).onProductsPurchased(purchases);
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase)
    {
        for(Object listener : listeners)
            ((BillingEventListener) listener).onPurchaseAcknowledged(purchase);
    }

    @Override
    public void onBillingError(BillingClientWrapper billingConnector, String message)
    {
        for(Object listener : listeners)
            ((BillingEventListener) listener).onBillingError(billingConnector, message);
    }
}
