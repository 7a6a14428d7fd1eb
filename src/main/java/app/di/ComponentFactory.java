/*
 * A javax.inject Provider that builds one of three transport components from five stored
 * providers, and the constructor used fixes which one. The five-argument constructor (kind 1)
 * builds a DefaultScheduler. The two-argument one (kind 2) supplies both clocks and the store
 * config itself and builds an SQLiteEventStore. The parent-taking one (kind 0) supplies both
 * clocks and uses the parent as the Scheduler source for a TransportRuntime. Each get() call asks
 * the stored providers again and constructs a new object.
 */
package app.di;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import javax.inject.Provider;

public final class ComponentFactory implements Provider
{
  /**
   * Holds 0, 1 or 2; any value other than 0 or 1 takes the SQLiteEventStore branch in get().
   */
  public final int kind;
  public final Provider primary;

  public ComponentFactory(Provider quaternary, Provider quinary)
  {
    this.kind = 2;
    Provider entityConverter = TimeModule_EventClockFactory.create();
    Provider mapper = TimeModule_UptimeClockFactory.create();
    Provider scheduler = EventStoreModule_StoreConfigFactory.create();
    // The event clock goes to primary and the uptime clock to secondary, the order in which get()
    // passes them as the first and second Clock arguments.
    this.primary = entityConverter;
    this.secondary = mapper;
    this.tertiary = scheduler;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }
  public final Provider secondary;
  public final Provider tertiary;
  public final Provider quaternary;
  public final Provider quinary;

  public ComponentFactory(Provider primary, Provider secondary, Provider tertiary, Provider quaternary, Provider quinary)
  {
    this.kind = 1;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  public ComponentFactory(ComponentFactory parent, Provider quaternary, Provider quinary)
  {
    this.kind = 0;
    Provider entityConverter = TimeModule_EventClockFactory.create();
    Provider mapper = TimeModule_UptimeClockFactory.create();
    this.primary = entityConverter;
    this.secondary = mapper;
    // The parent's get() result is cast to Scheduler, so the parent must be a kind 1 factory; a
    // kind 0 or kind 2 parent returns a different type and that cast throws ClassCastException.
    this.tertiary = parent;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  // kind selects which component the stored providers are assembled into
  @Override
  public final Object get()
  {
    switch (this.kind)
    {
      case 0:
      {
        // The casts are checked only at run time: a provider returning the wrong type throws
        // ClassCastException here, not when the factory is constructed.
        Clock first = (Clock) this.primary.get();
        Clock second = (Clock) this.secondary.get();
        Scheduler third = (Scheduler) this.tertiary.get();
        Uploader fourth = (Uploader) this.quaternary.get();
        WorkInitializer fifth = (WorkInitializer) this.quinary.get();
        return new TransportRuntime(first, second, third, fourth, fifth);
      }

      case 1:
      {
        Executor executor = (Executor) this.primary.get();
        BackendRegistry taskQueue = (BackendRegistry) this.secondary.get();
        WorkScheduler resolver = (WorkScheduler) this.tertiary.get();
        EventStore policy = (EventStore) this.quaternary.get();
        SynchronizationGuard store = (SynchronizationGuard) this.quinary.get();
        return new DefaultScheduler(executor, taskQueue, resolver, policy, store);
      }

      default:
      {
        Clock first = (Clock) this.primary.get();
        Clock second = (Clock) this.secondary.get();
        Object third = this.tertiary.get();
        Object fourth = this.quaternary.get();
        // quinary is not called here; the store receives the provider itself rather than a
        // resolved value.
        return new SQLiteEventStore(first, second, (EventStoreConfig) third, (SchemaManager) fourth, this.quinary);
      }
    }
  }
}
