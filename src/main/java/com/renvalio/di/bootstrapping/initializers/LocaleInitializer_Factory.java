package com.renvalio.di.bootstrapping.initializers;

import h31.InjectProvider;

import j40.AppLocaleManager;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Builds a new LocaleInitializer on every get(); it keeps only the provider, never an instance.
 */
public final class LocaleInitializer_Factory implements DaggerFactory<LocaleInitializer> {
  private final DaggerProvider<AppLocaleManager> appLocaleManagerProvider;

  public LocaleInitializer_Factory(DaggerProvider<AppLocaleManager> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  public static LocaleInitializer_Factory create(
      InjectProvider<AppLocaleManager> appLocaleManagerProvider) {
    // Wraps the InjectProvider so this overload shares the DaggerProvider constructor.
    return new LocaleInitializer_Factory(DaggerProviders.asDaggerProvider(appLocaleManagerProvider));
  }

  public static LocaleInitializer newInstance(AppLocaleManager appLocaleManager) {
    return new LocaleInitializer(appLocaleManager);
  }

  public static LocaleInitializer_Factory create(
      DaggerProvider<AppLocaleManager> appLocaleManagerProvider) {
    return new LocaleInitializer_Factory(appLocaleManagerProvider);
  }

  @Override
  public LocaleInitializer get() {
    // The locale manager is fetched anew on each call rather than captured when the factory is
    // made.
    return newInstance(appLocaleManagerProvider.get());
  }
}
