// Stand-in for FirebaseExecutors (com.google.firebase:firebase-common), not served here.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    private static final Executor DIRECT = Runnable::run;

    private FirebaseExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
