package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

import java.util.Set;

import analytics.events.EventFilterConfig;

/** What a registered origin gets back: it sets the event names it hears and unregisters. */
public final class ConnectorHandle implements AnalyticsConnectorHandle {
    public final AnalyticsConnector connector;
    public final String origin;

    public ConnectorHandle(AnalyticsConnector connector, String origin) {
        this.connector = connector;
        this.origin = origin;
    }

    /** Only the "fiam" origin listens to chosen event names. */
    @Override
    public void registerEventNames(Set<String> eventNames) {
        // Names are added, never replaced: earlier names stay until unregisterEventNames. A null
        // or empty set changes nothing.
        Object listener = connector.listeners.get(origin);
        if (listener instanceof EventFilterConfig && eventNames != null && !eventNames.isEmpty()) {
            ((EventFilterConfig) listener).allowedEvents.addAll(eventNames);
        }
    }

    @Override
    public void unregisterEventNames() {
        // Clears the names but leaves the listener registered.
        Object listener = connector.listeners.get(origin);
        if (listener instanceof EventFilterConfig) {
            ((EventFilterConfig) listener).allowedEvents.clear();
        }
    }

    @Override
    public void unregister() {
        // After this, calls on this handle find no listener and do nothing.
        connector.listeners.remove(origin);
    }
}
