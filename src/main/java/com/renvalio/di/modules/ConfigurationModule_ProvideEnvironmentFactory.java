/*
 * Supplies a single Environment by passing the resolved AppComponentConfig to provideEnvironment
 * on the ConfigurationModule given at construction. get() fetches the config from configProvider
 * on every call and delegates to the static provideEnvironment, which throws NullPointerException
 * when the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final ConfigurationModule module;

  /**
   * Resolved lazily: the constructor only stores it, and get() asks it for the AppComponentConfig
   * each time.
   */
  private final Provider<AppComponentConfig> configProvider;

  public ConfigurationModule_ProvideEnvironmentFactory(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module, configProvider.get());
  }

  /**
   * The javax.inject overload wraps its provider with Providers.asDaggerProvider; the next
   * overload passes a dagger.internal provider through.
   */
  public static ConfigurationModule_ProvideEnvironmentFactory create(ConfigurationModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideEnvironmentFactory(module, Providers.asDaggerProvider(configProvider));
  }

  public static ConfigurationModule_ProvideEnvironmentFactory create(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideEnvironmentFactory(module, configProvider);
  }

  public static Environment provideEnvironment(ConfigurationModule instance,
      AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment(config));
  }
}
