/*
 * Stores a FullScreenAd.showOrLoad request and replays it as a load's success callback, so the
 * state checks run afresh once the ad arrives. Kind 0 marks a joined load and kind 1 a newly
 * started one; both behave identically.
 */
package app.ads;

import android.app.Activity;

import app.callback.AdCallback;

public final class ShowFullScreenTask implements AdCallback {
    public final FullScreenAd owner;
    public final String placement;
    public final Activity activity;
    public final boolean show;
    public final AdCallback callback;
    public final int kind;

    public ShowFullScreenTask(FullScreenAd fullScreenAd, String str, Activity activity, boolean show, AdCallback callback, int i) {
        this.kind = i;
        this.owner = fullScreenAd;
        this.placement = str;
        this.activity = activity;
        this.show = show;
        this.callback = callback;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 0:
                this.owner.showOrLoad(this.placement, this.activity, this.show, this.callback);
                return;
            default:
                this.owner.showOrLoad(this.placement, this.activity, this.show, this.callback);
                return;
        }
    }
}
