package app.display;

import app.ads.BaseAd;
import app.di.AdManager;

/** Set on each full-screen ad when the manager registers it. */
public final class ContentCallback {
    public final AdManager manager;
    public final BaseAd ad;

    /**
     * Holds the manager and the ad it was set on; neither one changes afterwards.
     */
    public ContentCallback(AdManager manager, BaseAd ad) {
        this.manager = manager;
        this.ad = ad;
    }
}
