/*
 * Supplies EventTracker by passing an EventLogger to the held EventsModule instance; get() asks
 * the logger provider again on each call and delegates to the static method, which rejects a null
 * result.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.carousel.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventsModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final EventsModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  public EventsModule_ProvideEventTrackerFactory(EventsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static EventsModule_ProvideEventTrackerFactory create(EventsModule module,
      javax.inject.Provider<EventLogger> eventLogger) {
    // Adapts the javax.inject provider so that this overload and the Dagger-provider overload
    // build identical factories.
    return new EventsModule_ProvideEventTrackerFactory(module, Providers.asDaggerProvider(eventLogger));
  }

  public static EventTracker provideEventTracker(EventsModule module, EventLogger eventLogger) {
    return Preconditions.checkNotNullFromProvides(module.provideEventTracker(eventLogger));
  }

  public static EventsModule_ProvideEventTrackerFactory create(EventsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    return new EventsModule_ProvideEventTrackerFactory(module, eventLoggerProvider);
  }

  @Override
  public EventTracker get() {
    // There is no caching, so two calls to get() call the module twice, and a single shared
    // tracker needs scoping outside this class.
    return provideEventTracker(module, eventLoggerProvider.get());
  }
}
