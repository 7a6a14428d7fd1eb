/*
 * Loads and shows rewarded interstitial ads the same way as the rewarded loader. startLoad uses
 * the base request and RewardedInterstitialLoadCallback, and showAdWith shows the ad that load
 * delivered.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.callback.AdCallback;

public final class RewardedInterstitialAdLoader extends DualFullScreenAd {
    public RewardedInterstitialAdLoader(String str, long j) {
        super(str, j);
    }

    @Override
    public final void showAdWith(Activity activity, Object obj, FullScreenCallback adContentCallback, AdCallback dismissListener) {
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj;
        rewardedInterstitialAd.setFullScreenContentCallback(adContentCallback);
        // CompletionListener kind 5 carries the reward event to dismissListener. The content
        // callback is set before show so that it receives the show and dismiss events.
        rewardedInterstitialAd.show(activity, new CompletionListener(dismissListener, 5));
    }

    @Override
    public final void startLoad(Context context, LoadCallback loadCallback) {
        RewardedInterstitialAd.load(context, getAdUnitId(), buildRequest(), new RewardedInterstitialLoadCallback(this, loadCallback));
    }
}
