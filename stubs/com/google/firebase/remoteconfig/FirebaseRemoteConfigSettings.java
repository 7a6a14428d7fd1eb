// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig;

/** How often a fetch may reach the backend; the caller copies it from a builder. */
public class FirebaseRemoteConfigSettings {
    // Seconds a fetched config stays fresh.
    public long minimumInterval = FirebaseRemoteConfig.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public static class Builder {
        public long minimumInterval = FirebaseRemoteConfig.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
