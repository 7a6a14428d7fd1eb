package app.paywall.listeners;

import java.util.function.Supplier;

import purchase.BillingStatusHolder;

/** The plan chosen on the paywall, which its buy button buys; null until one is chosen. */
public final class PlanFormatter implements Supplier
{
    public BillingStatusHolder plan;

    @Override
    public Object get()
    {
        return plan;
    }
}
