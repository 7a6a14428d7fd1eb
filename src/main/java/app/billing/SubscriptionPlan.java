package app.billing;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A plan of the paywall: its product id, its discount in percent, and the store's details for it
 * once they are in (also read as pending).
 */
public final class SubscriptionPlan {
    public final String productId;
    public final float percent;
    public final AtomicReference statusRef = new AtomicReference();
    /**
     * pending is the same object as statusRef, not a copy, so a value set through either name is
     * seen through both.
     */
    public final AtomicReference pending = statusRef;

    public SubscriptionPlan(String productId, float percent) {
        this.productId = productId;
        this.percent = percent;
    }
}
