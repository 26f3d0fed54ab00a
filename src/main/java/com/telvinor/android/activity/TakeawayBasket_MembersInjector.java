/*
 * Fills the configRepository field of a TakeawayBasket, following Dagger's MembersInjector
 * contract. A provider is kept from construction. injectMembers takes one value from it per call
 * and passes it to the static injectConfigRepository, which writes the field directly.
 */
package com.telvinor.android.activity;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayBasket_MembersInjector implements MembersInjector<TakeawayBasket> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public TakeawayBasket_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<TakeawayBasket> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new TakeawayBasket_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(TakeawayBasket instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Because it is static, code that already holds a ConfigRepository can set the field without a
   * provider. It replaces any earlier value.
   */
  public static void injectConfigRepository(TakeawayBasket instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
