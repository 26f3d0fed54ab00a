/*
 * Turns the component's AppComponentConfig into a JetBuildConfig through
 * BootstrapModule.provideBuildConfig. get() reads the config provider on each call and passes the
 * value straight on. The result is the JetBuildConfig type that FeatureFactory and RequestFactory
 * take as input.
 */
package app.di4;

import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;

public final class ConfigProviderFactory implements dagger.internal.Factory<JetBuildConfig> {
  private final BootstrapModule module;

  private final javax.inject.Provider<AppComponentConfig> configProvider;

  public ConfigProviderFactory(BootstrapModule module, javax.inject.Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public JetBuildConfig get() {
    return provideConfig(module, configProvider.get());
  }

  public static ConfigProviderFactory create(BootstrapModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new ConfigProviderFactory(module, configProvider);
  }

  public static JetBuildConfig provideConfig(BootstrapModule instance,
      AppComponentConfig configuration) {
    // A null from the module throws a NullPointerException here rather than reaching callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBuildConfig(configuration));
  }
}
