// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

import javax.inject.Provider;

/** Provides the clock of time since boot, which measures durations. */
public final class TimeModule_UptimeClockFactory implements Provider<Clock> {
    private static final TimeModule_UptimeClockFactory INSTANCE = new TimeModule_UptimeClockFactory();

    public static TimeModule_UptimeClockFactory create() {
        return INSTANCE;
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}
