/*
 * Sets the config repository field on a FoodInformationDialog from a Dagger provider.
 * injectMembers gets a value from the provider and passes it to the static injectConfigRepository,
 * which callers that already hold a repository can also use to assign it directly.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodInformationDialog_MembersInjector implements MembersInjector<FoodInformationDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FoodInformationDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<FoodInformationDialog> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FoodInformationDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodInformationDialog instance) {
    // The provider is asked on every injection, so the field gets whatever that provider hands out
    // at that moment.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(FoodInformationDialog instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
