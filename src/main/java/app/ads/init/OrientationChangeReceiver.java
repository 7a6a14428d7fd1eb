/*
 * Receives configuration-change broadcasts and narrows them to real orientation changes by
 * comparing the system orientation with the last value seen. When the value differs and the
 * monitor's reloadOnRotation flag is set, it posts a task to the monitor's handler.
 */
package app.ads.init;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.camera.TaskRunnable;

import monitor.DeviceEventMonitor;

public final class OrientationChangeReceiver extends BroadcastReceiver {
    public final Application application;

    public final AtomicInteger orientation;

    public final DeviceEventMonitor state;

    public OrientationChangeReceiver(DeviceEventMonitor monitor, AtomicInteger atomicInteger, Application application) {
        this.state = monitor;
        this.orientation = atomicInteger;
        this.application = application;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = Resources.getSystem().getConfiguration().orientation;
        AtomicInteger atomicInteger = this.orientation;
        // Other configuration changes also trigger this broadcast: a stored 1 with a new reading
        // of 1 does nothing, while a reading of 2 stores 2 and may post. The value is stored even
        // when reloadOnRotation is off, so turning the flag on later does not treat an old
        // rotation as new.
        if (i != atomicInteger.get()) {
            atomicInteger.set(i);
            DeviceEventMonitor monitor = this.state;
            if (((AtomicBoolean) monitor.reloadOnRotation).get()) {
                ((Handler) monitor.handler).post(new TaskRunnable(12, this, this.application));
            }
        }
    }
}
