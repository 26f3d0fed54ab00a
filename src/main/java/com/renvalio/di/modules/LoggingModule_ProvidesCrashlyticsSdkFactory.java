/*
 * Supplies the CrashlyticsSdk that LoggingModule builds from AppPreferences and
 * AppComponentConfig. Both dependencies are resolved eagerly in get(), which delegates to the
 * static providesCrashlyticsSdk, so the same null check applies to the graph and to direct
 * callers. The CrashLogger factory requests one of these from its provider on each of its own
 * get() calls.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import crashreporting.CrashlyticsSdk;

import app.preferences.AppPreferences;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvidesCrashlyticsSdkFactory implements Factory<CrashlyticsSdk> {
  private final LoggingModule module;

  /**
   * Passed first to providesCrashlyticsSdk; the argument order in get() follows the module
   * method's signature.
   */
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public LoggingModule_ProvidesCrashlyticsSdkFactory(LoggingModule module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static LoggingModule_ProvidesCrashlyticsSdkFactory create(LoggingModule module,
      javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new LoggingModule_ProvidesCrashlyticsSdkFactory(module, Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static CrashlyticsSdk providesCrashlyticsSdk(LoggingModule instance,
      AppPreferences renvaLioPreferences, AppComponentConfig appComponentConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesCrashlyticsSdk(renvaLioPreferences, appComponentConfig));
  }

  public static LoggingModule_ProvidesCrashlyticsSdkFactory create(LoggingModule module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new LoggingModule_ProvidesCrashlyticsSdkFactory(module, renvaLioPreferencesProvider, appComponentConfigProvider);
  }

  @Override
  public CrashlyticsSdk get() {
    // Both providers are called on every get(); nothing is cached in this factory.
    return providesCrashlyticsSdk(module, renvaLioPreferencesProvider.get(), appComponentConfigProvider.get());
  }
}
