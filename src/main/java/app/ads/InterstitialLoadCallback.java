/*
 * Bridges the interstitial SDK's load result to the ad's LoadCallback. Failures are forwarded
 * unchanged. A loaded ad first gets a paid-event listener bound to its owning InterstitialAdType,
 * so its revenue can be reported, and is then passed on as the success value.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdType adsManager;
    public final LoadCallback listener;

    public InterstitialLoadCallback(InterstitialAdType interstitialAdType, LoadCallback listener) {
        super();
        this.adsManager = interstitialAdType;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onFailure(loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setOnPaidEventListener(new PaidEventListener(this.adsManager, 2));
        this.listener.onSuccess(interstitialAd);
    }
}
