/*
 * Chooses the full-screen ad loader an entry registers: register calls createAd, which builds a
 * new loader of the kind variant names from the builder's unit id and wait time.
 */
package app.tasks2;

import app.ads.AppOpenAdLoader;
import app.ads.InterstitialAdType;
import app.ads.RewardedAdLoader;
import app.ads.RewardedInterstitialAdLoader;
import app.ads.init.AdSettingsRequest;

/**
 * A full-screen ad unit; variant 0 is app open, 1 interstitial, 2 rewarded and any other rewarded
 * interstitial.
 */
public final class VariantBuilder extends EntryBuilder {

    public final int variant;

    public VariantBuilder(AdSettingsRequest request, String adUnitId, int variant) {
        super(request, adUnitId);
        this.variant = variant;
    }

    @Override
    public final Object createAd() {
        switch (variant) {
            case 0:
                return new AppOpenAdLoader(adUnitId, autoDisplayDuration);
            case 1:
                return new InterstitialAdType(adUnitId, autoDisplayDuration);
            case 2:
                return new RewardedAdLoader(adUnitId, autoDisplayDuration);
            // Every variant but 0, 1 and 2 lands here, negative ones too, so variant 7 still gives
            // a rewarded interstitial loader.
            default:
                return new RewardedInterstitialAdLoader(adUnitId, autoDisplayDuration);
        }
    }
}
