package com.renvalio.di.modules;

import app.crashlog.CrashLogger;
import logging.CrashLoopDetector;
import logging.DeleteAppDataProvider;
import logging.TimeProvider;

import features.FeatureManagement;

import lazy.Lazy;

import concurrency.CoroutineScope;

import preferences.RenvaLioPreferences;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.DoubleCheck;
import injection.Preconditions;

/**
 * Factory for CrashLoopDetector. FeatureManagement and CrashLogger reach the module as Lazy
 * values, not resolved instances.
 */
public final class LoggingModule_ProvidesCrashLoopDetectorFactory implements DaggerFactory<CrashLoopDetector> {
  private final LoggingModule module;

  private final DaggerProvider<RenvaLioPreferences> preferencesProvider;

  private final DaggerProvider<TimeProvider> timeProvider;

  private final DaggerProvider<DeleteAppDataProvider> deleteAppDataProvider;

  private final DaggerProvider<FeatureManagement> dorreRioProvider;

  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  public LoggingModule_ProvidesCrashLoopDetectorFactory(LoggingModule module,
      DaggerProvider<RenvaLioPreferences> preferencesProvider,
      DaggerProvider<TimeProvider> timeProvider,
      DaggerProvider<DeleteAppDataProvider> deleteAppDataProvider,
      DaggerProvider<FeatureManagement> dorreRioProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider,
      DaggerProvider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.deleteAppDataProvider = deleteAppDataProvider;
    this.dorreRioProvider = dorreRioProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoggingModule_ProvidesCrashLoopDetectorFactory create(LoggingModule module,
      DaggerLazy<RenvaLioPreferences> preferencesProvider,
      DaggerLazy<TimeProvider> timeProvider,
      DaggerLazy<DeleteAppDataProvider> deleteAppDataProvider,
      DaggerLazy<FeatureManagement> dorreRioProvider,
      DaggerLazy<CrashLogger> crashLoggerProvider, DaggerLazy<CoroutineScope> scopeProvider) {
    // The lazy handles become providers. The two that must stay deferred are re-wrapped as Lazy in
    // get(), not here.
    return new LoggingModule_ProvidesCrashLoopDetectorFactory(module, DaggerProviders.asProvider(preferencesProvider), DaggerProviders.asProvider(timeProvider), DaggerProviders.asProvider(deleteAppDataProvider), DaggerProviders.asProvider(dorreRioProvider), DaggerProviders.asProvider(crashLoggerProvider), DaggerProviders.asProvider(scopeProvider));
  }

  /**
   * dorreRio and crashLoggerProvider are Lazy on purpose. CrashLogger's own factory needs
   * a CrashLoopDetector, so resolving CrashLogger eagerly here would recurse between the two
   * factories.
   */
  public static CrashLoopDetector providesCrashLoopDetector(LoggingModule instance,
      RenvaLioPreferences preferences, TimeProvider timeProvider,
      DeleteAppDataProvider deleteAppDataProvider, Lazy<FeatureManagement> dorreRio,
      Lazy<CrashLogger> crashLoggerProvider, CoroutineScope scope) {
    // A null from the module fails fast here.
    return Preconditions.checkNotNull(instance.providesCrashLoopDetector(preferences, timeProvider, deleteAppDataProvider, dorreRio, crashLoggerProvider, scope));
  }

  public static LoggingModule_ProvidesCrashLoopDetectorFactory create(LoggingModule module,
      DaggerProvider<RenvaLioPreferences> preferencesProvider,
      DaggerProvider<TimeProvider> timeProvider,
      DaggerProvider<DeleteAppDataProvider> deleteAppDataProvider,
      DaggerProvider<FeatureManagement> dorreRioProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider,
      DaggerProvider<CoroutineScope> scopeProvider) {
    return new LoggingModule_ProvidesCrashLoopDetectorFactory(module, preferencesProvider, timeProvider, deleteAppDataProvider, dorreRioProvider, crashLoggerProvider, scopeProvider);
  }

  @Override
  public CrashLoopDetector get() {
    // DoubleCheck.lazy defers the first get() on these providers until the detector actually uses
    // them, and memoises the result for this detector. Do not change them to a plain get():
    // CrashLogger would then be built while CrashLoopDetector is still being built.
    return providesCrashLoopDetector(module, preferencesProvider.get(), timeProvider.get(), deleteAppDataProvider.get(), DoubleCheck.lazy(dorreRioProvider), DoubleCheck.lazy(crashLoggerProvider), scopeProvider.get());
  }
}
