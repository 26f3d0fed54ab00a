package app.notificationprefs.injection;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import app.analytics2.AnalyticsListener;
import app.common.di.SubscriptionStatusMapper;
import app.common.di.SubscriptionStatusMapper_Factory;
import app.consumer.local.RestaurantMapModule;
import app.consumer.repository.ConsumerRepository;
import app.consumer.uk.ConsumerClient;
import app.country.features.CountryFeatureAvailability;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.feature.DataConsentFeature;
import app.preferences.injection.UserPreferencesServiceModule;
import app.preferences.injection.UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCaseProd;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCaseProd_Factory;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCaseProd;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCaseProd_Factory;
import app.viewmodel.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.notificationprefs.ui.CookiesDialogFragment;
import com.renvalio.notificationprefs.ui.CookiesDialogFragment_MembersInjector;
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity;
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity_MembersInjector;
import com.renvalio.notificationprefs.ui.NotificationPreferencesActivity;
import com.renvalio.notificationprefs.ui.NotificationPreferencesActivity_MembersInjector;
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment;
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment_MembersInjector;
import com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment;
import com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment_MembersInjector;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import config.AppConfiguration;
import config.CountryCode;
import cookies.ui.NotificationPreferenceComposeViewModel;
import cookies.ui.NotificationPreferenceViewModelFactory;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import javax.annotation.processing.Generated;
import notification.tracking.NotificationPreferenceTracker;
import notificationprefs.GetNotificationPrefsUseCase;
import notificationprefs.UpdateNotificationPrefUseCase;
import preferences.UserPreferenceRepository;
import preferences.UserPreferenceRepository_Factory;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerNotificationPreferencesComponent {
  private DaggerNotificationPreferencesComponent() {
  }

  public static NotificationPreferencesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NotificationPreferencesComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder container(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NotificationPreferencesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NotificationPreferencesComponentImpl(new NotificationPreferencesModule(), new UserPreferencesServiceModule(), new DataModule(), appComponent, activity);
    }
  }

  private static final class NotificationPreferencesComponentImpl implements NotificationPreferencesComponent {
    private final NotificationPreferencesModule notificationPreferencesModule;

    private final AppComponent appComponent;

    private final DataModule dataModule;

    private final UserPreferencesServiceModule userPreferencesServiceModule;

    private final NotificationPreferencesComponentImpl notificationPreferencesComponentImpl = this;

    Provider<CountryCode> countryCodeProvider;

    Provider<CountryFeatureAvailability> provideOneAppConfigProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<UkUserPreferenceService> provideUkUserPreferenceServiceProvider;

    Provider<IntlUserPreferenceService> provideIntlUserPreferenceServiceProvider;

    Provider<CommunicationPreferencesService> provideCommunicationPreferencesServiceProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

    Provider<GetMarketingPreferencesChannelsUseCaseProd> getMarketingPreferencesChannelsUseCaseProdProvider;

    Provider<GetMarketingPreferencesChannelsUseCase> provideMarketingPreferencesChannelsUseCaseProvider;

    Provider<SetMarketingPreferencesFromSwitchUseCaseProd> setMarketingPreferencesFromSwitchUseCaseProdProvider;

    Provider<SetMarketingPreferencesFromSwitchUseCase> provideSetMarketingPreferencesFromSwitchUseCaseProvider;

    Provider<Application> applicationProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<NotificationPreferenceTracker> provideTrackerProvider;

    Provider<ViewModel> provideComposeViewModelProvider;

    NotificationPreferencesComponentImpl(
        NotificationPreferencesModule notificationPreferencesModuleParam,
        UserPreferencesServiceModule userPreferencesServiceModuleParam, DataModule dataModuleParam,
        AppComponent appComponentParam, Activity activityParam) {
      this.notificationPreferencesModule = notificationPreferencesModuleParam;
      this.appComponent = appComponentParam;
      this.dataModule = dataModuleParam;
      this.userPreferencesServiceModule = userPreferencesServiceModuleParam;
      initialize(notificationPreferencesModuleParam, userPreferencesServiceModuleParam, dataModuleParam, appComponentParam, activityParam);

    }

    ConsumerClient consumerClient() {
      return DataModule_ProvideConsumerClientFactory.provideConsumerClient(dataModule, Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    ConsumerRepository consumerRepository() {
      return new ConsumerRepository(consumerClient(), new RestaurantMapModule(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    }

    GetNotificationPrefsUseCase getNotificationPrefsUseCase() {
      return new GetNotificationPrefsUseCase(Preconditions.checkNotNullFromComponent(appComponent.application()), consumerRepository());
    }

    UpdateNotificationPrefUseCase updateNotificationPrefUseCase() {
      return new UpdateNotificationPrefUseCase(Preconditions.checkNotNullFromComponent(appComponent.application()), new RestaurantMapModule(), consumerRepository());
    }

    NotificationPreferenceTracker notificationPreferenceTracker() {
      return NotificationPreferencesModule_ProvideTrackerFactory.provideTracker(notificationPreferencesModule, Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    CountryFeatureAvailability countryFeatureAvailability() {
      return NotificationPreferencesModule_ProvideOneAppConfigFactory.provideOneAppConfig(notificationPreferencesModule, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    UkUserPreferenceService ukUserPreferenceService() {
      return UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    IntlUserPreferenceService intlUserPreferenceService() {
      return UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    CommunicationPreferencesService communicationPreferencesService() {
      return UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    UserPreferenceRepository userPreferenceRepository() {
      return new UserPreferenceRepository(ukUserPreferenceService(), intlUserPreferenceService(), communicationPreferencesService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    GetMarketingPreferencesChannelsUseCaseProd getMarketingPreferencesChannelsUseCaseProd() {
      return new GetMarketingPreferencesChannelsUseCaseProd(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), new SubscriptionStatusMapper());
    }

    GetMarketingPreferencesChannelsUseCase getMarketingPreferencesChannelsUseCase() {
      return UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory.provideMarketingPreferencesChannelsUseCase(userPreferencesServiceModule, getMarketingPreferencesChannelsUseCaseProd());
    }

    SetMarketingPreferencesFromSwitchUseCaseProd setMarketingPreferencesFromSwitchUseCaseProd() {
      return new SetMarketingPreferencesFromSwitchUseCaseProd(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), new SubscriptionStatusMapper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
    }

    SetMarketingPreferencesFromSwitchUseCase setMarketingPreferencesFromSwitchUseCase() {
      return UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory.provideSetMarketingPreferencesFromSwitchUseCase(userPreferencesServiceModule, setMarketingPreferencesFromSwitchUseCaseProd());
    }

    NotificationPreferenceViewModelFactory notificationPreferenceViewModelFactory() {
      return NotificationPreferencesModule_ProvideViewModelFactoryFactory.provideViewModelFactory(notificationPreferencesModule, getNotificationPrefsUseCase(), updateNotificationPrefUseCase(), notificationPreferenceTracker(), countryFeatureAvailability(), getMarketingPreferencesChannelsUseCase(), setMarketingPreferencesFromSwitchUseCase());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(NotificationPreferenceComposeViewModel.class, provideComposeViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    DataConsentFeature dataConsentFeature() {
      return new DataConsentFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationPreferencesModule notificationPreferencesModuleParam,
        final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final DataModule dataModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.provideOneAppConfigProvider = NotificationPreferencesModule_ProvideOneAppConfigFactory.create(notificationPreferencesModuleParam, countryCodeProvider);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.provideUkUserPreferenceServiceProvider = UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory.create(userPreferencesServiceModuleParam, appConfigurationProvider, retrofitProvider);
      this.provideIntlUserPreferenceServiceProvider = UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory.create(userPreferencesServiceModuleParam, retrofitProvider);
      this.provideCommunicationPreferencesServiceProvider = UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory.create(userPreferencesServiceModuleParam, appConfigurationProvider, retrofitProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.userPreferenceRepositoryProvider = UserPreferenceRepository_Factory.create(provideUkUserPreferenceServiceProvider, provideIntlUserPreferenceServiceProvider, provideCommunicationPreferencesServiceProvider, coroutineContextsProvider, crashLoggerProvider, countryCodeProvider);
      this.getMarketingPreferencesChannelsUseCaseProdProvider = GetMarketingPreferencesChannelsUseCaseProd_Factory.create(userPreferenceRepositoryProvider, crashLoggerProvider, SubscriptionStatusMapper_Factory.create());
      this.provideMarketingPreferencesChannelsUseCaseProvider = UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory.create(userPreferencesServiceModuleParam, getMarketingPreferencesChannelsUseCaseProdProvider);
      this.setMarketingPreferencesFromSwitchUseCaseProdProvider = SetMarketingPreferencesFromSwitchUseCaseProd_Factory.create(userPreferenceRepositoryProvider, crashLoggerProvider, SubscriptionStatusMapper_Factory.create(), coroutineContextsProvider);
      this.provideSetMarketingPreferencesFromSwitchUseCaseProvider = UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory.create(userPreferencesServiceModuleParam, setMarketingPreferencesFromSwitchUseCaseProdProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.provideTrackerProvider = NotificationPreferencesModule_ProvideTrackerFactory.create(notificationPreferencesModuleParam, applicationProvider, analyticsListenerProvider);
      this.provideComposeViewModelProvider = NotificationPreferencesModule_ProvideComposeViewModelFactory.create(notificationPreferencesModuleParam, provideOneAppConfigProvider, provideMarketingPreferencesChannelsUseCaseProvider, provideSetMarketingPreferencesFromSwitchUseCaseProvider, provideTrackerProvider);
    }

    @Override
    public void injectGlobalActivity(GlobalNotificationPreferencesActivity activity) {
      injectGlobalNotificationPreferencesActivity(activity);
    }

    @Override
    public void injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
      injectNotificationPreferencesActivity2(activity);
    }

    @Override
    public void injectCookiesDialog(CookiesDialogFragment fragment) {
      injectCookiesDialogFragment(fragment);
    }

    @Override
    public void injectNotificationPreferencesFragment(NotificationPreferencesFragment fragment) {
      injectNotificationPreferencesFragment2(fragment);
    }

    @Override
    public void injectOneAppFragment(NotificationPreferencesOneAppFragment fragment) {
      injectNotificationPreferencesOneAppFragment(fragment);
    }

    @CanIgnoreReturnValue
    private GlobalNotificationPreferencesActivity injectGlobalNotificationPreferencesActivity(
        GlobalNotificationPreferencesActivity instance) {
      GlobalNotificationPreferencesActivity_MembersInjector.injectViewModelFactory(instance, notificationPreferenceViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationPreferencesActivity injectNotificationPreferencesActivity2(
        NotificationPreferencesActivity instance2) {
      NotificationPreferencesActivity_MembersInjector.injectViewModelFactory(instance2, viewModelFactory());
      return instance2;
    }

    @CanIgnoreReturnValue
    private CookiesDialogFragment injectCookiesDialogFragment(CookiesDialogFragment instance3) {
      CookiesDialogFragment_MembersInjector.injectAppConfig(instance3, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      CookiesDialogFragment_MembersInjector.injectViewModelFactory(instance3, viewModelFactory());
      return instance3;
    }

    @CanIgnoreReturnValue
    private NotificationPreferencesFragment injectNotificationPreferencesFragment2(
        NotificationPreferencesFragment instance4) {
      NotificationPreferencesFragment_MembersInjector.injectBrowserSelection(instance4, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      NotificationPreferencesFragment_MembersInjector.injectNavigator(instance4, dataConsentFeature());
      NotificationPreferencesFragment_MembersInjector.injectDependencies(instance4, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      NotificationPreferencesFragment_MembersInjector.injectViewModelFactory(instance4, notificationPreferenceViewModelFactory());
      return instance4;
    }

    @CanIgnoreReturnValue
    private NotificationPreferencesOneAppFragment injectNotificationPreferencesOneAppFragment(
        NotificationPreferencesOneAppFragment instance5) {
      NotificationPreferencesOneAppFragment_MembersInjector.injectViewModelFactory(instance5, notificationPreferenceViewModelFactory());
      return instance5;
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CoroutineContextsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class CrashLoggerProvider implements Provider<CrashLogger> {
      private final AppComponent appComponent;

      CrashLoggerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }
  }
}
