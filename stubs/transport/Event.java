// Stand-in for datatransport's EventInternal (com.google.android.datatransport:transport-runtime), not served here.
package transport;

public final class Event {
}
