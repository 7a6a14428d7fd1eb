package app.paywall.listeners;

import java.util.function.Supplier;

import app.billing.SubscriptionPlan;

/** The plan chosen on the paywall, which its buy button buys; null until one is chosen. */
public final class PlanFormatter implements Supplier
{
    public SubscriptionPlan plan;

    @Override
    public Object get()
    {
        return plan;
    }
}
