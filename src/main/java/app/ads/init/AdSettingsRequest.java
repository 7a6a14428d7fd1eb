/*
 * Collects optional settings in nullable fields, then apply copies each non-null one into
 * AdManager and its DeviceEventMonitor, so unset fields leave current values untouched. If the
 * manager holds an application, apply then starts or stops three observers to match the manager's
 * disabled flag: the default-network callback, the configuration-change receiver and the
 * ActivityTracker. Each start or stop is guarded by a null or registered check, so repeated apply
 * calls neither register twice nor unregister twice. The SettingsListener is notified last,
 * whether or not an application is present.
 */
package app.ads.init;

import app.camera.AppOpenState;
import app.di.AdManager;
import app.result.ResultConsumer;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import events.AdEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import monitor.DeviceEventMonitor;

import ui.model.ItemFilterPredicate;

public final class AdSettingsRequest
{
    /**
     * Null leaves the monitor's current unit id unchanged.
     */
    public String adUnitId;

    /**
     * When non-null, replaces the manager's whole excluded-activity list; null keeps the existing
     * list.
     */
    public Class[] activityClasses;

    public final SettingsListener callback;

    /**
     * Boxed so that null means not set; false sets the manager's disabled flag and sends apply
     * down the teardown branch.
     */
    public Boolean enabled;

    /**
     * During apply each entry is handed to a ResultConsumer bound to the manager, in insertion
     * order.
     */
    public final LinkedHashMap listeners;

    /**
     * Null keeps the manager's current listener.
     */
    public AdEventListener listener;

    public final AdManager manager;

    /**
     * Null keeps the manager's current test-mode flag.
     */
    public Boolean testMode;

    public AdSettingsRequest(AdManager adManager, SettingsListener settingslistener)
    {
        manager = adManager;
        callback = settingslistener;
        listeners = new LinkedHashMap();
    }

    public final void apply()
    {
        AdManager adManager = manager;
        // The enabled value is written, inverted, to the manager's disabled flag. Enabled false
        // takes the teardown branch below.
        Boolean boolean1 = enabled;
        if (boolean1 != null)
        {
            ((AtomicBoolean) adManager.disabled).set(!boolean1.booleanValue());
        }
        boolean1 = testMode;
        if (boolean1 != null)
        {
            ((AtomicBoolean) adManager.testMode).set(boolean1.booleanValue());
        }
        String s = adUnitId;
        if (s != null)
        {
            ((AtomicReference) ((DeviceEventMonitor) adManager.monitor).adUnitId).set(s);
        }
        Class[] classes = activityClasses;
        if (classes != null)
        {
            ArrayList excluded = adManager.activityState.excludedActivities;
            // Cleared before adding, so an empty array leaves no exclusions. Classes pass through
            // ItemFilterPredicate and distinct, e.g. {A, B, A} becomes [A, B] if both pass the
            // filter.
            excluded.clear();
            excluded.addAll((java.util.List) Arrays.stream(classes).filter(new ItemFilterPredicate(18)).distinct().collect(Collectors.toList()));
        }
        AdEventListener eventListener = listener;
        if (eventListener != null)
        {
            ((AtomicReference) adManager.listener).set(eventListener);
        }
        // Runs on every apply, and with an empty map it does nothing.
        listeners.forEach(new ResultConsumer(adManager, 1));
        // Without an application no observer is registered or removed, though the flags set above
        // still take effect.
        if ((Application) adManager.application != null)
        {
            // Read back from the manager rather than taken from enabled, so a request that leaves
            // enabled null still applies the current flag.
            boolean disabled = ((AtomicBoolean) adManager.disabled).get();
            AppOpenState activityState = adManager.activityState;
            DeviceEventMonitor monitor = (DeviceEventMonitor) adManager.monitor;
            if (disabled)
            {
                // Tear down the network, orientation and lifecycle observers
                Context context = (Application) adManager.application;
                ConnectivityManager connectivityManager = (ConnectivityManager) monitor.connectivityManager;
                // Each observer is unregistered only when its field is non-null and the field is
                // then nulled, so a repeated teardown does nothing and a later enable creates it
                // again.
                if (connectivityManager != null)
                {
                    NetworkAvailabilityCallback networkCallback = (NetworkAvailabilityCallback) monitor.networkCallback;
                    if (networkCallback != null)
                    {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        monitor.networkCallback = null;
                    }
                    monitor.connectivityManager = null;
                }
                OrientationChangeReceiver receiver = (OrientationChangeReceiver) monitor.orientationReceiver;
                if (receiver != null)
                {
                    context.unregisterReceiver(receiver);
                    monitor.orientationReceiver = null;
                }
                Application application = (Application) adManager.application;
                ActivityTracker tracker = (ActivityTracker) activityState.activityTracker;
                // The flag keeps a tracker that was never added from being removed.
                if (tracker.registered)
                {
                    tracker.registered = false;
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(tracker);
                    application.unregisterActivityLifecycleCallbacks(tracker);
                }
            } else
            {
                Application application = (Application) adManager.application;
                if ((ConnectivityManager) monitor.connectivityManager == null)
                {
                    // The service lookup runs once, and later applies reuse the stored manager.
                    monitor.connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
                }
                if ((NetworkAvailabilityCallback) monitor.networkCallback == null)
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager) monitor.connectivityManager;
                    // onAvailable reads the monitor's unit id each time it is called, so ids set
                    // by later applies are used without registering again.
                    NetworkAvailabilityCallback networkCallback = new NetworkAvailabilityCallback(monitor, application);
                    monitor.networkCallback = networkCallback;
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
                if ((OrientationChangeReceiver) monitor.orientationReceiver == null)
                {
                    // Seeded with the current system orientation so that the receiver reacts only
                    // to a real change, not to the first broadcast.
                    AtomicInteger orientation = new AtomicInteger(Resources.getSystem().getConfiguration().orientation);
                    OrientationChangeReceiver receiver = new OrientationChangeReceiver(monitor, orientation, application);
                    monitor.orientationReceiver = receiver;
                    application.registerReceiver(receiver, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
                }
                Application trackedApplication = (Application) adManager.application;
                ActivityTracker tracker = (ActivityTracker) activityState.activityTracker;
                // The flag is set before registering, matching the check and reset in the disabled
                // branch.
                if (!tracker.registered)
                {
                    tracker.registered = true;
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(tracker);
                    trackedApplication.registerActivityLifecycleCallbacks(tracker);
                }
            }
        }
        // Reached on every path, including when there is no application.
        callback.onSettingsApplied();
    }

}
