/*
 * Places a loaded banner view into a container, loading first when needed and retrying the
 * placement through ShowBannerTask once the load finishes. The ad object is itself the View, so
 * showing it means moving it between parents.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.version.MultiTaskHandler;

public abstract class BannerAd extends BaseAd {

    public BannerAd(String str) {
        super(str, 0L);
    }

    public final void showInto(String placementName, final ViewGroup adContainer) {
        // While a load is in flight, this request only replaces the pending load's callbacks, so
        // the latest caller's container wins.
        if (this.loading) {
            ShowBannerTask showTask = new ShowBannerTask(this, placementName, adContainer, 0);
            MultiTaskHandler onFailed = new MultiTaskHandler(1);
            if (this.pendingLoad != null) {
                this.pendingLoad.onLoaded = showTask;
                this.pendingLoad.onFailed = onFailed;
            }
            return;
        }
        if (needsLoad()) {
            ShowBannerTask showTask = new ShowBannerTask(this, placementName, adContainer, 1);
            load(adContainer.getContext(), showTask, new MultiTaskHandler(2));
            return;
        }

        final View alreadyPlaced = (View) this.ad;
        if (this.showing) {
            // If the ad is already showing in this container, there is nothing to do. If it is
            // showing elsewhere, the view is detached and showing is cleared, which isReady below
            // requires.
            if (alreadyPlaced == null || alreadyPlaced.getParent() != adContainer) {
                this.showing = false;
                View stalePreviousView = (View) this.ad;
                if (stalePreviousView != null && (stalePreviousView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) stalePreviousView.getParent()).removeView(stalePreviousView);
                }
            } else {
                return;
            }
        }

        if (!isReady()) {
            return;
        }
        this.showing = true;
        this.placement = placementName;
        // A view can have only one parent, so it is removed from any old parent before being added
        // here.
        if (alreadyPlaced != null && (alreadyPlaced.getParent() instanceof ViewGroup)) {
            ((ViewGroup) alreadyPlaced.getParent()).removeView(alreadyPlaced);
        }

        adContainer.removeAllViews();
        adContainer.addView(alreadyPlaced);
    }
}
