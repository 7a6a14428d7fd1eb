// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package billingclient;

import java.util.function.Predicate;

import products.ProductDetailsEntry;

/** Matches the product with the given id; kind only tells the library's filters apart. */
public final class ProductIdFilter implements Predicate {
    public final String productId;
    public final int kind;

    public ProductIdFilter(String productId, int kind) {
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        return ((ProductDetailsEntry) entry).productId.equals(productId);
    }
}
