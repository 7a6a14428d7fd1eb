/*
 * Full-screen ad whose show path carries an extra fallback callback to the subclass's showAdWith;
 * the generic showAd entry passes null for it. showWithFallback mirrors FullScreenAd.showOrLoad:
 * it joins a running load, starts one, or shows a ready ad. After a load it re-enters itself
 * through ShowDualAdTask.
 */
package app.ads;

import android.app.Activity;

import app.callback.AdCallback;

public abstract class DualFullScreenAd extends FullScreenAd {

    public DualFullScreenAd(String str, long refreshIntervalMillis) {
        super(str, refreshIntervalMillis);
    }

    public abstract void showAdWith(Activity activity, Object ad, FullScreenCallback callback, AdCallback fallbackOnFailed);

    @Override
    public final void showAd(Activity activity, Object ad, FullScreenCallback callback) {
        showAdWith(activity, ad, callback, null);
    }

    public final void showWithFallback(final String placementName, final Activity activity, boolean shouldShow, AdCallback originalCallback, AdCallback fallbackCallback) {
        if (this.loading) {
            // With shouldShow false the caller never waits for the running load; its callback
            // fires at once.
            if (shouldShow) {
                ShowDualAdTask showTask = new ShowDualAdTask(this, placementName, activity, shouldShow, originalCallback, fallbackCallback, 0);
                CompletionListener completeCallback = new CompletionListener(originalCallback, 2);
                if (this.pendingLoad != null) {
                    this.pendingLoad.onLoaded = showTask;
                    this.pendingLoad.onFailed = completeCallback;
                }
            } else {
                invokeCallback(originalCallback);
            }
            return;
        }
        if (needsLoad()) {
            if (shouldShow) {
                ShowDualAdTask showTask = new ShowDualAdTask(this, placementName, activity, shouldShow, originalCallback, fallbackCallback, 1);
                CompletionListener completeCallback = new CompletionListener(originalCallback, 3);
                load(activity.getApplicationContext(), showTask, completeCallback);
            } else {
                // Preloads with no callbacks so an ad is ready for a later call, while the caller
                // carries on.
                load(activity.getApplicationContext(), null, null);
                invokeCallback(originalCallback);
            }
            return;
        }

        // Any reason not to show lets the caller continue through originalCallback: an expired or
        // held-back ad, or a missing, finishing or destroyed activity.
        if (!isReady() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            invokeCallback(originalCallback);
        } else {
            // Setting showing before the show makes needsLoad and isReady refuse to hand out the
            // same ad again.
            this.showing = true;
            this.placement = placementName;
            FullScreenCallback screenCallback = new FullScreenCallback(this, activity.getApplicationContext(), originalCallback);
            showAdWith(activity, this.ad, screenCallback, fallbackCallback);
        }
    }
}
