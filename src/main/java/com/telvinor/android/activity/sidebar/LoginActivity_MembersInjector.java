/*
 * Fills the dependency fields of a LoginActivity from ten providers that are given once and reused
 * for every injectMembers call. The dependency types are the same as for
 * CreateAccountActivity_MembersInjector, and the same five base-activity fields are routed through
 * BaseActivity_MembersInjector. The other five go through the static setters in this class. Both
 * the constructor and create take the providers in a different order from the create-account
 * injector. The providers are the only state kept between calls.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.activity.content.inbox.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Held unresolved; get is called once per field on each injectMembers call, never at
  // construction.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  // Parameter order differs from the create-account injector: LeanplumHelper comes before
  // TrackingManager, and AnalyticsScreenNameManager before the factory. All ten types are
  // distinct, so a call written for one order does not compile against the other. Providers are
  // stored without null checks.
  public LoginActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  // Static path to the constructor, passing the arguments through in the same order.
  public static MembersInjector<LoginActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    return new LoginActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, leanplumHelperProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, factoryProvider, loginTypeMapperProvider);
  }

  // Performs ten sequential fetch-and-assign steps. An exception from any get stops the sequence,
  // leaving earlier fields written and later ones untouched.
  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-activity fields are written first, using the same setters and provider types as
    // CreateAccountActivity_MembersInjector.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These five follow the constructor's parameter order. Each write is independent, so
    // reordering them only changes which fields are set if a get throws.
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
  }

  // Plain assignment with no null check; repeated calls overwrite the earlier value.
  public static void injectLeanplumHelper(LoginActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectTrackingManager(LoginActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  // Replaces any factory already set. injectMembers calls this after both analytics fields.
  public static void injectFactory(LoginActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoginTypeMapper(LoginActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }
}
