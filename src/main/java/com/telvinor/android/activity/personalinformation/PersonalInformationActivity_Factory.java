/*
 * Builds a ready PersonalInformationActivity in one step: get creates it with the no-argument
 * constructor and then sets seven dependencies on it. The first five go through the static methods
 * of BaseActivity_MembersInjector and the last two through those of
 * PersonalInformationActivity_MembersInjector. Each value comes from one of the seven Providers
 * given to the constructor or to create. Every get call yields a new activity and calls each
 * Provider once, while newInstance skips all of this and returns a bare object.
 */
package com.telvinor.android.activity.personalinformation;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationActivity_Factory implements Factory<PersonalInformationActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * Named factoryProvider but typed to ViewModelInjectionFactory, not ViewModelProvider.Factory;
   * it feeds injectFactory on the activity.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public PersonalInformationActivity_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  @Override
  public PersonalInformationActivity get() {
    // The instance exists before any dependency is set, so nothing in the no-argument constructor
    // can rely on these fields.
    PersonalInformationActivity instance = newInstance();
    // The five BaseActivity_MembersInjector calls come first and the two activity-specific ones
    // after, matching the order in PersonalInformationActivity_MembersInjector.injectMembers. A
    // dependency added to one path but not the other would stay unset on objects built by the
    // other path.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    PersonalInformationActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    return instance;
  }

  public static PersonalInformationActivity_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new PersonalInformationActivity_Factory(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Returns an activity on which none of the seven inject calls has run; only get adds them.
   */
  public static PersonalInformationActivity newInstance() {
    return new PersonalInformationActivity();
  }
}
