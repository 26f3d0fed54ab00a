package com.renvalio.analytics.snowplowtracker;

import app.crashlog.CrashLogger;
import logging.Logger2;

import inject.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

/**
 * Factory pairing the debug logger with the crash logger; a new SnowplowLogger is built per get().
 */
public final class SnowplowLogger_Factory implements DaggerFactory<SnowplowLogger> {
  private final DaggerProvider<Logger2> loggerProvider;

  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  public SnowplowLogger_Factory(DaggerProvider<Logger2> loggerProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Lazy overload adapting both inputs to providers before delegating to the constructor.
   */
  public static SnowplowLogger_Factory create(DaggerLazy<Logger2> loggerProvider,
      DaggerLazy<CrashLogger> crashLoggerProvider) {
    return new SnowplowLogger_Factory(DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(crashLoggerProvider));
  }

  /**
   * Order is logger first, then crash logger, matching the SnowplowLogger constructor.
   */
  public static SnowplowLogger newInstance(Logger2 logger, CrashLogger crashLogger) {
    return new SnowplowLogger(logger, crashLogger);
  }

  public static SnowplowLogger_Factory create(DaggerProvider<Logger2> loggerProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    return new SnowplowLogger_Factory(loggerProvider, crashLoggerProvider);
  }

  @Override
  public SnowplowLogger get() {
    return newInstance(loggerProvider.get(), crashLoggerProvider.get());
  }
}
