package delegate;

import app.mediapicker.DeferredTask;

import com.ixronia.qrcode.scanner.presentation.activity.SplashActivity;

import globals.AppGlobals;

/**
 * What the splash watchdog does when its time is up: a splash still in front goes on to the main
 * screen.
 */
public final class TaskDelegate implements Runnable {
    @Override
    public void run() {
        // This does nothing once the user has left the splash, or when no activity is current,
        // since null fails instanceof.
        if (AppGlobals.currentActivity instanceof SplashActivity) {
            new DeferredTask(AppGlobals.currentActivity, 8).run();
        }
    }
}
