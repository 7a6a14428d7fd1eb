package app.presenter;

import app.ads.init.AdSettingsRequest;
import app.di.AdManager;
import app.paywall.RestorePurchaseHandler;

/** Result side of a paywall: the state it reports to. */
public final class DialogPresenter {
    public final RestorePurchaseHandler handler;

    public DialogPresenter(RestorePurchaseHandler handler) {
        this.handler = handler;
    }

    /**
     * A verified purchase makes the user premium: the ads settings are applied with enabled false,
     * which turns every ad off and stops the ad observers, and the paywall closes.
     */
    public final void onPurchased() {
        // The empty callback means nothing extra runs when the request completes.
        AdSettingsRequest request = new AdSettingsRequest(AdManager.getInstance(), () -> {});
        request.enabled = Boolean.FALSE;
        // Ads are switched off before the paywall closes.
        request.apply();
        if (handler.store != null) {
            handler.store.dismissDialog();
        }
    }
}
