/*
 * Reacts to billing events for one paywall, working through the paywall's shared
 * RestorePurchaseHandler. Fetched product details are matched to plans by product id and stored on
 * each plan. A non-empty purchase list, new or already owned, turns ads off, dismisses the
 * paywall's dialog and runs its callback when that callback is a Runnable.
 */
package app.paywall.listeners;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.core.TaskDispatcher;
import app.di.AdManager;
import app.paywall.RestorePurchaseHandler;
import billingclient.BillingClientWrapper;
import billingclient.BillingEventListener;
import products.ProductDetailsEntry;
import app.billing.SubscriptionPlan;

/**
 * Follows the paywall's store connection: shows each plan's price once its details are in, and
 * when a plan is bought (or an owned one restored) turns ads off, closes the paywall and runs the
 * paywall's callback.
 */
public final class PlansLoadedListener implements BillingEventListener
{
    public final RestorePurchaseHandler handler;
    public final List plans;

    public PlansLoadedListener(RestorePurchaseHandler handler, List plans)
    {
        this.handler = handler;
        this.plans = plans;
    }

    @Override
    public void onProductsFetched(List<ProductDetailsEntry> productDetails)
    {
        // Each plan is compared with every fetched entry. A plan with no matching id is left as it
        // was, and each match is stored on the plan and handed to TaskDispatcher kind 15.
        for(Object item : plans)
        {
            SubscriptionPlan plan = (SubscriptionPlan) item;
            for(ProductDetailsEntry entry : productDetails)
            {
                if(plan.productId.equals(entry.productId))
                {
                    plan.statusRef.set(entry);
                    new TaskDispatcher(this, plan, entry, 15).run();
                }
            }
        }
    }

    @Override
    public void onPurchasedProductsFetched(List<Purchase> purchases)
    {
        // Purchases the user already owns take the same path as new ones.
        onProductsPurchased(purchases);
    }

    @Override
    public void onProductsPurchased(List<Purchase> purchases)
    {
        // An empty list changes nothing, and the paywall stays open.
        if(purchases.isEmpty())
            return;
        AdManager.getInstance().disabled.set(true);
        if(handler.store != null)
            handler.store.dismissDialog();
        if(handler.callback instanceof Runnable)
            ((Runnable) handler.callback).run();
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase)
    {
    }

    @Override
    public void onBillingError(BillingClientWrapper billingConnector, String message)
    {
    }
}
