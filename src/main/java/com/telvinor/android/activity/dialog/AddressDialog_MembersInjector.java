/*
 * Injects a ConfigRepository into an AddressDialog, following Dagger's MembersInjector contract.
 * The constructor or create captures the provider. injectMembers takes a value from it each time
 * it runs, and the static injectConfigRepository makes the field assignment.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDialog_MembersInjector implements MembersInjector<AddressDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public AddressDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AddressDialog> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new AddressDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressDialog instance) {
    // The provider is asked on every injection, so whether dialogs share one repository depends on
    // the binding behind the provider.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(AddressDialog instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
