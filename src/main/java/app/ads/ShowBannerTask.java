/*
 * Deferred re-entry into BannerAd.showInto, with the placement and container captured at request
 * time; it runs once a banner load finishes. Both kinds make the same call: kind 0 is queued on a
 * running load, kind 1 on a newly started one.
 */
package app.ads;

import android.view.ViewGroup;

import app.callback.AdCallback;

public final class ShowBannerTask implements AdCallback {
    public final BannerAd owner;
    public final String placement;
    public final ViewGroup container;
    public final int kind;

    public ShowBannerTask(BannerAd bannerAd, String str, ViewGroup viewGroup, int i) {
        this.kind = i;
        this.owner = bannerAd;
        this.placement = str;
        this.container = viewGroup;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 0:
                this.owner.showInto(this.placement, this.container);
                return;
            default:
                this.owner.showInto(this.placement, this.container);
                return;
        }
    }
}
