/*
 * Factory for ThemeManagerInitializer that stores one ThemeManager provider and, on every get(),
 * resolves it and constructs a new initializer around the result.
 */
package com.renvalio.di.bootstrapping.initializers;

import fn0.ThemeManager;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ThemeManagerInitializer_Factory implements Factory<ThemeManagerInitializer> {
  /**
   * Read only in get(), so the theme manager is not requested when the factory is built.
   */
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeManagerInitializer_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static ThemeManagerInitializer_Factory create(
      javax.inject.Provider<ThemeManager> themeManagerProvider) {
    // Adapts the javax.inject.Provider so this overload reaches the same constructor as the
    // Provider one.
    return new ThemeManagerInitializer_Factory(Providers.asDaggerProvider(themeManagerProvider));
  }

  /**
   * Constructs the initializer straight from a given manager, bypassing the provider.
   */
  public static ThemeManagerInitializer newInstance(ThemeManager themeManager) {
    return new ThemeManagerInitializer(themeManager);
  }

  public static ThemeManagerInitializer_Factory create(
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeManagerInitializer_Factory(themeManagerProvider);
  }

  @Override
  public ThemeManagerInitializer get() {
    // Each call returns a fresh initializer, and no instance is kept.
    return newInstance(themeManagerProvider.get());
  }
}
