package analytics.events;

import connector.ProductDetailsParamsBuilder;

import java.util.HashSet;

/**
 * Holds the sink and the event names that FilteredEventListener lets through.
 */
public final class EventFilterConfig {
    public ProductDetailsParamsBuilder sink;
    public HashSet allowedEvents;
}
