package callback;

import androidx.lifecycle.Observer;

import app.qrcode.util.NetworkAvailability;

import globals.AppGlobals;

/**
 * App-level observer; kind 11 keeps the network state NetworkStateLiveData reports in AppGlobals,
 * kind 12 is the app's global callback and takes no action of its own.
 */
public final class ActionCallback implements Observer {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 11) {
            AppGlobals.networkAvailability = (NetworkAvailability) value;
        }
    }
}
