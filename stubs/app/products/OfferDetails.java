// Stand-in for BillingConnector (games.moisoni:google-inapp-billing), not served here; the paywall reaches its internals, so it keeps the names the code gives them.
package app.products;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** One offer of a subscription (the library's SubscriptionOfferDetails model). */
public final class OfferDetails {
    // The offer's pricing phases, in the store's order.
    public final List<PricingPhase> phases = new ArrayList<>();

    public OfferDetails(ProductDetails.SubscriptionOfferDetails offer) {
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            phases.add(new PricingPhase(phase));
        }
    }
}
