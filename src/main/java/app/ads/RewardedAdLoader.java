/*
 * Loads and shows rewarded ads through DualFullScreenAd, whose showAdWith takes both a content
 * callback and a separate AdCallback. The load result goes through RewardedLoadCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.callback.AdCallback;

public final class RewardedAdLoader extends DualFullScreenAd {
    public RewardedAdLoader(String str, long j) {
        super(str, j);
    }

    @Override
    public final void showAdWith(Activity activity, Object obj, FullScreenCallback adContentCallback, AdCallback dismissListener) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        rewardedAd.setFullScreenContentCallback(adContentCallback);
        // The earned reward is reported through CompletionListener kind 4, which wraps
        // dismissListener. Content events go to the callback set just before show.
        rewardedAd.show(activity, new CompletionListener(dismissListener, 4));
    }

    @Override
    public final void startLoad(Context context, LoadCallback loadCallback) {
        RewardedAd.load(context, getAdUnitId(), buildRequest(), new RewardedLoadCallback(this, loadCallback));
    }
}
