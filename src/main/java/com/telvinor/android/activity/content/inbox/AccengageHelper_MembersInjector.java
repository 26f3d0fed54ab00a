/*
 * Sets three fields on an AccengageHelper (config repository, user repository and inbox
 * repository) from providers captured at construction. injectMembers takes one value from each
 * provider in that order and passes it to the matching public static setter. The static setters
 * can also be called directly with an already-built object, which skips the providers entirely.
 */
package com.telvinor.android.activity.content.inbox;

import com.telvinor.android.activity.content.inbox.repository.IInboxRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccengageHelper_MembersInjector implements MembersInjector<AccengageHelper> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IInboxRepository> inboxRepositoryProvider;

  public AccengageHelper_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IInboxRepository> inboxRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  public static MembersInjector<AccengageHelper> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IInboxRepository> inboxRepositoryProvider) {
    return new AccengageHelper_MembersInjector(configRepositoryProvider, userRepositoryProvider, inboxRepositoryProvider);
  }

  @Override
  public void injectMembers(AccengageHelper instance) {
    // If a provider throws, fields written by earlier lines in this method keep their new values
    // and later ones are left untouched.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInboxRepository(instance, inboxRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: passing null stores null, and calling again
   * overwrites the previous value.
   */
  public static void injectConfigRepository(AccengageHelper instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectUserRepository(AccengageHelper instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectInboxRepository(AccengageHelper instance,
      IInboxRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }
}
