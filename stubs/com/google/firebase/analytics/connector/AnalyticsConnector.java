// Stand-in for AnalyticsConnector (com.google.firebase:firebase-analytics-connector), not served here.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.Set;

/**
 * Events only; the library's connector also handles user properties.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorListener {
        void dispatch(int id, Bundle extras);
    }

    interface AnalyticsConnectorHandle {
        void unregister();

        void registerEventNames(Set<String> eventNames);

        void unregisterEventNames();
    }
}
