/*
 * Turns the SDK's rewarded interstitial load result into LoadCallback calls. On failure the
 * LoadAdError passes through unchanged. On success the ad gets a paid-event listener bound to its
 * loader before it reaches the caller.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final LoadCallback callback;
    /**
     * Kept only to hand to PaidEventListener when a load succeeds.
     */
    public final RewardedInterstitialAdLoader loader;

    public RewardedInterstitialLoadCallback(RewardedInterstitialAdLoader rewardedInterstitialAdLoader, LoadCallback loadCallback) {
        this.loader = rewardedInterstitialAdLoader;
        this.callback = loadCallback;
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailure(loadAdError);
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        // Kind 6 is the value this ad type passes. The listener is in place before onSuccess, so
        // callers never receive an ad without it.
        rewardedInterstitialAd.setOnPaidEventListener(new PaidEventListener(this.loader, 6));
        this.callback.onSuccess(rewardedInterstitialAd);
    }
}
