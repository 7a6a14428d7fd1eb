package app.camera;

import android.app.Activity;

import app.ads.init.ActivityTracker;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the app-open ad needs on each return to the foreground: its alias, the activity it would
 * show over, and the activities it never shows over.
 */
public final class AppOpenState {
    public String adUnitId;

    public Activity currentActivity;

    public final ArrayList excludedActivities = new ArrayList();

    public final AtomicBoolean showOnStart = new AtomicBoolean(true);

    public final AtomicBoolean skipNextShow = new AtomicBoolean(false);

    /**
     * Field initializers run in order, so the tracker is built while adUnitId and currentActivity
     * are still null.
     */
    public final ActivityTracker activityTracker = new ActivityTracker(this);
}
