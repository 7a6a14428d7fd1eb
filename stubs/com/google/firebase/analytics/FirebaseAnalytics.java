// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here: events are recorded on the device only, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Every event logged in this process, oldest first: its name, then its parameters or null. */
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new Object[]{name, copy});
        Log.d("FA", "Logging event: name=" + name + ", params=" + copy);
    }

    /** The events logged so far, as name and parameters pairs. */
    public List<Object[]> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
