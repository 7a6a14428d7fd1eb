package app.di;

import dependencies.ConstraintsDependencies;

import convert.EntityConverter;

import java.util.concurrent.Executor;

/**
 * One provider type for three graph nodes; the constructor used fixes kind, and get() casts each
 * stored provider to the type that kind expects.
 */
public final class ComponentFactory implements inject.Provider
{
  public final int kind;
  public final inject.Provider primary;

  public ComponentFactory(backend.SchemaProvider quaternary, inject.Provider quinary)
  {
    // Kind 2 builds a LocalEventStore, with both clocks taken from ClockModule and the store
    // config from StoreModule.
    this.kind = 2;
    EntityConverter entityConverter = clock.ClockModule.primaryClock;
    timing.ClockProvider mapper = clock.ClockModule.secondaryClock;
    config.ConfigProvider scheduler = events.StoreModule.configProvider;
    this.primary = entityConverter;
    this.secondary = mapper;
    this.tertiary = scheduler;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }
  public final inject.Provider secondary;
  public final inject.Provider tertiary;
  public final inject.Provider quaternary;
  public final inject.Provider quinary;

  /**
   * Kind 1 builds an ExecutorScheduler; every provider comes from the caller.
   */
  public ComponentFactory(inject.Provider primary, inject.Provider secondary, work.WorkSchedulerProvider tertiary, inject.Provider quaternary, inject.Provider quinary)
  {
    this.kind = 1;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  /**
   * Kind 0 builds an EventRuntime; the parent factory is used as the scheduler provider, so it
   * must be a kind 1 instance.
   */
  public ComponentFactory(ComponentFactory parent, providers.UploaderProvider quaternary, ConstraintsDependencies quinary)
  {
    this.kind = 0;
    EntityConverter entityConverter = clock.ClockModule.primaryClock;
    timing.ClockProvider mapper = clock.ClockModule.secondaryClock;
    this.primary = entityConverter;
    this.secondary = mapper;
    this.tertiary = parent;
    this.quaternary = quaternary;
    this.quinary = quinary;
  }

  // kind selects which component the stored providers are assembled into
  @Override
  public final Object get()
  {
    // Each provider is read in get(), never in the constructors, so every call fetches fresh
    // dependencies.
    switch (this.kind)
    {
      case 0:
      {
        clock.Clock first = (clock.Clock) this.primary.get();
        clock.Clock second = (clock.Clock) this.secondary.get();
        scheduling.Scheduler third = (scheduling.Scheduler) this.tertiary.get();
        upload.Uploader fourth = (upload.Uploader) this.quaternary.get();
        upload.WorkInitializer fifth = (upload.WorkInitializer) this.quinary.get();
        return new EventRuntime(first, second, third, fourth, fifth);
      }

      case 1:
      {
        Executor executor = (Executor) this.primary.get();
        backend.BackendRegistry taskQueue = (backend.BackendRegistry) this.secondary.get();
        upload.WorkScheduler resolver = (upload.WorkScheduler) this.tertiary.get();
        events.EventStore policy = (events.EventStore) this.quaternary.get();
        sync.SyncGuard store = (sync.SyncGuard) this.quinary.get();
        return new scheduling.ExecutorScheduler(executor, taskQueue, resolver, policy, store);
      }

      default:
      {
        clock.Clock first = (clock.Clock) this.primary.get();
        clock.Clock second = (clock.Clock) this.secondary.get();
        Object third = this.tertiary.get();
        Object fourth = this.quaternary.get();
        // The last provider is passed on unread, so the store can resolve it later.
        return new events.LocalEventStore(first, second, (events.StoreConfig) third, (events.StoreSchema) fourth, this.quinary);
      }
    }
  }
}
