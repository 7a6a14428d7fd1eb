package app.pricing;

import com.android.billingclient.api.ProductDetails;

import java.util.function.ToLongFunction;

/**
 * Sort key for a subscription's pricing phases (kind 0): the phase's price in micros.
 */
public final class PhasePriceKey implements ToLongFunction<ProductDetails.PricingPhase> {
    public final int kind;

    public PhasePriceKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(ProductDetails.PricingPhase phase) {
        return phase.getPriceAmountMicros();
    }
}
