// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import products.ProductDetailsEntry;

/**
 * Connects to the store, fetches the subscription products and the owned purchases, and keeps
 * only purchases whose signature checks out against the app's licence key.
 */
public class BillingClientWrapper {
    private static final String TAG = "BillingConnector";

    public final BillingClient billingClient;

    /** Products the store returned details for. */
    public final List<ProductDetailsEntry> productDetailsEntries = new ArrayList<>();

    /** Owned purchases with a valid signature. */
    public final List<Purchase> purchasedProducts = new ArrayList<>();

    private final String base64Key;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = Collections.emptyList();
    private boolean shouldAutoAcknowledge;
    private boolean shouldEnableLogging;
    private boolean fetchedProducts;
    private BillingEventListener billingEventListener;

    public BillingClientWrapper(Context context, String base64Key) {
        this.base64Key = base64Key;
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener((billingResult, purchases) -> {
            int code = billingResult.getResponseCode();
            if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases, false);
            } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
                reportError("User pressed back or canceled a dialog");
            } else {
                reportError(billingResult.getDebugMessage());
            }
        }).build();
    }

    public BillingClientWrapper setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        return this;
    }

    /**
     * There is no auto-consume option next to this one, unlike BillingConnector, which also offers
     * autoConsume for consumable products.
     */
    public BillingClientWrapper autoAcknowledge() {
        shouldAutoAcknowledge = true;
        return this;
    }

    public BillingClientWrapper enableLogging() {
        shouldEnableLogging = true;
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    public BillingClientWrapper connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    log("Billing service: connected");
                    queryProductDetails();
                    queryPurchases();
                } else {
                    reportError(billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                reportError("Billing service: disconnected");
            }
        });
        return this;
    }

    private void queryProductDetails() {
        if (subscriptionIds.isEmpty()) {
            fetchedProducts = true;
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : subscriptionIds) {
            // Only subscription products are queried; BillingConnector also queries consumable and
            // non-consumable in-app products once their ids are set.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                reportError(billingResult.getDebugMessage());
                return;
            }
            List<ProductDetailsEntry> fetched = new ArrayList<>();
            for (ProductDetails details : productDetailsList) {
                fetched.add(new ProductDetailsEntry(ProductDetailsEntry.SUBSCRIPTION, details));
            }
            productDetailsEntries.addAll(fetched);
            fetchedProducts = true;
            if (fetched.isEmpty()) {
                log("Query Product Details: data not found");
            }
            if (billingEventListener != null) {
                uiHandler.post(() -> billingEventListener.onProductsFetched(fetched));
            }
        });
    }

    private void queryPurchases() {
        // Only owned subscriptions are restored here, whereas BillingConnector also queries owned
        // in-app purchases.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                reportError(billingResult.getDebugMessage());
                return;
            }
            log(purchases.isEmpty() ? "Query Purchases: the list is empty" : "Query Purchases: data found and progress");
            handlePurchases(purchases, true);
        });
    }

    public void release() {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /** A product can be bought only once connected, when it is one of ours and details are in. */
    public boolean canPurchase(String productId) {
        if (!isReady()) {
            reportError("Billing client is not ready because no connection is established yet");
            return false;
        }
        if (!subscriptionIds.contains(productId)) {
            reportError("The product id: " + productId + " doesn't seem to exist on Play Console");
            return false;
        }
        if (!fetchedProducts) {
            reportError("Products have not been fetched yet");
            return false;
        }
        return true;
    }

    /**
     * Errors reach the listener as a plain message string, whereas BillingConnector hands it an
     * error response that carries an error type and a response code.
     */
    public void reportError(String message) {
        log(message);
        if (billingEventListener != null) {
            uiHandler.post(() -> billingEventListener.onBillingError(this, message));
        }
    }

    public void log(String message) {
        if (shouldEnableLogging) {
            Log.d(TAG, message);
        }
    }

    /**
     * Keeps the completed purchases whose signature is valid, reports them as restored or as just
     * bought, and acknowledges them when asked to.
     */
    public void handlePurchases(List<Purchase> purchases, boolean restored) {
        List<Purchase> valid = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!isSignatureValid(purchase)) {
                reportError("Purchase signature is not valid: " + purchase.getOrderId());
                continue;
            }
            valid.add(purchase);
        }
        purchasedProducts.addAll(valid);
        if (billingEventListener != null) {
            if (restored) {
                uiHandler.post(() -> billingEventListener.onPurchasedProductsFetched(valid));
            } else {
                uiHandler.post(() -> billingEventListener.onProductsPurchased(valid));
            }
        }
        if (shouldAutoAcknowledge) {
            for (Purchase purchase : valid) {
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, billingResult -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && billingEventListener != null) {
                            uiHandler.post(() -> billingEventListener.onPurchaseAcknowledged(purchase));
                        }
                    });
                }
            }
        }
    }

    /** RSA SHA1 signature of the purchase JSON, checked with the base64 licence key; no key, no pass. */
    private boolean isSignatureValid(Purchase purchase) {
        String signedData = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "Purchase verification failed.", e);
            return false;
        }
    }
}
