/*
 * Supplies CountryCode by passing the AppComponentConfig from configProvider to provideCountryCode
 * on the held ConfigurationModule. The config is resolved on every get() call. The static
 * provideCountryCode rejects a null result through Preconditions.checkNotNullFromProvides, which
 * throws NullPointerException.
 */
package com.renvalio.di.modules;

import config.CountryCode;

import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideCountryCodeFactory implements Factory<CountryCode> {
  private final ConfigurationModule module;

  private final Provider<AppComponentConfig> configProvider;

  public ConfigurationModule_ProvideCountryCodeFactory(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CountryCode get() {
    return provideCountryCode(module, configProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before construction; the
   * overload below is for providers already of the dagger.internal type.
   */
  public static ConfigurationModule_ProvideCountryCodeFactory create(ConfigurationModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideCountryCodeFactory(module, Providers.asDaggerProvider(configProvider));
  }

  public static ConfigurationModule_ProvideCountryCodeFactory create(ConfigurationModule module,
      Provider<AppComponentConfig> configProvider) {
    return new ConfigurationModule_ProvideCountryCodeFactory(module, configProvider);
  }

  /**
   * Callable without a factory when the module and config are already available.
   */
  public static CountryCode provideCountryCode(ConfigurationModule instance,
      AppComponentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCode(config));
  }
}
