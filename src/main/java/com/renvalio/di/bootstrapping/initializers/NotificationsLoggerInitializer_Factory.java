package com.renvalio.di.bootstrapping.initializers;

import f70.CrashLogger;

import h31.InjectProvider;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Produces a new NotificationsLoggerInitializer per get(); caching, if any, happens outside this
 * class.
 */
public final class NotificationsLoggerInitializer_Factory implements DaggerFactory<NotificationsLoggerInitializer> {
  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  public NotificationsLoggerInitializer_Factory(
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static NotificationsLoggerInitializer_Factory create(
      InjectProvider<CrashLogger> crashLoggerProvider) {
    // The InjectProvider is adapted to a DaggerProvider, so either create overload gives the same
    // factory.
    return new NotificationsLoggerInitializer_Factory(DaggerProviders.asDaggerProvider(crashLoggerProvider));
  }

  public static NotificationsLoggerInitializer newInstance(CrashLogger crashLogger) {
    return new NotificationsLoggerInitializer(crashLogger);
  }

  public static NotificationsLoggerInitializer_Factory create(
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    return new NotificationsLoggerInitializer_Factory(crashLoggerProvider);
  }

  @Override
  public NotificationsLoggerInitializer get() {
    // The crash logger comes from its provider at call time, not at factory construction.
    return newInstance(crashLoggerProvider.get());
  }
}
