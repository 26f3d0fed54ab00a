/*
 * Dagger factory that builds a SnowplowLogger from a Logger2 and a CrashLogger, keeping just their
 * providers until get() is called.
 */
package com.renvalio.analytics.snowplowtracker;

import app.crashlog.CrashLogger;
import logging.Logger2;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SnowplowLogger_Factory implements Factory<SnowplowLogger> {
  private final Provider<Logger2> loggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public SnowplowLogger_Factory(Provider<Logger2> loggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider; the Dagger-provider
   * overload below stores them as given.
   */
  public static SnowplowLogger_Factory create(javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    return new SnowplowLogger_Factory(Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(crashLoggerProvider));
  }

  public static SnowplowLogger newInstance(Logger2 logger, CrashLogger crashLogger) {
    return new SnowplowLogger(logger, crashLogger);
  }

  public static SnowplowLogger_Factory create(Provider<Logger2> loggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new SnowplowLogger_Factory(loggerProvider, crashLoggerProvider);
  }

  @Override
  public SnowplowLogger get() {
    // Resolves both providers on each call, logger first, and returns a fresh SnowplowLogger each
    // time.
    return newInstance(loggerProvider.get(), crashLoggerProvider.get());
  }
}
