package app.pricing;

import app.products.PricingPhase;

import java.util.function.ToLongFunction;

/**
 * Sort key for a subscription's pricing phases (kind 0): the phase's price in micros.
 */
public final class PhasePriceKey implements ToLongFunction<PricingPhase> {
    public final int kind;

    public PhasePriceKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(PricingPhase phase) {
        // Sorting by this key puts the cheapest phase first, such as a free trial at 0 micros.
        return phase.priceMicros;
    }
}
