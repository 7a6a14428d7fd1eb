/*
 * Tracks which activity may host an app-open ad and shows that ad when the whole process comes
 * back to the foreground. As activity lifecycle callbacks it records each started activity into
 * the shared AppOpenState and clears that reference when the same activity is destroyed. As a
 * process lifecycle observer, onStart reads the same state to decide whether to ask AdManager to
 * show the ad. AdSettingsRequest.apply adds and removes the tracker and keeps the registered flag
 * in step.
 */
package app.ads.init;

import app.ads.BaseAd;
import app.camera.AppOpenState;
import app.di.AdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final AppOpenState state;

    /**
     * Set and cleared by AdSettingsRequest.apply, so the tracker is added to the process lifecycle
     * and to the application callbacks at most once.
     */
    public boolean registered;

    public ActivityTracker(AppOpenState state) {
        this.state = state;
        registered = false;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying some other activity leaves the recorded one in
        // place, and a destroyed activity is not kept for a later show.
        if (state.currentActivity == activity) {
            state.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        AdManager adManager = AdManager.getInstance();
        BaseAd baseAd = adManager.findAd(BaseAd.class, state.adUnitId);
        // A missing ad leaves the previous activity in place. So does any activity started while
        // the ad is showing, so that activity is never recorded.
        if (baseAd != null && !baseAd.showing) {
            state.currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // With showOnStart off nothing happens. Otherwise each guard returns silently: no unit id,
        // no recorded activity, or an activity that isInstance of any excluded class, subclasses
        // included.
        if (state.showOnStart.get()) {
            String str = state.adUnitId;
            if (str == null) {
                return;
            }
            Activity activity = state.currentActivity;
            if (activity == null) {
                return;
            }
            Iterator it = state.excludedActivities.iterator();
            while (it.hasNext()) {
                if (((Class) it.next()).isInstance(activity)) {
                    return;
                }
            }
            // A one-shot flag: when set it suppresses exactly one show and is reset here, so the
            // next foregrounding shows again.
            AtomicBoolean atomicBoolean = state.skipNextShow;
            if (atomicBoolean.get()) {
                atomicBoolean.set(false);
            } else {
                AdManager.getInstance().showAd(str, state.currentActivity, null);
            }
        }
    }
}
