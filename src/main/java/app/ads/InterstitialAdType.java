/*
 * Interstitial format: loads an InterstitialAd with the unit id from getAdUnitId, shows it with
 * the shared FullScreenCallback, and opts into refresh scheduling.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdType extends FullScreenAd {


    public InterstitialAdType(String str, long refreshIntervalMillis) {
        super(str, refreshIntervalMillis);
    }

    /**
     * Returning true lets scheduleRefresh hold the ad back for refreshIntervalMillis when that
     * interval is positive.
     */
    @Override
    public final boolean supportsRefresh() {
        return true;
    }

    @Override
    public final void startLoad(Context context, LoadCallback listener) {
        InterstitialAd.load(context, getAdUnitId(), buildRequest(), new InterstitialLoadCallback(this, listener));
    }

    @Override
    public final void showAd(Activity activity, Object obj, FullScreenCallback callback) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // The callback is set before show so no content event is missed.
        interstitialAd.setFullScreenContentCallback(callback);
        interstitialAd.show(activity);
    }
}
