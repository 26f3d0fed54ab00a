package com.renvalio.di.bootstrapping.initializers;

import fn0.ThemeManager;

import h31.InjectProvider;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Returns a new ThemeManagerInitializer per get(); only the provider is held.
 */
public final class ThemeManagerInitializer_Factory implements DaggerFactory<ThemeManagerInitializer> {
  private final DaggerProvider<ThemeManager> themeManagerProvider;

  public ThemeManagerInitializer_Factory(DaggerProvider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static ThemeManagerInitializer_Factory create(
      InjectProvider<ThemeManager> themeManagerProvider) {
    // Adapts the InjectProvider so this overload reaches the same constructor as the
    // DaggerProvider one.
    return new ThemeManagerInitializer_Factory(DaggerProviders.asDaggerProvider(themeManagerProvider));
  }

  public static ThemeManagerInitializer newInstance(ThemeManager themeManager) {
    return new ThemeManagerInitializer(themeManager);
  }

  public static ThemeManagerInitializer_Factory create(
      DaggerProvider<ThemeManager> themeManagerProvider) {
    return new ThemeManagerInitializer_Factory(themeManagerProvider);
  }

  @Override
  public ThemeManagerInitializer get() {
    // The theme manager is fetched from its provider on each call.
    return newInstance(themeManagerProvider.get());
  }
}
