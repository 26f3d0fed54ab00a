/*
 * Creates PieViewLibraryInitializer objects from a JetBuildConfig provider and a CrashLogger
 * provider. The constructor stores both; get() resolves them in that order and passes the pair to
 * newInstance, which calls the initializer's constructor. The two create overloads build the same
 * kind of factory, and one of them first adapts javax.inject providers with
 * Providers.asDaggerProvider.
 */
package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.di.config.JetBuildConfig;

import f70.CrashLogger;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PieViewLibraryInitializer_Factory implements Factory<PieViewLibraryInitializer> {
  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public PieViewLibraryInitializer_Factory(Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static PieViewLibraryInitializer_Factory create(
      javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    // Each javax.inject.Provider is wrapped separately before the shared constructor stores it.
    return new PieViewLibraryInitializer_Factory(Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(crashLoggerProvider));
  }

  public static PieViewLibraryInitializer newInstance(JetBuildConfig jetBuildConfig,
      CrashLogger crashLogger) {
    return new PieViewLibraryInitializer(jetBuildConfig, crashLogger);
  }

  public static PieViewLibraryInitializer_Factory create(
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new PieViewLibraryInitializer_Factory(jetBuildConfigProvider, crashLoggerProvider);
  }

  @Override
  public PieViewLibraryInitializer get() {
    // The config is fetched before the logger because Java evaluates arguments left to right; each
    // call returns a new initializer.
    return newInstance(jetBuildConfigProvider.get(), crashLoggerProvider.get());
  }
}
