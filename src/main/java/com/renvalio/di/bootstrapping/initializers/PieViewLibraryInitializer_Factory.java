package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.di.config.JetBuildConfig;

import f70.CrashLogger;

import h31.InjectProvider;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Each get() returns a new PieViewLibraryInitializer built from the build config and the crash
 * logger.
 */
public final class PieViewLibraryInitializer_Factory implements DaggerFactory<PieViewLibraryInitializer> {
  private final DaggerProvider<JetBuildConfig> jetBuildConfigProvider;

  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  public PieViewLibraryInitializer_Factory(DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static PieViewLibraryInitializer_Factory create(
      InjectProvider<JetBuildConfig> jetBuildConfigProvider,
      InjectProvider<CrashLogger> crashLoggerProvider) {
    // Both arguments are wrapped in the same order as the constructor: build config first, crash
    // logger second.
    return new PieViewLibraryInitializer_Factory(DaggerProviders.asDaggerProvider(jetBuildConfigProvider), DaggerProviders.asDaggerProvider(crashLoggerProvider));
  }

  public static PieViewLibraryInitializer newInstance(JetBuildConfig jetBuildConfig,
      CrashLogger crashLogger) {
    return new PieViewLibraryInitializer(jetBuildConfig, crashLogger);
  }

  public static PieViewLibraryInitializer_Factory create(
      DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    return new PieViewLibraryInitializer_Factory(jetBuildConfigProvider, crashLoggerProvider);
  }

  @Override
  public PieViewLibraryInitializer get() {
    // Argument order must match newInstance; the two providers have different types, so a swap
    // fails to compile.
    return newInstance(jetBuildConfigProvider.get(), crashLoggerProvider.get());
  }
}
