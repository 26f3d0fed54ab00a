/*
 * Fills an AccengageBaseActivity's injected dependencies from the four providers stored at
 * construction. Each injectMembers call takes one object from each provider and passes it to the
 * matching static setter on BaseActivity_MembersInjector, so the fields filled are the ones that
 * class reaches, not fields declared here. The order is config, user, client ids, then
 * notification helper. If a provider throws, the values already written stay set and the later
 * ones are skipped.
 */
package com.telvinor.android.activity;

import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccengageBaseActivity_MembersInjector implements MembersInjector<AccengageBaseActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public AccengageBaseActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Static equivalent of the constructor: it builds a new injector on every call and keeps no
   * shared state.
   */
  public static MembersInjector<AccengageBaseActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new AccengageBaseActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(AccengageBaseActivity instance) {
    // Each provider's get() is called once per injection, so whether the activity shares these
    // objects with others depends on how each provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
  }
}
