/*
 * Derives a Brand2 from the component's AppComponentConfig using
 * BootstrapModule.provideLocaleProvider. It reads the same AppComponentConfig input as
 * ConfigProviderFactory, which uses the same module type, but it calls a different module method.
 * get() resolves the config anew on each call and rejects a null result.
 */
package app.di4;

import appconfig.AppComponentConfig;
import config.Brand2;

public final class SettingsProviderFactory implements dagger.internal.Factory<Brand2> {
  private final BootstrapModule module;

  private final javax.inject.Provider<AppComponentConfig> configProvider;

  public SettingsProviderFactory(BootstrapModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Brand2 get() {
    return provideSettings(module, configProvider.get());
  }

  public static SettingsProviderFactory create(BootstrapModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new SettingsProviderFactory(module, configProvider);
  }

  public static Brand2 provideSettings(BootstrapModule instance,
      AppComponentConfig configuration) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(configuration));
  }
}
