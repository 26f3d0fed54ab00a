/*
 * Supplies a CrashLogger built by LoggingModule from Kirk, a CrashlyticsSdk, a CrashLoopDetector,
 * AppComponentConfig and a CoroutineScope. The factory holds one provider per collaborator plus
 * the module. get() resolves all five eagerly, in constructor order, and passes them to the static
 * providesCrashLogger, which rejects a null result. The detector is taken eagerly here; the cycle
 * between the two types is broken on the detector's side, where CrashLogger arrives as a Lazy.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;
import kirk.logging.Kirk;

import crashreporting.CrashlyticsSdk;

import app.crashlog.CrashLogger;
import logging.CrashLoopDetector;

import concurrency.CoroutineScope;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvidesCrashLoggerFactory implements Factory<CrashLogger> {
  private final LoggingModule module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashlyticsSdk> crashlyticsSdkProvider;

  /**
   * Resolved eagerly in get(); this relies on the CrashLoopDetector factory wrapping its
   * CrashLogger provider in a Lazy, so building a detector does not request a CrashLogger right
   * away.
   */
  private final Provider<CrashLoopDetector> crashLoopDetectorProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LoggingModule_ProvidesCrashLoggerFactory(LoggingModule module,
      Provider<Kirk> kirkProvider, Provider<CrashlyticsSdk> crashlyticsSdkProvider,
      Provider<CrashLoopDetector> crashLoopDetectorProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.crashlyticsSdkProvider = crashlyticsSdkProvider;
    this.crashLoopDetectorProvider = crashLoopDetectorProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(LoggingModule module,
      javax.inject.Provider<Kirk> kirkProvider, javax.inject.Provider<CrashlyticsSdk> crashlyticsSdkProvider,
      javax.inject.Provider<CrashLoopDetector> crashLoopDetectorProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Adapts each of the five javax.inject providers with Providers.asDaggerProvider, in the same
    // order the constructor expects.
    return new LoggingModule_ProvidesCrashLoggerFactory(module, Providers.asDaggerProvider(kirkProvider), Providers.asDaggerProvider(crashlyticsSdkProvider), Providers.asDaggerProvider(crashLoopDetectorProvider), Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static CrashLogger providesCrashLogger(LoggingModule instance, Kirk kirk,
      CrashlyticsSdk crashlyticsSdk, CrashLoopDetector crashLoopDetector,
      AppComponentConfig appComponentConfig, CoroutineScope scope) {
    // checkNotNull throws NullPointerException if the module returns null, so consumers of
    // CrashLogger never receive null from this path.
    return Preconditions.checkNotNull(instance.providesCrashLogger(kirk, crashlyticsSdk, crashLoopDetector, appComponentConfig, scope));
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(LoggingModule module,
      Provider<Kirk> kirkProvider, Provider<CrashlyticsSdk> crashlyticsSdkProvider,
      Provider<CrashLoopDetector> crashLoopDetectorProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LoggingModule_ProvidesCrashLoggerFactory(module, kirkProvider, crashlyticsSdkProvider, crashLoopDetectorProvider, appComponentConfigProvider, scopeProvider);
  }

  @Override
  public CrashLogger get() {
    // All five providers are queried on every get(), so whether a collaborator is shared depends
    // on the provider supplied, not on this factory.
    return providesCrashLogger(module, kirkProvider.get(), crashlyticsSdkProvider.get(), crashLoopDetectorProvider.get(), appComponentConfigProvider.get(), scopeProvider.get());
  }
}
