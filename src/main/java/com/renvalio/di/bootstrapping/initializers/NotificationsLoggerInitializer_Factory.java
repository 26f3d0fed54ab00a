/*
 * Factory that turns a CrashLogger provider into NotificationsLoggerInitializer objects. get()
 * resolves the provider and passes the logger to newInstance, which constructs a fresh
 * initializer.
 */
package com.renvalio.di.bootstrapping.initializers;

import f70.CrashLogger;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationsLoggerInitializer_Factory implements Factory<NotificationsLoggerInitializer> {
  /**
   * Only read in get(), so no logger is obtained when the factory is created.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  public NotificationsLoggerInitializer_Factory(
      Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static NotificationsLoggerInitializer_Factory create(
      javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    // The javax.inject.Provider is adapted to a Provider, so either create overload gives the same
    // factory.
    return new NotificationsLoggerInitializer_Factory(Providers.asDaggerProvider(crashLoggerProvider));
  }

  /**
   * Public static entry for building the initializer from a logger that is already available.
   */
  public static NotificationsLoggerInitializer newInstance(CrashLogger crashLogger) {
    return new NotificationsLoggerInitializer(crashLogger);
  }

  public static NotificationsLoggerInitializer_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new NotificationsLoggerInitializer_Factory(crashLoggerProvider);
  }

  @Override
  public NotificationsLoggerInitializer get() {
    // Nothing is cached here, so every call yields a new initializer.
    return newInstance(crashLoggerProvider.get());
  }
}
