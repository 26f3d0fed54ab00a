/*
 * Supplies a Logger2 from LoggingModule, which needs no dependencies, so the factory holds only
 * the module and get() delegates to the static providesLogger with its null check.
 */
package com.renvalio.di.modules;

import logging.Logger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvidesLoggerFactory implements Factory<Logger2> {
  private final LoggingModule module;

  public LoggingModule_ProvidesLoggerFactory(LoggingModule module) {
    this.module = module;
  }

  public static LoggingModule_ProvidesLoggerFactory create(LoggingModule module) {
    return new LoggingModule_ProvidesLoggerFactory(module);
  }

  public static Logger2 providesLogger(LoggingModule instance) {
    return Preconditions.checkNotNull(instance.providesLogger());
  }

  @Override
  public Logger2 get() {
    return providesLogger(module);
  }
}
