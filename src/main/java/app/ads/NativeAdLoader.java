/*
 * Loads a native ad and shows it full screen inside a FullScreenAdDialog. The public fields are
 * options and must be set before startLoad or showAd reads them. startLoad applies mute and media
 * aspect ratio and routes results through NativeAdListener and NativeAdLoadedHandler. showAd wraps
 * the ad in a NativeAdContainer and keeps the dialog, so enableClose can wire its close button
 * later.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Optional;

import nativead.ItemOptions;

import app.adview.NativeAdContainer;

public final class NativeAdLoader extends FullScreenAd {
    /**
     * Set only by showAd, so it stays null until an ad has been shown; until then enableClose does
     * nothing.
     */
    public FullScreenAdDialog dialog;
    public boolean muted;
    public boolean cancelable;
    public long showDelay;
    public long timeout;
    /**
     * Passed as is to NativeAdOptions.Builder.setMediaAspectRatio, so it must be one of that
     * builder's aspect ratio constants.
     */
    public int mediaAspectRatio;
    public int minDisplayMillis;
    public int templateType;
    public ItemOptions styles;

    public NativeAdLoader(String str, long j) {
        super(str, j);
    }

    @Override
    public final boolean supportsRefresh() {
        return true;
    }

    @Override
    public final void enableClose() {
        View view;
        FullScreenAdDialog fullScreenAdDialog = this.dialog;
        // Does nothing without a dialog or a close button. Otherwise a click on the button is
        // routed to the dialog through ViewClickHandler kind 0.
        if (fullScreenAdDialog != null && (view = fullScreenAdDialog.closeButton) != null) {
            view.setOnClickListener(new ViewClickHandler(fullScreenAdDialog, 0));
        }
    }

    @Override
    public final void onResumed() {
        // The base class's ad is null before a load, and Optional then skips the action. A
        // non-null ad must be a NativeAd for the cast, and it is handed to ActionDispatcher kind
        // 1.
        Optional.ofNullable((NativeAd) this.ad).ifPresent(new ActionDispatcher(1));
    }

    @Override
    public final void startLoad(Context context, LoadCallback loadCallback) {
        AdLoader.Builder builder = new AdLoader.Builder(context, getAdUnitId());
        VideoOptions.Builder builder2 = new VideoOptions.Builder();
        builder2.setStartMuted(this.muted);
        NativeAdOptions.Builder builder3 = new NativeAdOptions.Builder();
        builder3.setVideoOptions(builder2.build());
        builder3.setMediaAspectRatio(this.mediaAspectRatio);
        builder.withNativeAdOptions(builder3.build());
        // The listener gets kind 1 and the loaded handler kind 2. Both share the same
        // LoadCallback, so either a failure or a success reaches the caller.
        AdLoader.Builder forNativeAd = builder.withAdListener(new NativeAdListener(this, loadCallback, 1)).forNativeAd(new NativeAdLoadedHandler(this, context, loadCallback, 2));
        forNativeAd.build().loadAd(buildRequest());
    }

    @Override
    public final void showAd(Activity activity, Object obj, FullScreenCallback adContentCallback) {
        NativeAd nativeAd = (NativeAd) obj;
        NativeAdContainer itemDialog = new NativeAdContainer(activity, this.templateType);
        itemDialog.setStyles(this.styles);
        itemDialog.setNativeAd(nativeAd);
        // The container is passed in two parameter positions, along with the timing values
        // minDisplayMillis, showDelay and timeout and the content callback.
        FullScreenAdDialog fullScreenAdDialog = new FullScreenAdDialog(this, activity, itemDialog, this.minDisplayMillis, this.showDelay, this.timeout, adContentCallback, itemDialog);
        this.dialog = fullScreenAdDialog;
        // One flag governs both the back press and touches outside. The dialog is stored before
        // show so that enableClose can find it.
        fullScreenAdDialog.setCancelable(this.cancelable);
        this.dialog.setCanceledOnTouchOutside(this.cancelable);
        this.dialog.show();
    }
}
