// Stand-in for datatransport's SynchronizationGuard (com.google.android.datatransport:transport-runtime), not served here.
package guard;

public interface SynchronizationGuard {
}
