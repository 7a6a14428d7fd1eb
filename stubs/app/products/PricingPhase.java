// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package app.products;

import com.android.billingclient.api.ProductDetails;

/** One pricing phase of an offer (the library's PricingPhases model). */
public final class PricingPhase {
    public final long priceMicros;
    public final String currencyCode;
    public final String formattedPrice;

    public PricingPhase(ProductDetails.PricingPhase phase) {
        this.priceMicros = phase.getPriceAmountMicros();
        this.currencyCode = phase.getPriceCurrencyCode();
        this.formattedPrice = phase.getFormattedPrice();
    }
}
