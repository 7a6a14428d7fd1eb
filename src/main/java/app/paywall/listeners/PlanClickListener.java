package app.paywall.listeners;

import android.view.View;

import app.binding.MainScreenBinding;
import app.paywall.RestorePurchaseHandler;
import billingview.BuyButtonBinder;
import app.billing.SubscriptionPlan;

/**
 * A tap on a plan card of the paywall (index 0 monthly, 1 yearly): marks that card, makes it the
 * plan the buy button buys and enables the button.
 */
public final class PlanClickListener implements View.OnClickListener
{
    public final RestorePurchaseHandler handler;
    public final SubscriptionPlan plan;
    public final int index;

    public PlanClickListener(RestorePurchaseHandler handler, SubscriptionPlan plan, int index)
    {
        this.handler = handler;
        this.plan = plan;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        MainScreenBinding binding = (MainScreenBinding) handler.binding;
        // Both cards are made checkable before their state is set; index 0 checks card2, index 1
        // card3, any other index neither.
        binding.card2.setCheckable(true);
        binding.card3.setCheckable(true);
        binding.card2.setChecked(index == 0);
        binding.card3.setChecked(index == 1);

        BuyButtonBinder buyButton = handler.store == null ? null : (BuyButtonBinder) handler.store.getController(2131296481);
        // The plan is stored only when the button's supplier is a PlanFormatter; any other
        // supplier keeps its value.
        if(buyButton != null && buyButton.statusSupplier instanceof PlanFormatter)
            ((PlanFormatter) buyButton.statusSupplier).plan = plan;
        // card1 is enabled once a plan is picked; full alpha shows it as active.
        binding.card1.setEnabled(true);
        binding.card1.setAlpha(1.0F);
    }
}
