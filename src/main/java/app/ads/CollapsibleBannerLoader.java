/*
 * Loads adaptive anchored banners sized to the screen width, optionally asking for a collapsible
 * layout. startLoad creates and sizes the AdView, issues the request from buildRequest and
 * registers a BannerListener that reports the outcome. The collapsible flag must be set before
 * startLoad to take effect.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public final class CollapsibleBannerLoader extends BannerAd {
    /**
     * Read each time buildRequest runs; when false, the base class's request is used unchanged.
     */
    public boolean collapsible;

    public CollapsibleBannerLoader(String str) {
        super(str);
    }

    @Override
    public final AdRequest buildRequest() {
        // When set, AdMob network extras place the collapsed banner at the bottom and carry a
        // fresh random request id, so no two requests share an id.
        if (this.collapsible) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
            return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }
        return super.buildRequest();
    }

    @Override
    public final void startLoad(Context context, LoadCallback loadCallback) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(getAdUnitId());
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The SDK expects the width in dp: pixels divided by density, truncated to an int. For
        // example, 1080 px at density 2.625 gives 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        adView.loadAd(buildRequest());
        adView.setAdListener(new BannerListener(this, adView, loadCallback));
    }
}
