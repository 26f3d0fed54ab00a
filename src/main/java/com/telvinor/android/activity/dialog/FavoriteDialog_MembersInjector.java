/*
 * Gives a FavoriteDialog its ConfigRepository, following Dagger's MembersInjector contract. The
 * injector holds only a provider and reads it once per injectMembers call. The result goes through
 * the static injectConfigRepository, which sets the dialog's field, so a repeated injection
 * replaces the value.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDialog_MembersInjector implements MembersInjector<FavoriteDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FavoriteDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<FavoriteDialog> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new FavoriteDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(FavoriteDialog instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
