// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

/** Provides the default limits of the event store. */
public final class EventStoreModule_StoreConfigFactory implements Provider<EventStoreConfig> {
    private static final EventStoreModule_StoreConfigFactory INSTANCE = new EventStoreModule_StoreConfigFactory();

    public static EventStoreModule_StoreConfigFactory create() {
        return INSTANCE;
    }

    @Override
    public EventStoreConfig get() {
        return EventStoreConfig.DEFAULT;
    }
}
