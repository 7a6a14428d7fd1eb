// Stand-in for datatransport's DefaultScheduler (com.google.android.datatransport:transport-runtime), not served here.
package uploader;

import backends.Backend;
import guard.SynchronizationGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Unlike DefaultScheduler, holds no executor or event store.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");
    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public SynchronizationGuard guard;
}
