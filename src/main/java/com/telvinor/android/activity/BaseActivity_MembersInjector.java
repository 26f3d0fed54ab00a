/*
 * Populates five dependency fields on a BaseActivity, following Dagger's MembersInjector pattern.
 * The injector keeps providers, and injectMembers reads one value from each in declaration order,
 * passing it to a static method that sets the activity's field of the same name. Values are
 * fetched on each call and not cached here.
 */
package com.telvinor.android.activity;

import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * Stores the providers as given; a null provider only fails later, when injectMembers calls
   * get() on it.
   */
  public BaseActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new BaseActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fetches and assignments alternate, so with a throwing notificationHelperProvider,
    // configRepository, userRepository and clientIdsRepository are already set while
    // notificationHelper and setCurrentOrder are not.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  public static void injectConfigRepository(BaseActivity instance,
      ConfigRepository configRepository) {
    // A direct write, so BaseActivity must expose this field to this package.
    instance.configRepository = configRepository;
  }

  public static void injectUserRepository(BaseActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(BaseActivity instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectNotificationHelper(BaseActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Like the other static setters, it overwrites any existing value, so calling injectMembers
   * twice replaces all five fields with fresh provider results.
   */
  public static void injectSetCurrentOrder(BaseActivity instance,
      SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
