/*
 * Holds the sink that ForwardingEventListener sends each accepted event to.
 */
package analytics.events;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventForwardConfig {
    public AnalyticsConnectorListener sink;
}
