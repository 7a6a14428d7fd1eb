// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

/** The transport runtime; it keeps what it is built from. */
public class TransportRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    /**
     * Only keeps its arguments; the library's constructor also calls
     * initializer.ensureContextsScheduled().
     */
    public TransportRuntime(Clock eventClock, Clock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
