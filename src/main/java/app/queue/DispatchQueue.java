package app.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/** A thread with its own looper; handler is usable once readyLatch has opened. */
public final class DispatchQueue extends Thread {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public volatile Handler handler;

    public DispatchQueue(String name) {
        super(name);
        // Starts at once. handler is null until run() prepares the looper, so callers wait on
        // readyLatch first.
        start();
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper());
        readyLatch.countDown();
        Looper.loop();
    }
}
