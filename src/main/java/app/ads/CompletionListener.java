/*
 * Adapts a plain AdCallback to the failure slot of a load or to a reward listener. Every kind in
 * both methods ends by calling BaseAd.invokeCallback on the wrapped callback, which does nothing
 * when it is null. The kind number changes nothing in behaviour.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.callback.AdCallback;

public final class CompletionListener implements AdCallback, OnUserEarnedRewardListener {
    public final AdCallback callback;
    public final int kind;

    public CompletionListener(AdCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public void invoke() {
        switch (this.kind) {
            case 0:
                BaseAd.invokeCallback(this.callback);
                return;
            case 1:
                BaseAd.invokeCallback(this.callback);
                return;
            case 2:
                BaseAd.invokeCallback(this.callback);
                return;
            default:
                BaseAd.invokeCallback(this.callback);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 4:
                Log.d("BaseAds", "onRewarded: " + rewardItem);
                BaseAd.invokeCallback(this.callback);
                return;
            default:
                Log.d("BaseAds", "onRewarded: " + rewardItem);
                BaseAd.invokeCallback(this.callback);
                return;
        }
    }
}
