/*
 * Provides a KibanaPerformanceLogger by passing a Kirk from its provider to
 * PerformanceModule.INSTANCE, with no module field to store.
 */
package com.renvalio.di.modules;

import kirk.logging.Kirk;

import i70.KibanaPerformanceLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideKibanaPerformanceLoggerFactory implements Factory<KibanaPerformanceLogger> {
  private final Provider<Kirk> kirkProvider;

  public PerformanceModule_ProvideKibanaPerformanceLoggerFactory(
      Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public KibanaPerformanceLogger get() {
    // Each call fetches a Kirk and re-runs the module method; this factory holds no result between
    // calls.
    return provideKibanaPerformanceLogger(kirkProvider.get());
  }

  public static PerformanceModule_ProvideKibanaPerformanceLoggerFactory create(
      javax.inject.Provider<Kirk> kirkProvider) {
    return new PerformanceModule_ProvideKibanaPerformanceLoggerFactory(Providers.asDaggerProvider(kirkProvider));
  }

  public static KibanaPerformanceLogger provideKibanaPerformanceLogger(Kirk kirk) {
    // Throws NullPointerException via checkNotNullFromProvides if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideKibanaPerformanceLogger(kirk));
  }

  /**
   * Takes a dagger provider directly, whereas the overload above first adapts a javax.inject one.
   */
  public static PerformanceModule_ProvideKibanaPerformanceLoggerFactory create(
      Provider<Kirk> kirkProvider) {
    return new PerformanceModule_ProvideKibanaPerformanceLoggerFactory(kirkProvider);
  }
}
