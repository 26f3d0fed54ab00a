/*
 * Supplies FormEventTracker instances, each built from an EventLogger obtained from the stored
 * provider on every get call.
 */
package com.renvalio.analytics.form;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FormEventTracker_Factory implements Factory<FormEventTracker> {
  /**
   * Only read in get, never reassigned, so the logger is looked up once per built tracker rather
   * than once per factory.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public FormEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FormEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static FormEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new FormEventTracker_Factory(eventLoggerProvider);
  }

  /**
   * Wraps a javax.inject provider so it fits the stored provider type.
   */
  public static FormEventTracker_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FormEventTracker_Factory(Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static FormEventTracker newInstance(EventLogger eventLogger) {
    return new FormEventTracker(eventLogger);
  }
}
