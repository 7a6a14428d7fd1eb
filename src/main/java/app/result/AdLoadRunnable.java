/*
 * Runs one of two deferred actions chosen by its mode: mode 0 prepares and loads the result-screen
 * native ad, and every other mode restarts the camera through the fragment. ScanFragment posts a
 * mode-1 instance onto its root view after the view is created, so that camera start runs on a
 * later main-thread pass.
 */
package app.result;

import android.content.Context;

import app.ads.BaseAd;
import app.ads.init.AdSettingsRequest;
import app.di.AdManager;
import app.qrcode.util.ScanUtils;
import app.tasks2.FullBuilder;

import resources.ResourceUtils;

import java.util.LinkedHashMap;

public final class AdLoadRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the ad work, any other value for startCamera.
     */
    public final int mode;
    public final ScanFragment fragment;

    public AdLoadRunnable(ScanFragment scanFragment, int i) {
        this.mode = i;
        this.fragment = scanFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = this.fragment.getContext();
                // The fragment may have lost its context or left the resumed state before this
                // runs, so the ad work is skipped unless it still has a context and is resumed.
                if (context != null && this.fragment.isResumed()) {
                    Context context2 = this.fragment.getContext();
                    // A true remote flag turns the result ad off entirely; when the flag is
                    // absent, the default false lets loading go ahead.
                    if (!ScanUtils.getAppBoolean("remote_hnt_result", false)) {
                        // Register the native ad for the result screen once
                        if (!((LinkedHashMap) AdManager.getInstance().ads).containsKey("nt_result")) {
                            AdManager adManager = AdManager.getInstance();
                            adManager.getClass();
                            // The settings request is given an empty callback.
                            AdSettingsRequest request = new AdSettingsRequest(adManager, () -> {});
                            FullBuilder builderMetadata = new FullBuilder(request, "ca-app-pub-0000000000000000/0000000000");
                            builderMetadata.layoutId = 2131492981;
                            builderMetadata.alias = "nt_result";
                            // The layout id comes from the native layout type configured for this
                            // alias and replaces the fixed id set just before.
                            builderMetadata.layoutId = ResourceUtils.getLayoutId(ScanUtils.getNativeAdLayoutType("nt_result"));
                            builderMetadata.nativeAdConfig = ScanUtils.buildNativeAdConfig(context2, "nt_result");
                            builderMetadata.register();
                        }
                        // The ad is looked up here whether it was just registered or already
                        // existed; load runs only when the manager reports it as available.
                        BaseAd ad = AdManager.getInstance().get(BaseAd.class, "nt_result");
                        if (AdManager.isAvailable(ad, null)) {
                            ad.load(context2, null, null);
                        }
                    }
                }
                return;
            default:
                this.fragment.startCamera();
                return;
        }
    }
}
