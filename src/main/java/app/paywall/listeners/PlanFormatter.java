package app.paywall.listeners;

import app.function.ValueSupplier;

import app.billing.SubscriptionPlan;

/** The plan chosen on the paywall, which its buy button buys; null until one is chosen. */
public final class PlanFormatter implements ValueSupplier
{
    public SubscriptionPlan plan;

    @Override
    public Object get()
    {
        // Read by a tap on the buy button as the pending request; null means no plan was chosen.
        return plan;
    }
}
