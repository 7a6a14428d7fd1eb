package app.timer;

import android.os.Handler;
import android.os.Looper;

/** Counts the time a paywall view stays attached, in steps of one second. */
public final class Ticker {
    public boolean running;
    public long elapsed;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Once running is false the task stops rescheduling, and elapsed keeps its value.
            if (!running) return;
            // Milliseconds: three ticks give 3000.
            elapsed += 1000L;
            handler.postDelayed(this, 1000L);
        }
    };
}
