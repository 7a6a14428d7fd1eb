// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package products;

import app.products.OfferDetails;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** A product the store has details for (the library's ProductInfo). */
public final class ProductDetailsEntry {
    // The kind of product, as the library numbers it; the paywall sells subscriptions only.
    public static final int SUBSCRIPTION = 3;

    public final int type;
    public final String productId;
    public final ProductDetails productDetails;
    // The one-time offer's price; zero and null for a subscription.
    public final long priceMicros;
    public final String currencyCode;
    public final String formattedPrice;
    // A subscription's offers, in the store's order.
    public final List<OfferDetails> offers = new ArrayList<>();

    public ProductDetailsEntry(int type, ProductDetails productDetails) {
        this.type = type;
        this.productId = productDetails.getProductId();
        this.productDetails = productDetails;
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        this.priceMicros = oneTime == null ? 0L : oneTime.getPriceAmountMicros();
        this.currencyCode = oneTime == null ? null : oneTime.getPriceCurrencyCode();
        this.formattedPrice = oneTime == null ? null : oneTime.getFormattedPrice();
        if (productDetails.subscriptionOfferDetails != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : productDetails.subscriptionOfferDetails) {
                offers.add(new OfferDetails(offer));
            }
        }
    }
}
