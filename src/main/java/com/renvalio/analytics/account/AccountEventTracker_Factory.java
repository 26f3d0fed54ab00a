/*
 * Supplies AccountEventTracker instances to the dependency graph, each built around an EventLogger
 * pulled from the held provider at the moment get runs, so every call returns a new tracker.
 */
package com.renvalio.analytics.account;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountEventTracker_Factory implements Factory<AccountEventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public AccountEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AccountEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static AccountEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new AccountEventTracker_Factory(eventLoggerProvider);
  }

  public static AccountEventTracker_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // Adapts a javax.inject provider into the Dagger provider type so both injection styles reach
    // the same constructor.
    return new AccountEventTracker_Factory(Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static AccountEventTracker newInstance(EventLogger eventLogger) {
    return new AccountEventTracker(eventLogger);
  }
}
