package callback;

import androidx.lifecycle.Observer;

import app.qrcode.util.NetworkAvailability;

import events.AdEventListener;

import globals.AppGlobals;

/**
 * App-level observer; kind 11 keeps the network state NetworkStateLiveData reports in AppGlobals,
 * kind 12 is the app's global callback and takes no action of its own: it is the ad event listener
 * the splash gives the ads, so that paid events are reported as revenue (ActionConsumer kind 0).
 */
public final class ActionCallback implements Observer, AdEventListener {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 11 acts. The value must be a NetworkAvailability, and the latest one replaces
        // the global.
        if (kind == 11) {
            AppGlobals.networkAvailability = (NetworkAvailability) value;
        }
    }
}
