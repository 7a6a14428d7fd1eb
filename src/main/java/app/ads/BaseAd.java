/*
 * Holds the load and show state shared by every ad format; subclasses supply startLoad. load,
 * needsLoad and isReady use the loading, showing and ready flags plus the load time to request,
 * reuse or skip an ad. A load keeps its callbacks in pendingLoad, so later callers during that
 * load overwrite them. Paid events become revenue reports through AdManager's listener, and
 * scheduleRefresh holds an ad back behind a delayed task on the main-thread handler.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;

import app.callback.AdCallback;
import app.di.AdManager;
import app.revenue.CaptureResultListener;
import app.tasks.MultiActionRunnable;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseAd {

    /**
     * Unit id used outside test mode.
     */
    public final String defaultUnitId;
    public boolean loading, showing, ready;
    /**
     * Time the current ad was loaded, compared against a four-hour limit.
     */
    public long loadedAtMillis;
    public final long refreshIntervalMillis;
    public Object ad;
    /**
     * Bound to the main looper, so refreshTask runs on the UI thread.
     */
    public final Handler handler;
    public String placement;
    public final MultiActionRunnable refreshTask;
    public String adUnitId;
    public LoadCallback pendingLoad;

    public BaseAd(String defaultUnitId, long refreshIntervalMillis) {
        this.loadedAtMillis = 0L;
        this.loading = false;
        this.showing = false;
        // ready starts true so the first loaded ad can show without waiting for a refresh.
        this.ready = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = new MultiActionRunnable(this, 1);
        this.defaultUnitId = defaultUnitId;
        this.refreshIntervalMillis = refreshIntervalMillis;
    }


    public static void invokeCallback(AdCallback callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Only app-open loaders refresh by default; subclasses such as InterstitialAdType override
     * this.
     */
    public boolean supportsRefresh() {
        return this instanceof AppOpenAdLoader;
    }

    public abstract void startLoad(Context context, LoadCallback callback);

    public AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    public void onDismissed() {
    }

    public void onResumed() {
    }

    public final boolean needsLoad() {
        if (this.loading) return false;
        if (this.showing) return false;
        if (this.ad == null) return true;
        // The limit is 14,400,000 ms: an ad loaded 4 h 1 min ago needs a new load, one loaded 3 h
        // ago does not.
        return System.currentTimeMillis() - this.loadedAtMillis > 1000L * 60 * 60 * 4;
    }

    // In test mode the public test unit of the matching ad format is used.
    public final String getAdUnitId() {
        String unitId;
        if (((AtomicBoolean) AdManager.getInstance().testMode).get()) {
            if (this instanceof AppOpenAdLoader) {
                unitId = "ca-app-pub-3940256099942544/9257395921";
            } else if (this instanceof CollapsibleBannerLoader) {
                unitId = ((CollapsibleBannerLoader) this).collapsible ? "ca-app-pub-3940256099942544/2014213617"
                        : "ca-app-pub-3940256099942544/6300978111";
            } else if (this instanceof InterstitialAdType) {
                unitId = "ca-app-pub-3940256099942544/1033173712";
            } else if (this instanceof InlineNativeAdLoader) {
                unitId = "ca-app-pub-3940256099942544/2247696110";
            } else if (this instanceof NativeAdLoader) {
                unitId = "ca-app-pub-3940256099942544/7342230711";
            } else if (this instanceof RewardedAdLoader) {
                unitId = "ca-app-pub-3940256099942544/5224354917";
            } else {
                // An unknown subclass throws only in test mode; outside it defaultUnitId is
                // returned for any type.
                if (!(this instanceof RewardedInterstitialAdLoader)) {
                    throw new IllegalArgumentException("Unsupported ads type: " + getClass().getSimpleName());
                }
                unitId = "ca-app-pub-3940256099942544/5354046379";
            }
        } else {
            unitId = defaultUnitId;
        }

        return unitId;
    }

    public final boolean isReady() {
        if (this.loading) return false;
        if (this.showing) return false;
        if (!this.ready) return false;
        if (this.ad == null) return false;
        return System.currentTimeMillis() - this.loadedAtMillis <= 1000L * 60 * 60 * 4;
    }

    public final void load(Context context, AdCallback onAvailable, AdCallback onFailed) {
        // A second call during a load starts no new request; it swaps in its own callbacks,
        // replacing the earlier caller's.
        if (loading) {
            if (this.pendingLoad != null) {
                this.pendingLoad.onLoaded = onAvailable;
                this.pendingLoad.onFailed = onFailed;
            }
            return;
        }

        if (needsLoad()) {
            Log.d("BaseAds", "onAdsLoad: " + getClass().getSimpleName());
            this.loading = true;
            this.pendingLoad = new LoadCallback(this, onAvailable, onFailed);
            startLoad(context, this.pendingLoad);
        } else {
            // No request is made when an unexpired ad is held or one is showing; onFailed is then
            // run directly.
            invokeCallback(onFailed);
        }
    }

    public final void reportPaidEvent(AdValue adValue) {
        // The report is labelled with the placement set by the last show call, or with the unit id
        // when there is none.
        String unitName = TextUtils.isEmpty(this.placement) ? this.adUnitId : this.placement;
        adValue.getPrecisionType();
        CaptureResultListener revenueInfo = new CaptureResultListener(unitName, adValue.getValueMicros(), adValue.getCurrencyCode());
        // Revenue is reported only when a listener is registered, and the registered value itself
        // is not used by ActionConsumer type 0.
        Optional.ofNullable(((AtomicReference) AdManager.getInstance().revenueListener).get()).ifPresent(new ActionConsumer(revenueInfo, 0));
    }

    public final void scheduleRefresh() {
        if (supportsRefresh() && this.refreshIntervalMillis > 0) {
            this.ready = false;
            // Removing first keeps at most one refresh pending. ready stays false from here, so
            // isReady refuses the ad until something sets it again.
            this.handler.removeCallbacks(this.refreshTask);
            this.handler.postDelayed(this.refreshTask, this.refreshIntervalMillis);
        } else {
            this.ready = true;
        }
    }
}
