/*
 * Factory for LocaleInitializer that holds one AppLocaleManager provider and, on every get(),
 * resolves it and constructs a new initializer around the result.
 */
package com.renvalio.di.bootstrapping.initializers;


import j40.AppLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleInitializer_Factory implements Factory<LocaleInitializer> {
  /**
   * Resolved lazily in get(), so the factory never touches the locale manager at construction.
   */
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public LocaleInitializer_Factory(Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  public static LocaleInitializer_Factory create(
      javax.inject.Provider<AppLocaleManager> appLocaleManagerProvider) {
    // Wraps the javax.inject.Provider so this overload shares the Provider constructor.
    return new LocaleInitializer_Factory(Providers.asDaggerProvider(appLocaleManagerProvider));
  }

  /**
   * Builds directly from a supplied manager without going through the provider.
   */
  public static LocaleInitializer newInstance(AppLocaleManager appLocaleManager) {
    return new LocaleInitializer(appLocaleManager);
  }

  public static LocaleInitializer_Factory create(
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new LocaleInitializer_Factory(appLocaleManagerProvider);
  }

  @Override
  public LocaleInitializer get() {
    // One provider lookup and one new initializer per call.
    return newInstance(appLocaleManagerProvider.get());
  }
}
