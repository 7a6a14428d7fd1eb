package watchdog;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the delegate once, the given number of seconds after it is made, on the main thread; it
 * keeps the splash from waiting forever on a Remote Config fetch that never completes.
 */
public final class WatchdogTask implements Runnable {
    public final Runnable delegate;
    public final int timeoutSeconds;

    public WatchdogTask(Runnable delegate, int timeoutSeconds) {
        this.delegate = delegate;
        this.timeoutSeconds = timeoutSeconds;
        // Scheduled in the constructor, so making the task is enough. The long multiply keeps
        // large second counts from overflowing.
        new Handler(Looper.getMainLooper()).postDelayed(this, timeoutSeconds * 1000L);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
