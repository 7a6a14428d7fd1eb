package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import app.callback.AdCallback;

/**
 * One load of an ad: it stores the loaded ad in its owner and calls onLoaded, or calls onFailed.
 * Both callbacks may be replaced while the load runs; a cancelled load reports nothing.
 */
public final class LoadCallback {
    public final BaseAd owner;
    public AdCallback onLoaded;
    public AdCallback onFailed;
    public boolean cancelled;

    public LoadCallback(BaseAd owner, AdCallback onLoaded, AdCallback onFailed) {
        this.owner = owner;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    /**
     * The ad is stored in the owner before onLoaded runs, so the callback can read it from there.
     */
    public final void onSuccess(Object ad) {
        // A cancelled load drops even a loaded ad; the owner is left untouched.
        if (cancelled) return;
        owner.ad = ad;
        owner.loadedAtMillis = System.currentTimeMillis();
        owner.loading = false;
        // Clears the owner's record of this load, as onFailure does.
        owner.pendingLoad = null;
        Log.d("BaseAds", "onAdsLoaded: " + owner.getClass().getSimpleName());
        BaseAd.invokeCallback(onLoaded);
    }

    public final void onFailure(LoadAdError loadAdError) {
        if (cancelled) return;
        owner.loading = false;
        owner.pendingLoad = null;
        Log.e("BaseAds", "onAdsFailedToLoad: " + owner.getClass().getSimpleName() + " " + loadAdError);
        BaseAd.invokeCallback(onFailed);
    }

    /**
     * Only sets the flag; from then on onSuccess and onFailure return without touching the owner.
     */
    public final void cancel() {
        cancelled = true;
    }
}
