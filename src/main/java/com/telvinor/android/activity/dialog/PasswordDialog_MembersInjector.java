/*
 * Injects the config and user repositories into a PasswordDialog, config first, reading each
 * provider once per injectMembers call. Each result is written straight into the dialog's fields
 * through static setters, which other code can also call without a provider.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordDialog_MembersInjector implements MembersInjector<PasswordDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PasswordDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PasswordDialog> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PasswordDialog_MembersInjector(configRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PasswordDialog instance) {
    // Each get() result is stored as is; a second injectMembers call on the same dialog replaces
    // both fields with whatever the providers return at that time.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectConfigRepository(PasswordDialog instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectUserRepository(PasswordDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
