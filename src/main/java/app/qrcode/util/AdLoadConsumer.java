/*
 * Registers the app's ad units with the shared AdManager when an ad-settings request arrives
 * through the AdCallback. The builders form a chain: each register() returns the AdSettingsRequest
 * that the next builder wraps. Units are added in this order: app-open, the two banners,
 * interstitial, native full-screen, rewarded and rewarded interstitial. Only the final apply()
 * commits them. The two timeouts and the activity are fixed at construction and read inside
 * accept.
 */
package app.qrcode.util;

import android.app.Activity;
import android.view.Gravity;

import app.ads.init.AdSettingsRequest;
import app.ads.CollapsibleBannerLoader;
import app.di.AdManager;
import app.tasks2.EntryBuilder;
import app.tasks2.FullBuilder;
import app.tasks2.VariantBuilder;
import resources.ResourceUtils;

import java.util.LinkedHashMap;
import java.util.Optional;
import app.function.AdCallback;
import com.ixronia.qrcode.scanner.presentation.activity.SplashActivity;
import globals.AppGlobals;

public final class AdLoadConsumer implements AdCallback {

    /**
     * Given to the app-open unit as its autoDisplayDuration; the interstitial value goes to the
     * interstitial unit in the same way.
     */
    public final long appOpenTimeoutMillis;
    public final long interstitialTimeoutMillis;

    /**
     * Within accept it is used only to build the native ad's config.
     */
    public final Activity activity;

    public AdLoadConsumer(long appOpenTimeout, long interstitialTimeout, Activity a) {
        appOpenTimeoutMillis = appOpenTimeout;
        interstitialTimeoutMillis = interstitialTimeout;

        activity = a;
    }

    @Override
    public final void accept(Object t) {
        final AdSettingsRequest adRequest = (AdSettingsRequest) t;

        // register the ad units only once
        if (!((LinkedHashMap) AdManager.getInstance().registeredAds).containsKey("ca-app-pub-0000000000000000/0000000001")) {
            // The app's ad event listener turns on revenue reporting; no app-open ad shows over
            // the splash.
            adRequest.listener = AppGlobals.callback;
            adRequest.activityClasses = new Class[] {SplashActivity.class};
            final EntryBuilder appOpenBuilder = new VariantBuilder(adRequest, "ca-app-pub-0000000000000000/0000000001", 0);
            appOpenBuilder.alias = "id_app_open";
            appOpenBuilder.autoDisplayDuration = appOpenTimeoutMillis;
            final AdSettingsRequest adRequest2 = appOpenBuilder.register();

            final CollapsibleBannerLoader bannerLoader = new CollapsibleBannerLoader("ca-app-pub-0000000000000000/0000000002");
            bannerLoader.collapsible = false;
            // The banner loaders go into the request's listeners map under the keys "id_banner"
            // and "id_banner_collapse"; they differ only in the collapsible flag.
            adRequest2.listeners.put(Optional.ofNullable("id_banner").orElse("ca-app-pub-0000000000000000/0000000002"),
                    bannerLoader);

            final CollapsibleBannerLoader collapsibleBannerLoader = new CollapsibleBannerLoader("ca-app-pub-0000000000000000/0000000003");
            collapsibleBannerLoader.collapsible = true;
            adRequest2.listeners.put(Optional.ofNullable("id_banner_collapse").orElse("ca-app-pub-0000000000000000/0000000003"),
                    collapsibleBannerLoader);

            final EntryBuilder interstitialBuilder = new VariantBuilder(adRequest2, "ca-app-pub-0000000000000000/0000000004", 1);
            interstitialBuilder.alias = "id_interstitial";
            interstitialBuilder.autoDisplayDuration = interstitialTimeoutMillis;
            final AdSettingsRequest adRequest3 = interstitialBuilder.register();

            final FullBuilder nativeBuilder = new FullBuilder(adRequest3, "ca-app-pub-0000000000000000/0000000005");
            // Anchors the native ad at the top and end edges, with a 3000 ms timeout and no
            // auto-display duration.
            nativeBuilder.position = Gravity.TOP | Gravity.END;
            nativeBuilder.timeout = 3000L;
            nativeBuilder.visible = true;
            nativeBuilder.priority = 1;
            nativeBuilder.autoDisplayDuration = 0L;
            nativeBuilder.layoutId = 2131492976;
            nativeBuilder.alias = "nt_full_screen";
            // This assignment replaces the layout id set just above, so
            // ResourceUtils.getLayoutId(1) is the layout used.
            nativeBuilder.layoutId = ResourceUtils.getLayoutId(1);
            nativeBuilder.nativeAdConfig = ScanUtils.buildNativeAdConfig(activity, "nt_full_screen");
            final AdSettingsRequest adRequest4 = nativeBuilder.register();

            final EntryBuilder rewardedBuilder = new VariantBuilder(adRequest4, "ca-app-pub-0000000000000000/0000000006", 2);
            rewardedBuilder.alias = "id_rewarded";
            final AdSettingsRequest adRequest5 = rewardedBuilder.register();

            // Reuses the rewarded unit id with a different third argument and its own alias;
            // apply() then runs once, on the request that carries every unit.
            final EntryBuilder rewardedInterstitialBuilder = new VariantBuilder(adRequest5, "ca-app-pub-0000000000000000/0000000006", 3);
            rewardedInterstitialBuilder.alias = "id_rewarded_interstitial";
            rewardedInterstitialBuilder.register().apply();
        }
    }

}
