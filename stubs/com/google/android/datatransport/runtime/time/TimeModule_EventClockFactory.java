// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

/** Provides the wall clock that stamps events. */
public final class TimeModule_EventClockFactory implements Provider<Clock> {
    private static final TimeModule_EventClockFactory INSTANCE = new TimeModule_EventClockFactory();

    public static TimeModule_EventClockFactory create() {
        return INSTANCE;
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
