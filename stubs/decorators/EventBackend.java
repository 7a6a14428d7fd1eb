// Stand-in for datatransport's TransportBackend.decorate (com.google.android.datatransport:transport-runtime), not served here.
package decorators;

import backends.Backend;
import transport.Event;

public interface EventBackend extends Backend {
    Event decorate(Event event);
}
