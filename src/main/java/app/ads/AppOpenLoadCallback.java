/*
 * Bridges the SDK's app open load result to the app's LoadCallback. Errors are forwarded
 * unchanged; on success a paid-event listener is attached before the ad is passed on.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final LoadCallback callback;
    public final AppOpenAdLoader loader;

    public AppOpenLoadCallback(AppOpenAdLoader appOpenAdLoader, LoadCallback loadCallback) {
        this.loader = appOpenAdLoader;
        this.callback = loadCallback;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailure(loadAdError);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Kind 0 is passed here, where the banner listener passes 1 and the rewarded callbacks
        // pass 5 and 6. The listener is set before onSuccess, so a caller never holds the ad
        // without it.
        appOpenAd.setOnPaidEventListener(new PaidEventListener(this.loader, 0));
        this.callback.onSuccess(appOpenAd);
    }
}
