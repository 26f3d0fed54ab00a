/*
 * Fills the configRepository field of an existing ConfigBridge for Dagger: injectMembers takes one
 * repository from the stored provider and passes it to the static injectConfigRepository.
 */
package com.telvinor.android.bridges.countries;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigBridge_MembersInjector implements MembersInjector<ConfigBridge> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigBridge_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ConfigBridge> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigBridge_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfigBridge instance) {
    // Provider.get() runs on every injection, so separate bridges share one repository only if the
    // provider's binding is scoped.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(
      ConfigBridge instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
