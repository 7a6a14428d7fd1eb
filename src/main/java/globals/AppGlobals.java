package globals;

import android.app.Activity;
import android.app.Application;

import callback.ActionCallback;

import app.qrcode.util.NetworkAvailability;

/**
 * App-wide state set while the app starts and runs.
 */
public final class AppGlobals {
    public static Application application;
    public static ActionCallback callback;
    /** The activity last resumed, until it is destroyed. */
    public static Activity currentActivity;
    /** The latest network state reported by NetworkStateLiveData. */
    public static NetworkAvailability networkAvailability = NetworkAvailability.Unavailable;

    private AppGlobals() {
    }

    /**
     * Returns null until something assigns application.
     */
    public static Application get() {
        return application;
    }
}
