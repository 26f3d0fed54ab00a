package app.di4;

import appconfig.AppComponentConfig;
import config.Brand2;

/**
 * Supplies Brand2 from the bootstrap module's locale provider, using the component configuration.
 */
public final class SettingsProviderFactory implements ws0.e_2<Brand2> {
  private final BootstrapModule module;

  private final lv0.a_2<AppComponentConfig> configProvider;

  public SettingsProviderFactory(BootstrapModule module,
      lv0.a_2<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Brand2 get() {
    return provideSettings(module, configProvider.get());
  }

  public static SettingsProviderFactory create(BootstrapModule module,
      lv0.a_2<AppComponentConfig> configProvider) {
    return new SettingsProviderFactory(module, configProvider);
  }

  public static Brand2 provideSettings(BootstrapModule instance,
      AppComponentConfig configuration) {
    // The configuration is resolved on each get(). Nothing here caches the resulting Brand2.
    return ws0.h_2.e(instance.provideLocaleProvider(configuration));
  }
}
