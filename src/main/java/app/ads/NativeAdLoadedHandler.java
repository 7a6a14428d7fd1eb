package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import app.adview.NativeAdContainer;

/**
 * A loaded native ad. Kind 0 (inline) puts it in a container view styled for its slot, which is
 * what the banner code places; kind 2 (full screen) keeps the ad itself for the dialog.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final BaseAd owner;
    public final Context context;
    public final LoadCallback callback;
    public final int kind;

    public NativeAdLoadedHandler(BaseAd owner, Context context, LoadCallback callback, int kind) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 0:
                // Case 0 assumes the owner is an InlineNativeAdLoader; any other owner throws
                // ClassCastException.
                InlineNativeAdLoader loader = (InlineNativeAdLoader) owner;
                NativeAdContainer container = new NativeAdContainer(context, loader.mode);
                // Styles are applied before the ad is set. A null slot keeps the layout's colours.
                container.setStyles(loader.nativeAdSlot);
                container.setNativeAd(nativeAd);
                callback.onSuccess(container);
                return;
            // Every kind other than 0 passes the NativeAd itself, not a container.
            default:
                callback.onSuccess(nativeAd);
                return;
        }
    }
}
