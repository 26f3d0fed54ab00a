/*
 * Supplies a CrashLoopDetector built by LoggingModule from preferences, a TimeProvider, a
 * DeleteAppDataProvider, FeatureManagement, a CrashLogger and a CoroutineScope. Four of these are
 * resolved as soon as get() runs. FeatureManagement and CrashLogger are instead wrapped with
 * DoubleCheck.lazy, so their providers are not called until the detector first reads them. Each
 * get() makes a fresh pair of Lazy wrappers, and each wrapper caches its first value.
 */
package com.renvalio.di.modules;

import app.crashlog.CrashLogger;
import logging.CrashLoopDetector;
import logging.DeleteAppDataProvider;
import logging.TimeProvider;

import features.FeatureManagement;

import dagger.Lazy;

import concurrency.CoroutineScope;

import app.preferences.AppPreferences;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvidesCrashLoopDetectorFactory implements Factory<CrashLoopDetector> {
  private final LoggingModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DeleteAppDataProvider> deleteAppDataProvider;

  /**
   * Backs the Lazy<FeatureManagement> passed as dorreRio; this class never calls it directly, only
   * wraps it in get().
   */
  private final Provider<FeatureManagement> dorreRioProvider;

  /**
   * Also never called directly here; get() only wraps it, so constructing a detector does not
   * build a CrashLogger.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LoggingModule_ProvidesCrashLoopDetectorFactory(LoggingModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DeleteAppDataProvider> deleteAppDataProvider,
      Provider<FeatureManagement> dorreRioProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.deleteAppDataProvider = deleteAppDataProvider;
    this.dorreRioProvider = dorreRioProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoggingModule_ProvidesCrashLoopDetectorFactory create(LoggingModule module,
      javax.inject.Provider<AppPreferences> preferencesProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<DeleteAppDataProvider> deleteAppDataProvider,
      javax.inject.Provider<FeatureManagement> dorreRioProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Adapts all six javax.inject providers one by one; the two that become Lazy in get() are
    // adapted the same way as the rest.
    return new LoggingModule_ProvidesCrashLoopDetectorFactory(module, Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(deleteAppDataProvider), Providers.asDaggerProvider(dorreRioProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  /**
   * dorreRio and crashLoggerProvider are Lazy on purpose. CrashLogger's own factory needs
   * a CrashLoopDetector, so resolving CrashLogger eagerly here would recurse between the two
   * factories.
   */
  public static CrashLoopDetector providesCrashLoopDetector(LoggingModule instance,
      AppPreferences preferences, TimeProvider timeProvider,
      DeleteAppDataProvider deleteAppDataProvider, Lazy<FeatureManagement> dorreRio,
      Lazy<CrashLogger> crashLoggerProvider, CoroutineScope scope) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesCrashLoopDetector(preferences, timeProvider, deleteAppDataProvider, dorreRio, crashLoggerProvider, scope));
  }

  public static LoggingModule_ProvidesCrashLoopDetectorFactory create(LoggingModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DeleteAppDataProvider> deleteAppDataProvider,
      Provider<FeatureManagement> dorreRioProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LoggingModule_ProvidesCrashLoopDetectorFactory(module, preferencesProvider, timeProvider, deleteAppDataProvider, dorreRioProvider, crashLoggerProvider, scopeProvider);
  }

  @Override
  public CrashLoopDetector get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get(), then keeps returning that
    // value, using double-checked locking. The other four arguments are resolved immediately, in
    // parameter order. For example, if a detector never reads its CrashLogger,
    // crashLoggerProvider.get() is never called for that detector.
    return providesCrashLoopDetector(module, preferencesProvider.get(), timeProvider.get(), deleteAppDataProvider.get(), DoubleCheck.lazy(dorreRioProvider), DoubleCheck.lazy(crashLoggerProvider), scopeProvider.get());
  }
}
