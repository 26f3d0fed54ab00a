package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import crashreporting.CrashlyticsSdk;

import preferences.RenvaLioPreferences;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for CrashlyticsSdk, built from preferences and the component config.
 */
public final class LoggingModule_ProvidesCrashlyticsSdkFactory implements DaggerFactory<CrashlyticsSdk> {
  private final LoggingModule module;

  private final DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  public LoggingModule_ProvidesCrashlyticsSdkFactory(LoggingModule module,
      DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static LoggingModule_ProvidesCrashlyticsSdkFactory create(LoggingModule module,
      DaggerLazy<RenvaLioPreferences> renvaLioPreferencesProvider,
      DaggerLazy<AppComponentConfig> appComponentConfigProvider) {
    // Wraps both lazy handles as providers, so get() works the same for either create overload.
    return new LoggingModule_ProvidesCrashlyticsSdkFactory(module, DaggerProviders.asProvider(renvaLioPreferencesProvider), DaggerProviders.asProvider(appComponentConfigProvider));
  }

  public static CrashlyticsSdk providesCrashlyticsSdk(LoggingModule instance,
      RenvaLioPreferences renvaLioPreferences, AppComponentConfig appComponentConfig) {
    // The module method must not return null. checkNotNull enforces this at provision time.
    return Preconditions.checkNotNull(instance.providesCrashlyticsSdk(renvaLioPreferences, appComponentConfig));
  }

  public static LoggingModule_ProvidesCrashlyticsSdkFactory create(LoggingModule module,
      DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    return new LoggingModule_ProvidesCrashlyticsSdkFactory(module, renvaLioPreferencesProvider, appComponentConfigProvider);
  }

  @Override
  public CrashlyticsSdk get() {
    // Both inputs are resolved on each call, and there is no caching here. A single shared SDK
    // instance depends on scoping outside this factory.
    return providesCrashlyticsSdk(module, renvaLioPreferencesProvider.get(), appComponentConfigProvider.get());
  }
}
