/*
 * Supplies FormFrameworkEventTracker instances; each get call fetches an EventLogger from the
 * stored provider and passes it through newInstance to the constructor.
 */
package com.renvalio.analytics.form;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FormFrameworkEventTracker_Factory implements Factory<FormFrameworkEventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FormFrameworkEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FormFrameworkEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static FormFrameworkEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new FormFrameworkEventTracker_Factory(eventLoggerProvider);
  }

  /**
   * Lets callers pass a javax.inject provider, which is adapted with Providers.asDaggerProvider
   * before being stored.
   */
  public static FormFrameworkEventTracker_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FormFrameworkEventTracker_Factory(Providers.asDaggerProvider(eventLoggerProvider));
  }

  /**
   * Direct construction path for callers that already hold an EventLogger and need no provider.
   */
  public static FormFrameworkEventTracker newInstance(EventLogger eventLogger) {
    return new FormFrameworkEventTracker(eventLogger);
  }
}
