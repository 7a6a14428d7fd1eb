/*
 * Shared show logic for full-screen formats: showOrLoad joins a load in progress, starts one, or
 * shows the held ad through the subclass's showAd. When a load is started for showing,
 * ShowFullScreenTask re-enters showOrLoad on success. On failure, CompletionListener runs the
 * caller's callback. Either way the caller's callback is the continuation.
 */
package app.ads;

import android.app.Activity;

import app.callback.AdCallback;
import app.display.ContentCallback;

public abstract class FullScreenAd extends BaseAd {
    public ContentCallback contentCallback;
    public long shownAtMillis = 0;
    public boolean canShow = true;

    public abstract void showAd(Activity activity, Object ad, FullScreenCallback callback);

    /** Lets the user close the ad now; only the full-screen native ad has a close button to wire. */
    public void enableClose() {
    }

    public FullScreenAd(String str, long refreshIntervalMillis) {
        super(str, refreshIntervalMillis);
    }

    public final void showOrLoad(final String placementName, final Activity activity, boolean shouldShow, AdCallback originalCallback) {
        if (this.loading) {
            if (shouldShow) {
                // Replaces the pending load's callbacks, so only the most recent caller is shown
                // the ad or told of failure.
                ShowFullScreenTask showTask = new ShowFullScreenTask(this, placementName, activity, shouldShow, originalCallback, 0);
                CompletionListener completeCallback = new CompletionListener(originalCallback, 0);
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
                ShowFullScreenTask showTask = new ShowFullScreenTask(this, placementName, activity, shouldShow, originalCallback, 1);
                CompletionListener completeCallback = new CompletionListener(originalCallback, 1);
                load(activity.getApplicationContext(), showTask, completeCallback);
            } else {
                // Background preload with null callbacks; the caller continues at once.
                load(activity.getApplicationContext(), null, null);
                invokeCallback(originalCallback);
            }
            return;
        }
        
        // The activity checks avoid showing onto a screen that is missing, closing or gone; the
        // caller simply continues.
        if (!isReady() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            invokeCallback(originalCallback);
        } else {
            this.showing = true;
            this.placement = placementName;
            // The callback keeps the application context rather than the activity.
            FullScreenCallback screenCallback = new FullScreenCallback(this, activity.getApplicationContext(), originalCallback);
            showAd(activity, this.ad, screenCallback);
        }
    }
}
