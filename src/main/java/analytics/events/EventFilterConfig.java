/*
 * Holds the sink and the set of event names that FilteredEventListener passes through.
 */
package analytics.events;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import java.util.HashSet;

public final class EventFilterConfig {
    public AnalyticsConnectorListener sink;
    public HashSet allowedEvents;
}
