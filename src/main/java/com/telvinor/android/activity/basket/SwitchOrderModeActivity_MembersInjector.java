/*
 * Fills the dependencies of a SwitchOrderModeActivity after the activity already exists, through
 * Dagger's MembersInjector contract. The constructor stores four providers. Each injectMembers
 * call asks every provider for a value and passes it to a static setter on
 * BaseActivity_MembersInjector, so the fields filled are the ones the base activity accepts. The
 * static create method only calls the constructor.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchOrderModeActivity_MembersInjector implements MembersInjector<SwitchOrderModeActivity> {
  /**
   * Providers are stored instead of values, so each injection gets whatever the provider returns
   * at that moment, which may be a new or a shared object depending on how it is bound.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public SwitchOrderModeActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<SwitchOrderModeActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new SwitchOrderModeActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(SwitchOrderModeActivity instance) {
    // The four assignments run in this fixed order, so if a provider throws, every field after it
    // stays unset.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
  }
}
