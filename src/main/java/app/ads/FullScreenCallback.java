package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callback.AdCallback;

/**
 * Callback of one show of a full-screen ad. When the ad closes or cannot show, the ad is released,
 * its refresh wait starts, the caller's callback runs and the next ad is loaded.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final FullScreenAd owner;
    public final Context context;
    public final AdCallback callback;

    public FullScreenCallback(FullScreenAd owner, Context context, AdCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    /**
     * Dismissal and failure to show end the same way. The ad is cleared and showing reset before
     * the caller's callback, so code run there sees no ad in place. The reload comes last, from
     * that cleared state.
     */
    private void finish() {
        owner.showing = false;
        owner.ad = null;
        owner.scheduleRefresh();
        owner.onDismissed();
        BaseAd.invokeCallback(callback);
        // Null callbacks, so this background load reports to nobody.
        owner.load(context, null, null);
    }
}
