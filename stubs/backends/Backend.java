// Stand-in for datatransport's TransportBackend (com.google.android.datatransport:transport-runtime), not served here.
package backends;

public interface Backend {
}
