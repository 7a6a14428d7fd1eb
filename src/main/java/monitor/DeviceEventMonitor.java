package monitor;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.ads.init.NetworkAvailabilityCallback;
import app.ads.init.OrientationChangeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Network and orientation observers of the ads, and what they do: ads reload when the network
 * comes back and when the orientation changes.
 */
public final class DeviceEventMonitor {
    public final AtomicReference adUnitId = new AtomicReference();

    /**
     * Bound to the main looper, so posted reloads run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both flags start true, so reloading is on until cleared. They are atomic so callbacks on
     * other threads see changes.
     */
    public final AtomicBoolean reloadOnNetwork = new AtomicBoolean(true);

    public final AtomicBoolean reloadOnRotation = new AtomicBoolean(true);

    public ConnectivityManager connectivityManager;

    public NetworkAvailabilityCallback networkCallback;

    public OrientationChangeReceiver orientationReceiver;
}
