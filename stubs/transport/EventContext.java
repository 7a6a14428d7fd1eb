// Stand-in for datatransport's TransportContext (com.google.android.datatransport:transport-runtime), not served here.
package transport;

public final class EventContext {
    public String backendName;
}
