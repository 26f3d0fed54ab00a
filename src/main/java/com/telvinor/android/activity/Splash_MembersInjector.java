/*
 * Fills the injectable fields of a Splash activity from seven Dagger providers kept in final
 * fields. Each injectMembers call asks every provider for a value with get() and writes it into
 * the instance. The five values handled by BaseActivity_MembersInjector's static setters are
 * written first, then the two fields declared on Splash itself, factory and deepLinkRepository.
 */
package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  /**
   * The fields hold providers rather than values, so each injection gets whatever the provider's
   * scope yields at that moment: a shared instance if it is scoped, a new one otherwise.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public Splash_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  /**
   * Static factory taking the same positional parameters as the constructor and returning the
   * injector typed as MembersInjector<Splash>.
   */
  public static MembersInjector<Splash> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new Splash_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, deepLinkRepositoryProvider);
  }

  /**
   * If any get() throws, the fields written before it keep their values and the rest stay unset,
   * leaving the instance partly injected.
   */
  @Override
  public void injectMembers(Splash instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so Splash.factory must be visible to this package; being static and
   * public, it can set one field without going through the providers.
   */
  public static void injectFactory(Splash instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct write for deepLinkRepository; a null argument is stored as given.
   */
  public static void injectDeepLinkRepository(Splash instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
