package com.renvalio.analytics.snowplowtracker;

import app.crashlog.CrashLogger;

import inject.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

/**
 * Factory that resolves the crash logger on each get(), so every call yields a new generator.
 */
public final class SnowplowContextGenerator_Factory implements DaggerFactory<SnowplowContextGenerator> {
  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  public SnowplowContextGenerator_Factory(DaggerProvider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Adapts a lazy crash logger into a provider; otherwise identical to the provider overload.
   */
  public static SnowplowContextGenerator_Factory create(DaggerLazy<CrashLogger> crashLoggerProvider) {
    return new SnowplowContextGenerator_Factory(DaggerProviders.asDaggerProvider(crashLoggerProvider));
  }

  public static SnowplowContextGenerator newInstance(CrashLogger crashLogger) {
    return new SnowplowContextGenerator(crashLogger);
  }

  public static SnowplowContextGenerator_Factory create(
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    return new SnowplowContextGenerator_Factory(crashLoggerProvider);
  }

  @Override
  public SnowplowContextGenerator get() {
    return newInstance(crashLoggerProvider.get());
  }
}
