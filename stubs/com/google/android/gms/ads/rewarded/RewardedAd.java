// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlainAd;

public class RewardedAd {
    private final PlainAd ad;

    private RewardedAd(String adUnitId) {
        ad = new PlainAd(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Every load succeeds; the SDK calls onAdFailedToLoad when no ad is served.
        PlainAd.deliver(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        ad.onPaidEventListener = listener;
    }

    /** The plain ad counts as watched to the end when the user closes it: then the reward is given. */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        ad.showFullScreen(activity, "Rewarded", () -> onUserEarnedRewardListener.onUserEarnedReward(PlainReward.ITEM));
    }
}
