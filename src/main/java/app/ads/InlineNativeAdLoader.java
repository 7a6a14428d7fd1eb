/*
 * Loads a native ad inline through the Google Mobile Ads AdLoader and releases it on resume.
 * startLoad wires an ad listener and a loaded handler, both with code 0, which share the caller's
 * callback; the request itself comes from buildRequest.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import nativead.ItemOptions;
import app.adview.NativeAdContainer;

import java.util.Optional;

public final class InlineNativeAdLoader extends BannerAd {
    public int mode;
    public ItemOptions nativeAdSlot;

    @Override
    public final void onResumed() {
        // A null ad is skipped; otherwise ActionDispatcher code 0 destroys the container's native
        // ad and clears the field.
        Optional.ofNullable((NativeAdContainer) this.ad)
                .ifPresent(new ActionDispatcher(0));
    }

    @Override
    public final void startLoad(Context context, LoadCallback callback) {
        // Video in loaded ads starts muted.
        AdLoader adLoader = new AdLoader.Builder(context, getAdUnitId())
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                .withAdListener(new NativeAdListener(this,callback,0))
                .forNativeAd(new NativeAdLoadedHandler(this,context,callback,0))
                .build();
        adLoader.loadAd(buildRequest());
    }

    public InlineNativeAdLoader(String adUnitId) {
        super(adUnitId);
    }
}
