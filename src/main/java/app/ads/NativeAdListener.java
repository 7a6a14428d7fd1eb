package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Load failures of a native ad; kind 1 is the full-screen native, 0 the inline one. */
public final class NativeAdListener extends AdListener {
    public final BaseAd owner;
    public final LoadCallback callback;
    public final int kind;

    public NativeAdListener(BaseAd owner, LoadCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Only failures arrive here. Loaded ads go through NativeAdLoadedHandler, which reports to the
     * same LoadCallback.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onFailure(loadAdError);
    }
}
