/*
 * Dagger members injector that fills the dialog's configRepository field. create wraps a provider
 * in a new injector, and each injectMembers call takes one repository from the provider and hands
 * it to the static injectConfigRepository.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyShopWebViewDialog_MembersInjector implements MembersInjector<LoyaltyShopWebViewDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public LoyaltyShopWebViewDialog_MembersInjector(Provider<ConfigRepository>
      configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<LoyaltyShopWebViewDialog> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LoyaltyShopWebViewDialog_MembersInjector(configRepositoryProvider);}

  @Override
  public void injectMembers(LoyaltyShopWebViewDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
	}

  public static void injectConfigRepository(LoyaltyShopWebViewDialog instance,
      ConfigRepository configRepository) {
    // Writes the field directly, which works because the field is protected and both classes share
    // a package.
    instance.configRepository = configRepository;
	}
}
