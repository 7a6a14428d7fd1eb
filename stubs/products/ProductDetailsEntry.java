// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package products;

import com.android.billingclient.api.ProductDetails;

/** A product the store has details for (the library's ProductInfo). */
public final class ProductDetailsEntry {
    public final String productId;
    public final ProductDetails productDetails;

    public ProductDetailsEntry(ProductDetails productDetails) {
        this.productId = productDetails.getProductId();
        this.productDetails = productDetails;
    }
}
