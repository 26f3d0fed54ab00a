/*
 * Gives an OrderHistoryDialog its ConfigRepository, following Dagger's MembersInjector contract.
 * The stored provider is asked on every injectMembers call. The value then goes through the static
 * injectConfigRepository into the dialog's field.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryDialog_MembersInjector implements MembersInjector<OrderHistoryDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public OrderHistoryDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryDialog> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new OrderHistoryDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(OrderHistoryDialog instance,
      ConfigRepository configRepository) {
    // This is a plain field write with no check, so whatever the caller passes, including null, is
    // stored as is.
    instance.configRepository = configRepository;
  }
}
