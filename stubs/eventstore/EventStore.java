// Stand-in for datatransport's SQLiteEventStore critical sections (com.google.android.datatransport:transport-runtime), not served here.
package eventstore;

import guard.SynchronizationGuard;
import tasks.MultiTask;

public interface EventStore extends SynchronizationGuard {
    Object runCriticalSection(MultiTask criticalSection);
}
