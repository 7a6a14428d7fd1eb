// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/** The scheduler that stores each event and asks the work scheduler to send it; it keeps what it is built from. */
public final class DefaultScheduler implements Scheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    /**
     * Only keeps its arguments: unlike the library, this stub stores and schedules nothing.
     */
    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
