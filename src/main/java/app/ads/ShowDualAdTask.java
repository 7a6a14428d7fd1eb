/*
 * Deferred re-entry into DualFullScreenAd.showWithFallback with every argument of the original
 * request, used as the success callback of a load. On re-entry the readiness and activity checks
 * run again, since the activity may have finished while the load ran. Kind 0 marks a joined load
 * and kind 1 a new one; both make the same call.
 */
package app.ads;

import android.app.Activity;

import app.callback.AdCallback;

public final class ShowDualAdTask implements AdCallback {
    public final DualFullScreenAd owner;
    public final String placement;
    public final Activity activity;
    public final boolean show;
    public final AdCallback callback;
    public final AdCallback fallbackCallback;
    public final int kind;

    public ShowDualAdTask(DualFullScreenAd owner, String str, Activity activity, boolean show, AdCallback callback, AdCallback fallbackCallback, int i) {
        this.kind = i;
        this.owner = owner;
        this.placement = str;
        this.activity = activity;
        this.show = show;
        this.callback = callback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 0:
                this.owner.showWithFallback(this.placement, this.activity, this.show, this.callback, this.fallbackCallback);
                return;
            default:
                this.owner.showWithFallback(this.placement, this.activity, this.show, this.callback, this.fallbackCallback);
                return;
        }
    }
}
