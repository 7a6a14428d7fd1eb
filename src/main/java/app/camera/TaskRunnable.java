package app.camera;

import android.app.Application;

import app.ads.init.RefreshConsumer;
import app.di.AdManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Posted work of several owners, by kind: 10 warms up the ads with one native request, 11 (network
 * back) loads the ads that need it, 12 (orientation changed) resets every ad and loads it again.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                // The loaded ad is only a warm-up and is destroyed at once.
                new AdLoader.Builder((Application) owner, (String) arg).forNativeAd(nativeAd -> nativeAd.destroy()).build().loadAd(new AdRequest.Builder().build());
                return;
            case 11:
                AdManager.getInstance().ads.values().forEach(new RefreshConsumer((Application) arg, 0));
                return;
            default:
                AdManager.getInstance().ads.values().forEach(new RefreshConsumer((Application) arg, 1));
                return;
        }
    }
}
