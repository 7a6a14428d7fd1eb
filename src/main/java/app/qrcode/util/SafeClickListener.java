package app.qrcode.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to listener unless it comes within a second of the last one passed on, so a
 * double tap does not run an action twice.
 */
public final class SafeClickListener implements View.OnClickListener {

    public View.OnClickListener listener;

    /**
     * Starts at 0, so the first click passes unless the device booted under a second ago.
     */
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is unaffected by wall-clock changes. A click exactly 1000 ms later
        // passes.
        if (now - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
