/*
 * Sets the configRepository field on a FinishPaymentDialog that already exists, using a
 * ConfigRepository drawn from the stored provider. injectMembers resolves the provider and then
 * delegates to the static injectConfigRepository, which other code can also call directly with a
 * repository it already holds.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPaymentDialog_MembersInjector implements MembersInjector<FinishPaymentDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FinishPaymentDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<FinishPaymentDialog> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FinishPaymentDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(FinishPaymentDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(FinishPaymentDialog instance,
      ConfigRepository configRepository) {
    // This is a direct field write, so configRepository must be reachable from this package, which
    // rules out making it private in the dialog.
    instance.configRepository = configRepository;
  }
}
