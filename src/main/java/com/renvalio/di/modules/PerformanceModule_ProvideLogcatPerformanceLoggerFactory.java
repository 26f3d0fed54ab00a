/*
 * Provides a LogcatPerformanceLogger from PerformanceModule.INSTANCE; it needs no inputs, so one
 * stateless factory object serves every caller.
 */
package com.renvalio.di.modules;

import i70.LogcatPerformanceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideLogcatPerformanceLoggerFactory implements Factory<LogcatPerformanceLogger> {
  @Override
  public LogcatPerformanceLogger get() {
    return provideLogcatPerformanceLogger();
  }

  public static PerformanceModule_ProvideLogcatPerformanceLoggerFactory create() {
    // Returns the same holder instance on each call; the JVM creates it on first access to
    // InstanceHolder, and that class initialization is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static LogcatPerformanceLogger provideLogcatPerformanceLogger() {
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideLogcatPerformanceLogger());
  }

  private static final class InstanceHolder {
    static final PerformanceModule_ProvideLogcatPerformanceLoggerFactory INSTANCE = new PerformanceModule_ProvideLogcatPerformanceLoggerFactory();
  }
}
