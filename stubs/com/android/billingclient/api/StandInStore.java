// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: a store that takes no payment and holds no purchase unless a test puts one there.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The store behind every BillingClient of the stand-in. Its catalogue holds the subscriptions
 * sub_year and sub_month, as the store sends their details. It takes no payment: a billing flow
 * for one of them opens and ends unpaid, and nothing is bought or restored by itself. Only a test
 * may put an owned purchase in it, with addOwnedPurchaseForTest.
 */
public final class StandInStore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Purchase> OWNED = new ArrayList<>();
    // The products for sale, each as the JSON of its details: one offer with one pricing phase.
    private static final String[] CATALOGUE = {
            "{\"productId\":\"sub_year\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"sub_year:yearly\","
                    + "\"pricingPhases\":[{\"formattedPrice\":\"$19.99\",\"priceAmountMicros\":19990000,\"priceCurrencyCode\":\"USD\"}]}]}",
            "{\"productId\":\"sub_month\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"sub_month:monthly\","
                    + "\"pricingPhases\":[{\"formattedPrice\":\"$2.99\",\"priceAmountMicros\":2990000,\"priceCurrencyCode\":\"USD\"}]}]}"
    };
    // The products of the billing flows launched, in order.
    private static final List<String> LAUNCHED = new ArrayList<>();

    private StandInStore() {
    }

    /** For tests only: the store reports this purchase as owned from now on. */
    public static synchronized void addOwnedPurchaseForTest(Purchase purchase) {
        OWNED.add(purchase);
    }

    /** For tests only: the store holds no purchase again and forgets the flows launched. */
    public static synchronized void clearForTest() {
        OWNED.clear();
        LAUNCHED.clear();
    }

    /** For tests only: the products of the billing flows launched so far, in order. */
    public static synchronized List<String> launchedFlowsForTest() {
        return new ArrayList<>(LAUNCHED);
    }

    private static synchronized void launched(String productId) {
        LAUNCHED.add(productId);
    }

    // The details of the product, or null when the store does not sell it.
    private static ProductDetails product(String productId, String productType) {
        for (String entry : CATALOGUE) {
            try {
                ProductDetails details = new ProductDetails(entry);
                if (details.getProductId().equals(productId) && details.productType.equals(productType)) {
                    return details;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * The type comes from isAutoRenewing alone, so a subscription that no longer renews is listed
     * under INAPP here; the library lists it under SUBS.
     */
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
            // Setup always ends in OK on the next main-loop turn; the library can fail setup or
            // report a lost connection.
            MAIN.post(() -> {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        /**
         * A product the store sells opens its flow, which ends unpaid, since the store takes no
         * payment: the purchase listener hears that the user left it. Any other product does not
         * open, and the listener hears why.
         */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            }
            ProductDetails details = ((BillingFlowParams.ProductDetailsParams) params.productDetailsParamsList.get(0)).productDetails;
            if (product(details.getProductId(), details.productType) == null) {
                BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
                MAIN.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
                return unavailable;
            }
            launched(details.getProductId());
            MAIN.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase was not paid."), null));
            return result(BillingResponseCode.OK, "");
        }

        /** The details of each product asked for that the catalogue holds. */
        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                MAIN.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                ProductDetails details = product(asked.getProductId(), asked.getProductType());
                if (details != null) {
                    found.add(details);
                }
            }
            MAIN.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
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
            // Answers OK while connected but changes nothing, so isAcknowledged later still reads
            // the purchase's own JSON; the library records the acknowledgement.
            int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
            MAIN.post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
        }
    }
}
