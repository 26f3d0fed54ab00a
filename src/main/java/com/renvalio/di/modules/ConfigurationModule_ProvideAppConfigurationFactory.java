/*
 * Supplies AppConfiguration to Dagger by passing the AppComponentConfig from configProvider to
 * provideAppConfiguration on the held ConfigurationModule. get() resolves the config on every call
 * and delegates to the static method, which throws NullPointerException on a null result. The
 * javax.inject create overload first wraps its provider with Providers.asDaggerProvider.
 */
package com.renvalio.di.modules;

import config.AppConfiguration;

import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
  /**
   * The module object comes from the caller rather than from a singleton INSTANCE, so this factory
   * calls whichever ConfigurationModule it was built with.
   */
  private final ConfigurationModule module;

  private final Provider<AppComponentConfig> configProvider;

  public ConfigurationModule_ProvideAppConfigurationFactory(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(module, configProvider.get());
  }

  public static ConfigurationModule_ProvideAppConfigurationFactory create(ConfigurationModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideAppConfigurationFactory(module, Providers.asDaggerProvider(configProvider));
  }

  public static ConfigurationModule_ProvideAppConfigurationFactory create(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideAppConfigurationFactory(module, configProvider);
  }

  public static AppConfiguration provideAppConfiguration(ConfigurationModule instance,
      AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfiguration(config));
  }
}
