// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: a store that sells nothing and holds no purchase unless a test puts one there.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The store behind every BillingClient of the stand-in. Its catalogue is empty, so it sells
 * nothing: a billing flow ends as unavailable and nothing is bought or restored by itself. Only a
 * test may put an owned purchase in it, with addOwnedPurchaseForTest.
 */
public final class StandInStore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Purchase> OWNED = new ArrayList<>();

    private StandInStore() {
    }

    /** For tests only: the store reports this purchase as owned from now on. */
    public static synchronized void addOwnedPurchaseForTest(Purchase purchase) {
        OWNED.add(purchase);
    }

    /** For tests only: the store holds no purchase again. */
    public static synchronized void clearForTest() {
        OWNED.clear();
    }

    private static synchronized List<Purchase> owned(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            String type = purchase.isAutoRenewing() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
            if (type.equals(productType)) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private boolean ready;

        Client(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            MAIN.post(() -> {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        /** Nothing is for sale: the flow does not open and the purchase listener hears why. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            }
            BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
            MAIN.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
            return unavailable;
        }

        /** The catalogue is empty, so no product has details. */
        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                MAIN.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
                return;
            }
            MAIN.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                MAIN.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
                return;
            }
            List<Purchase> purchases = owned(params.getProductType());
            MAIN.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
            MAIN.post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
        }
    }
}
