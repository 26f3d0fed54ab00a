/*
 * Dagger factory for SnowplowContextGenerator, whose only dependency is a CrashLogger.
 */
package com.renvalio.analytics.snowplowtracker;

import app.crashlog.CrashLogger;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SnowplowContextGenerator_Factory implements Factory<SnowplowContextGenerator> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public SnowplowContextGenerator_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the second create takes a
   * Dagger provider unchanged.
   */
  public static SnowplowContextGenerator_Factory create(javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    return new SnowplowContextGenerator_Factory(Providers.asDaggerProvider(crashLoggerProvider));
  }

  public static SnowplowContextGenerator newInstance(CrashLogger crashLogger) {
    return new SnowplowContextGenerator(crashLogger);
  }

  public static SnowplowContextGenerator_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new SnowplowContextGenerator_Factory(crashLoggerProvider);
  }

  @Override
  public SnowplowContextGenerator get() {
    // Asks the provider for a CrashLogger on each call and returns a new generator every time.
    return newInstance(crashLoggerProvider.get());
  }
}
