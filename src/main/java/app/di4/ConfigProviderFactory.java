package app.di4;

import appconfig.AppComponentConfig;
import appconfig.BuildConfig;

/**
 * Supplies the build config by asking the bootstrap module, with the component configuration
 * resolved on each get().
 */
public final class ConfigProviderFactory implements ws0.e_2<BuildConfig> {
  private final BootstrapModule module;

  private final lv0.a_2<AppComponentConfig> configProvider;

  public ConfigProviderFactory(BootstrapModule module, lv0.a_2<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BuildConfig get() {
    // get() holds no cache, so each call resolves the configuration again and asks the module
    // again.
    return provideConfig(module, configProvider.get());
  }

  public static ConfigProviderFactory create(BootstrapModule module,
      lv0.a_2<AppComponentConfig> configProvider) {
    return new ConfigProviderFactory(module, configProvider);
  }

  public static BuildConfig provideConfig(BootstrapModule instance,
      AppComponentConfig configuration) {
    return ws0.h_2.e(instance.provideBuildConfig(configuration));
  }
}
