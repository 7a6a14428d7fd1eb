package analytics.events;

import connector.ProductDetailsParamsBuilder;

/**
 * Holds the sink that ForwardingEventListener dispatches every forwarded event to.
 */
public final class EventForwardConfig {
    public ProductDetailsParamsBuilder sink;
}
