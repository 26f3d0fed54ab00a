/*
 * Fills the dependency fields of a CreateAccountActivity from ten javax.inject providers that are
 * passed in once and kept for the injector's lifetime. A caller builds the injector with create or
 * the constructor, then calls injectMembers on an activity. That call pulls one value from every
 * provider and writes it into the activity. Five values go through BaseActivity_MembersInjector
 * and five through this class's own static setters, which can also be called one at a time. The
 * providers are the only state the injector keeps between calls.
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
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  // Providers are stored unresolved, and get is only called inside injectMembers. Each injected
  // activity therefore triggers its own fetch rather than sharing a value taken at construction.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  // Only stores the references; nothing is resolved or null-checked here. A null provider shows up
  // as a NullPointerException on the first injectMembers call, not when the injector is built.
  public CreateAccountActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  // Static equivalent of the constructor. Every parameter has a distinct type, so passing
  // arguments in the wrong order fails to compile rather than wiring the wrong field.
  public static MembersInjector<CreateAccountActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new CreateAccountActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, trackingManagerProvider, leanplumHelperProvider, factoryProvider, loginTypeMapperProvider, analyticsScreenNameManagerProvider);
  }

  // Runs the ten assignments in a fixed sequence. If a provider's get throws part way, the fields
  // written before it stay set and the later ones are left as they were.
  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // These five fields are written by the shared base-activity setters, which
    // LoginActivity_MembersInjector also calls with the same kinds of providers. They run before
    // any field specific to this activity.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // The remaining five fields go through the static setters below. Each write is independent, so
    // their order only matters for which fields end up set if a get throws.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  // Each setter is a plain assignment with no null check: it accepts null and overwrites any
  // earlier value. The target field cannot be private, because this class assigns it directly.
  public static void injectTrackingManager(CreateAccountActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLeanplumHelper(CreateAccountActivity instance,
      LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectFactory(CreateAccountActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoginTypeMapper(CreateAccountActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectAnalyticsScreenNameManager(CreateAccountActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
