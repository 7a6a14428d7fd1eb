package app.di;

import android.app.Activity;
import android.app.Application;

import app.ads.BaseAd;
import app.ads.FullScreenAd;
import app.ads.init.AdSettingsRequest;
import app.camera.AppOpenState;
import app.callback.AdCallback;
import app.state.DialogFlags;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import monitor.DeviceEventMonitor;

/**
 * Holds every registered ad under its alias and the switches that gate them. One instance per
 * process; callers reach it as getInstance() or instance(), and a few members under more than one
 * name (listed beside each).
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    /** Registered ads by alias; also read as loadedAds. */
    public final LinkedHashMap ads = new LinkedHashMap();
    /**
     * The same map object as ads, not a copy, so a put through either name shows in both.
     */
    public final LinkedHashMap loadedAds = ads;

    /** The same ads by the unit id they were built with, so the app registers its units once. */
    public final LinkedHashMap registeredAds = new LinkedHashMap();

    public final AtomicBoolean testMode = new AtomicBoolean(false);

    /** True turns every ad off (premium or kill-switch); also read as adsDisabled and flag. */
    public final AtomicBoolean disabled = new AtomicBoolean(false);
    /**
     * adsDisabled and flag are the same AtomicBoolean as disabled, so setting any one of the three
     * sets all of them.
     */
    public final AtomicBoolean adsDisabled = disabled;
    public final AtomicBoolean flag = disabled;

    /** The app's ad event listener; its presence turns on revenue reporting. Also set as listener. */
    public final AtomicReference revenueListener = new AtomicReference();
    /**
     * The same AtomicReference as revenueListener, so setting either one sets both.
     */
    public final AtomicReference listener = revenueListener;

    public final DeviceEventMonitor monitor = new DeviceEventMonitor();

    /** App-open state. */
    public final AppOpenState activityState = new AppOpenState();

    /** Set while the paywall dialog is showing, so no full-screen ad opens over it. */
    public final DialogFlags dialogFlags = new DialogFlags();

    public Application application;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager instance() {
        return INSTANCE;
    }

    /**
     * Gives setup a new settings request for this manager; its apply() stores the settings and
     * registers the ads and observers.
     */
    public final void init(Application application, Consumer setup) {
        // Stored before setup runs, so it is already set when the settings request is applied.
        this.application = application;
        setup.accept(new AdSettingsRequest(this, () -> {}));
    }

    /** The ad registered under alias when it is of type, else null. */
    public final <T> T findAd(Class<T> type, String alias) {
        // A null alias, an unknown alias, or an ad of another type all give null.
        Object ad = alias == null ? null : ads.get(alias);
        return type.isInstance(ad) ? type.cast(ad) : null;
    }

    public final <T> T get(Class<T> type, String alias) {
        return findAd(type, alias);
    }

    public final <T> T getAd(Class<T> type, String alias) {
        return findAd(type, alias);
    }

    /**
     * True when the ad exists and ads are on; otherwise the callback runs at once and false is
     * returned. Also called as isAvailable, isUsable, isSame, shouldShow and isUsableOrNotify.
     */
    public static boolean shouldLoad(BaseAd ad, AdCallback callback) {
        // disabled is read on every call, so turning ads off takes effect at the next check
        // without registering the ads again.
        if (ad != null && !INSTANCE.disabled.get()) {
            return true;
        }
        // The callback runs here, before false is returned, so callers that get false must not run
        // it again.
        BaseAd.invokeCallback(callback);
        return false;
    }

    public static boolean isAvailable(BaseAd ad, AdCallback callback) {
        return shouldLoad(ad, callback);
    }

    public static boolean isUsable(BaseAd ad, AdCallback callback) {
        return shouldLoad(ad, callback);
    }

    public static boolean isSame(BaseAd ad, AdCallback callback) {
        return shouldLoad(ad, callback);
    }

    public static boolean shouldShow(BaseAd ad, AdCallback callback) {
        return shouldLoad(ad, callback);
    }

    public static boolean isUsableOrNotify(BaseAd ad, AdCallback callback) {
        return shouldLoad(ad, callback);
    }

    /**
     * Shows the full-screen ad registered under alias when it is ready; otherwise it is loaded for
     * a later show and the callback runs at once, as it does while the paywall is showing.
     */
    public final void showAd(String alias, Activity activity, AdCallback callback) {
        FullScreenAd ad = findAd(FullScreenAd.class, alias);
        // A false result has already run the callback, so this only returns.
        if (!shouldLoad(ad, callback)) {
            return;
        }
        // This check comes after shouldLoad so that the callback runs exactly once on every path.
        if (dialogFlags.showing.get()) {
            BaseAd.invokeCallback(callback);
            return;
        }
        // ad is not null here because shouldLoad returns true only for a non-null ad.
        ad.showOrLoad(alias, activity, false, callback);
    }

    public final void showInterstitial(String alias, Activity activity, AdCallback callback) {
        showAd(alias, activity, callback);
    }
}
