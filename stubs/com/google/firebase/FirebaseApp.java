// Stand-in for FirebaseApp (com.google.firebase:firebase-common), not served here.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app. The real one is set up at start by the library's content provider;
 * this one keeps nothing on the device, so it is made on first use when initializeApp was not
 * called.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    // The application context.
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || defaultApp.context == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /**
     * The real one throws if uninitialised; this makes one with a null context.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null);
        }
        return defaultApp;
    }

    /**
     * Fails once the app is deleted; nothing deletes this one, so it always passes.
     */
    public void ensureActive() {
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
