/*
 * Listens to a banner AdView's lifecycle for CollapsibleBannerLoader. A failed load goes straight
 * to the LoadCallback. A successful one attaches a paid-event listener to the view and hands the
 * view itself over as the loaded ad.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerListener extends AdListener {
    public final AdView adView;
    public final LoadCallback callback;
    public final CollapsibleBannerLoader owner;

    public BannerListener(CollapsibleBannerLoader collapsibleBannerLoader, AdView adView, LoadCallback loadCallback) {
        this.owner = collapsibleBannerLoader;
        this.adView = adView;
        this.callback = loadCallback;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.owner.getClass();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailure(loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Built with kind 1, the value used for banners. It is attached before onSuccess, so the
        // view the caller receives already reports paid events.
        PaidEventListener paidEventListener = new PaidEventListener(this.owner, 1);
        AdView adView = this.adView;
        adView.setOnPaidEventListener(paidEventListener);
        this.callback.onSuccess(adView);
    }
}
