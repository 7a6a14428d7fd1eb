// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package billingclient;

import com.android.billingclient.api.Purchase;

import java.util.List;

import products.ProductDetailsEntry;

public interface BillingEventListener {
    void onProductsFetched(List<ProductDetailsEntry> productDetails);

    /** The owned purchases whose signature is valid, found when the connection is made. */
    void onPurchasedProductsFetched(List<Purchase> purchases);

    /** Purchases just made whose signature is valid. */
    void onProductsPurchased(List<Purchase> purchases);

    void onPurchaseAcknowledged(Purchase purchase);

    void onBillingError(BillingClientWrapper billingConnector, String message);
}
