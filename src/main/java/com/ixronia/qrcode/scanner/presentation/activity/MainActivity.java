/*
 * Main screen activity. Before attaching, it applies the saved locale and a fixed theme. On
 * creation it goes edge to edge, colours the system bars from theme settings, restyles preloaded
 * native ads, and shows the scan fragment only on first start. On every resume it places the
 * "id_banner" banner into the binding's frame layout, guarded by an ad manager check.
 */
package com.ixronia.qrcode.scanner.presentation.activity;

import nativead.ItemOptions;
import app.adview.NativeAdContainer;

import app.ads.BannerAd;
import app.ads.InlineNativeAdLoader;
import app.binding.FrameBindingBase;
import app.di.AdManager;
import app.qrcode.util.ScanUtils;
import app.result.ScanFragment;

import app.prefs.SettingsStore;

import ui.binding.ViewBindingActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bumptech.glide.d_2;
import com.ixronia.qrcode.scanner.App;

import androidx.activity.EdgeToEdge;

import theme.ThemeColors;

public class MainActivity extends ViewBindingActivity<FrameBindingBase> {
    @Override
    public void applyInsetsNavigationBar(View view) {
        d_2.c(view, 2);
    }

    @Override
    public void applyInsetsNavigationBar2(View view) {
        d_2.d(view, 2);
    }

    @Override
    public void applyInsetsStatusBar(View view) {
        d_2.c(view, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View view) {
        d_2.d(view, 1);
    }

    @Override
    public void applyInsetsSystemBar(View view) {
        d_2.c(view, 7);
    }

    @Override
    public void applyInsetsSystemBar2(View view) {
        d_2.d(view, 7);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Locale and theme are applied to the base context before super attaches it, so the
        // activity resolves its resources from the adjusted context.
        SettingsStore.attachLocale(this, base);
        base.setTheme(2131951629);
        super.attachBaseContext(base);
    }

    @Override
    public final Class<FrameBindingBase> getBindingClass() {
        return FrameBindingBase.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131296463;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate sets up the window and content.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        ScanUtils.setStatusBarColor(this, 0);
        // The navigation bar colour comes from the theme colour table, while the status bar gets
        // 0.
        int backgroundColor = ThemeColors.get(6, this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(backgroundColor);

        // The two light flags are inverse. When nightMode() returns 1, the status bar gets light
        // styling and the navigation bar does not; any other value gives the reverse.
        ScanUtils.setLightNavigationBar(SettingsStore.getTheme().nightMode() != 1, this);
        ScanUtils.setLightStatusBar(SettingsStore.getTheme().nightMode() == 1, this);

        // For each tag that has a registered loader, a fresh config built against this activity
        // replaces the loader's slot, and an ad that has already loaded is restyled with it. A
        // failure for one tag is swallowed so the remaining tags are still processed.
        for (String tag : new String[]{"nt_onboarding", "nt_language", "nt_result"}) {
            try {
                InlineNativeAdLoader nativeAdLoader = (InlineNativeAdLoader) AdManager.instance().get(InlineNativeAdLoader.class, tag);
                if (nativeAdLoader != null) {
                    ItemOptions nativeAdConfig = ScanUtils.buildNativeAdConfig(this, tag);
                    nativeAdLoader.nativeAdSlot = nativeAdConfig;
                    Object obj = nativeAdLoader.ad;
                    if (obj != null) {
                        ((NativeAdContainer) obj).setStyles(nativeAdConfig);
                    }
                }
            } catch (Exception unused) {}
        }

        applyInsetsNavigationBar(binding.getRoot());
        // If a fragment is already current, for example after recreation, it is kept, and the
        // screen event is not logged a second time.
        if (getNavigator().getCurrentFragment() != null)
            return;

        getNavigator().replace(new ScanFragment());
        App.logEvent("screen_main");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the banner is placed again each time the
        // screen returns to the front, whenever the isSame check passes.
        AdManager instance = AdManager.instance();
        FrameLayout frameLayout = binding.frameLayout;
        BannerAd ad = (BannerAd) instance.get(BannerAd.class, "id_banner");
        if (AdManager.isSame(ad, null)) {
            ad.showInto("id_banner", frameLayout);
        }
    }
}
