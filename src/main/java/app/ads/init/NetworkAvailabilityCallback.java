/*
 * Reacts to the default network becoming available by posting work to the monitor's handler, so
 * both tasks run on the handler's thread rather than inside the connectivity callback. One task
 * carries the ad unit id to use and is posted only when an id is set; a second task is posted when
 * reloadOnNetwork is set.
 */
package app.ads.init;

import app.di.AdManager;
import app.camera.TaskRunnable;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import monitor.DeviceEventMonitor;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback
{
    public final Application application;

    public final DeviceEventMonitor state;

    public NetworkAvailabilityCallback(DeviceEventMonitor monitor, Application application)
    {
        super();
        state = monitor;
        this.application = application;
    }

    @Override
    public final void onAvailable(Network network)
    {
        String s;
        // Read from the shared monitor at the moment of the call, so the latest id set by
        // AdSettingsRequest.apply is used; null skips the first task.
        s = (String)((AtomicReference)state.adUnitId).get();
        if (s != null)
        {
            String sAppOpenAdUnitId;
            // With test mode on, the fixed id below is posted in place of the configured one.
            if (((AtomicBoolean)AdManager.getInstance().testMode).get())
            {
                sAppOpenAdUnitId = "ca-app-pub-3940256099942544/2247696110";
            } else
            {
                sAppOpenAdUnitId = s;
            }
            ((Handler)state.handler).post(new TaskRunnable(10, application, sAppOpenAdUnitId));
        }
        // Independent of the unit id check, so this task may be posted even when no id is set.
        if (((AtomicBoolean)state.reloadOnNetwork).get())
        {
            ((Handler)state.handler).post(new TaskRunnable(11, this, application));
        }
    }
}
