/*
 * Supplies carousel EventTracker instances, each given an EventLogger read from the held provider
 * when get runs, so each call yields a new tracker.
 */
package com.renvalio.analytics.carousel;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public EventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static EventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new EventTracker_Factory(eventLoggerProvider);
  }

  /**
   * Overload for javax.inject providers, adapted with Providers.asDaggerProvider before storage.
   */
  public static EventTracker_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new EventTracker_Factory(Providers.asDaggerProvider(eventLoggerProvider));
  }

  /**
   * Builds a tracker from an EventLogger already at hand, without a provider.
   */
  public static EventTracker newInstance(EventLogger eventLogger) {
    return new EventTracker(eventLogger);
  }
}
