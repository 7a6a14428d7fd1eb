// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The shared executors of Firebase, each made on first use. */
public final class ExecutorsRegistrar {
    /** Background work: one thread per processor, at least four. */
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(4, Runtime.getRuntime().availableProcessors()), task -> thread(task, "Firebase Background")));
    /** Short non-blocking work. */
    public static final Lazy<ScheduledExecutorService> b_2 = new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), task -> thread(task, "Firebase Lite")));
    /** Work that may block on input and output. */
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(4, task -> thread(task, "Firebase Blocking")));

    private ExecutorsRegistrar() {
    }

    private static Thread thread(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
