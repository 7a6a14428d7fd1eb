/*
 * Tracks the foreground activity through two lifecycle callbacks: resuming an activity stores it
 * in AppGlobals.currentActivity, and destroying the activity held there clears it. Every other
 * callback does nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import globals.AppGlobals;

/**
 * Keeps AppGlobals.currentActivity on the activity in front.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The field is set on resume, not on create or start, so an activity counts as current
        // only once it reaches the front.
        AppGlobals.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check is by identity, so destroying an older activity after a newer one has resumed
        // leaves the newer one in place.
        if (AppGlobals.currentActivity == activity) {
            AppGlobals.currentActivity = null;
        }
    }
}
