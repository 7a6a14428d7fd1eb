/*
 * Handles the load result for plain rewarded ads. Failures are forwarded unchanged, and a
 * paid-event listener is attached before success is reported.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final LoadCallback callback;
    public final RewardedAdLoader loader;

    public RewardedLoadCallback(RewardedAdLoader rewardedAdLoader, LoadCallback loadCallback) {
        this.loader = rewardedAdLoader;
        this.callback = loadCallback;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailure(loadAdError);
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Uses kind 5, where the rewarded interstitial callback uses 6. It is set before
        // onSuccess, so the ad reports paid events from the start.
        rewardedAd.setOnPaidEventListener(new PaidEventListener(this.loader, 5));
        this.callback.onSuccess(rewardedAd);
    }
}
