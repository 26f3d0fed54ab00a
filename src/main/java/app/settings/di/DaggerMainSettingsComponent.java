package app.settings.di;

import account.options.MainSettingsOptionsBinder;
import account.options.MainSettingsViewModel;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import app.analytics.facebook.FacebookWrapper;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.checkout.features.SettingsItem;
import app.consumer.uk.ConsumerClient;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.AlcoholSelfExclusionFeature_Factory;
import app.feature.BraneNexFeature;
import app.feature.BraneNexFeature_Factory;
import app.feature.BraneNexFeature_HuaweiBraneNexFeature_Factory;
import app.feature.BraneNexFeature_PlayStoreBraneNexFeature_Factory;
import app.feature.DataConsentFeature;
import app.feature.DataConsentFeature_Factory;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.feature.JetPlusExperienceFeature;
import app.feature.JetPlusExperienceFeature_Factory;
import app.feature.LorroviaFeature;
import app.feature.NewSettingsScreenFeature;
import app.feature.NewSettingsScreenFeature_Factory;
import app.feature.RewardsFeature;
import app.feature.RewardsFeature_Factory;
import app.inject.LanraLiaBalanceStatusUseCase;
import app.language.LanguageSettings;
import app.legal.AppUrlProvider;
import app.navigation.DestinationRouter;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.DebugPreferences;
import app.settings.AppSettingsDispatcher;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import bottomnav.ActivityFinisher_Factory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsActivity;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsActivity_MembersInjector;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment_MembersInjector;
import config.AppConfiguration;
import config.AppInfo;
import config.Brand2;
import config.CountryCode;
import config.ReleaseTrack;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import environment.Environment;
import featureflags.FeatureFlagManager;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import recentsearch.RecentSearchManager;
import retrofit2.Retrofit;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import xs.AuthEventLogger;
import xs.AuthEventLogger_Factory;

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
public final class DaggerMainSettingsComponent {
  private DaggerMainSettingsComponent() {
  }

  public static MainSettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MainSettingsComponent.Builder {
    private AppCompatActivity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainSettingsComponent build() {
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainSettingsComponentImpl(appComponent, activity);
    }
  }

  private static final class MainSettingsComponentImpl implements MainSettingsComponent {
    private final AppCompatActivity activity;

    private final AppComponent appComponent;

    private final MainSettingsComponentImpl mainSettingsComponentImpl = this;

    Provider<AuthStateProvider> authStateProvider;

    Provider<Application> applicationProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<ReleaseTrack> releaseTrackProvider;

    Provider<AppComponentConfig> appComponentConfigProvider;

    Provider<LanguageSettings> languageSettingsProvider;

    Provider<AppCompatActivity> activityProvider;

    Provider<AppComponent> appComponentProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<FacebookWrapper> facebookWrapperProvider;

    Provider<SessionCleaner> sessionCleanerProvider;

    Provider<Kirk> kirkProvider;

    Provider<AuthEventLogger> authEventLoggerProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<ConsumerClient> provideConsumerClientProvider;

    Provider<MainSettingsLogoutUseCase> provideLogoutUseCaseProvider;

    Provider<FeatureFlagManager> featureFlagManagerProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<LanraLiaBalanceStatusUseCase> provideLanraLiaBalanceStatusUseCaseProvider;

    Provider<JetBuildConfig> buildConfigProvider;

    Provider<LorroviaFeature> feedbackRepositoryProvider;

    Provider<DataConsentFeature> dataConsentFeatureProvider;

    Provider<AppInfo> appInfoProvider;

    Provider<DebugPreferences> debugPreferencesProvider;

    Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

    Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;

    Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;

    Provider<Brand2> brandProvider;

    Provider<BraneNexFeature> braneNexFeatureProvider;

    Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeatureProvider;

    Provider<SettingsItem.MainSettingsItemsFactory> provideMainSettingsItemsFactoryProvider;

    Provider<Environment> environmentProvider;

    Provider<AppUrlProvider> provideAppUrlProvider;

    Provider<ViewModel> provideMainSettingsViewModelProvider;

    Provider<DestinationRouter> destinationRouterProvider;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<RewardsFeature> rewardsFeatureProvider;

    Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

    Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;

    Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;

    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    Provider<ViewModel> provideBottomNavigationViewModelProvider;

    MainSettingsComponentImpl(AppComponent appComponentParam, AppCompatActivity activityParam) {
      this.activity = activityParam;
      this.appComponent = appComponentParam;
      initialize(appComponentParam, activityParam);
      initialize2(appComponentParam, activityParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainSettingsViewModel.class, provideMainSettingsViewModelProvider, BottomNavigationViewModel.class, provideBottomNavigationViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }

    MainSettingsOptionsBinder mainSettingsOptionsBinder() {
      return MainSettingsModule_ProvideOptionsBinderFactory.provideOptionsBinder(activity, Preconditions.checkNotNullFromComponent(appComponent.countryCode()), brandStringFormatter(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AppCompatActivity activityParam) {
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.releaseTrackProvider = new ReleaseTrackProvider(appComponentParam);
      this.appComponentConfigProvider = new AppComponentConfigProvider(appComponentParam);
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponentParam);
      this.activityProvider = InstanceFactory.create(activityParam);
      this.appComponentProvider = InstanceFactory.create(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
      this.sessionCleanerProvider = SessionCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.authEventLoggerProvider = AuthEventLogger_Factory.create(kirkProvider, crashLoggerProvider);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.provideConsumerClientProvider = MainSettingsModule_ProvideConsumerClientFactory.create(countryCodeProvider, retrofitProvider, appConfigurationProvider);
      this.provideLogoutUseCaseProvider = MainSettingsModule_ProvideLogoutUseCaseFactory.create(activityProvider, appComponentProvider, sessionCleanerProvider, authEventLoggerProvider, provideConsumerClientProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.provideLanraLiaBalanceStatusUseCaseProvider = MainSettingsModule_ProvideLanraLiaBalanceStatusUseCaseFactory.create(appConfigurationProvider, retrofitProvider, coroutineContextsProvider, countryCodeProvider, featureFlagManagerProvider, featureFlagFactoryProvider, authStateProvider);
      this.buildConfigProvider = new BuildConfigProvider(appComponentParam);
      this.feedbackRepositoryProvider = new FeedbackRepositoryProvider(appComponentParam);
      this.dataConsentFeatureProvider = DataConsentFeature_Factory.create(featureFlagFactoryProvider);
      this.appInfoProvider = new AppInfoProvider(appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppComponent appComponentParam,
        final AppCompatActivity activityParam) {
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponentParam);
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(applicationProvider, appInfoProvider, debugPreferencesProvider);
      this.huaweiBraneNexFeatureProvider = BraneNexFeature_HuaweiBraneNexFeature_Factory.create(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.playStoreBraneNexFeatureProvider = BraneNexFeature_PlayStoreBraneNexFeature_Factory.create(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.brandProvider = new BrandProvider(appComponentParam);
      this.braneNexFeatureProvider = BraneNexFeature_Factory.create(featureFlagFactoryProvider, huaweiBraneNexFeatureProvider, playStoreBraneNexFeatureProvider, brandProvider);
      this.alcoholSelfExclusionFeatureProvider = AlcoholSelfExclusionFeature_Factory.create(featureFlagFactoryProvider);
      this.provideMainSettingsItemsFactoryProvider = MainSettingsModule_ProvideMainSettingsItemsFactoryFactory.create(buildConfigProvider, featureFlagFactoryProvider, featureFlagManagerProvider, feedbackRepositoryProvider, dataConsentFeatureProvider, braneNexFeatureProvider, alcoholSelfExclusionFeatureProvider, countryCodeProvider, serviceAvailabilityCheckerProvider);
      this.environmentProvider = new EnvironmentProvider(appComponentParam);
      this.provideAppUrlProvider = MainSettingsModule_ProvideAppUrlProviderFactory.create(environmentProvider, languageSettingsProvider, countryCodeProvider);
      this.provideMainSettingsViewModelProvider = MainSettingsModule_ProvideMainSettingsViewModelFactory.create(authStateProvider, applicationProvider, coroutineContextsProvider, releaseTrackProvider, appComponentConfigProvider, languageSettingsProvider, provideLogoutUseCaseProvider, provideLanraLiaBalanceStatusUseCaseProvider, buildConfigProvider, appComponentProvider, provideMainSettingsItemsFactoryProvider, provideAppUrlProvider);
      this.destinationRouterProvider = new DestinationRouterProvider(appComponentParam);
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.rewardsFeatureProvider = RewardsFeature_Factory.create(featureFlagFactoryProvider);
      this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.newSettingsScreenFeatureProvider = NewSettingsScreenFeature_Factory.create(featureFlagFactoryProvider);
      this.jetPlusExperienceFeatureProvider = JetPlusExperienceFeature_Factory.create(featureFlagFactoryProvider);
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(destinationRouterProvider, ActivityFinisher_Factory.create(), getLatestRecentSearchUseCaseProvider, rewardsFeatureProvider, googlePlacesSearchFeatureProvider, newSettingsScreenFeatureProvider, jetPlusExperienceFeatureProvider);
      this.provideBottomNavigationViewModelProvider = MainSettingsModule_ProvideBottomNavigationViewModelFactory.create(bottomNavigationViewModelProvider);
    }

    @Override
    public void inject(MainSettingsActivity activity) {
      injectMainSettingsActivity(activity);
    }

    @Override
    public void inject(MainSettingsFragment fragment) {
      injectMainSettingsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MainSettingsActivity injectMainSettingsActivity(MainSettingsActivity instance) {
      MainSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance2) {
      MainSettingsFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactory());
      MainSettingsFragment_MembersInjector.injectMainSettingsOptionsBinder(instance2, mainSettingsOptionsBinder());
      MainSettingsFragment_MembersInjector.injectAppSettingsDispatcher(instance2, new AppSettingsDispatcher());
      MainSettingsFragment_MembersInjector.injectNavigator(instance2, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      return instance2;
    }

    private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AuthStateProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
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

    private static final class ReleaseTrackProvider implements Provider<ReleaseTrack> {
      private final AppComponent appComponent;

      ReleaseTrackProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReleaseTrack get() {
        return Preconditions.checkNotNullFromComponent(appComponent.releaseTrack());
      }
    }

    private static final class AppComponentConfigProvider implements Provider<AppComponentConfig> {
      private final AppComponent appComponent;

      AppComponentConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppComponentConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appComponentConfig());
      }
    }

    private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      LanguageSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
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

    private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
      private final AppComponent appComponent;

      FacebookWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FacebookWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
      }
    }

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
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

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent appComponent;

      FeatureFlagManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
      }
    }

    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    private static final class BuildConfigProvider implements Provider<JetBuildConfig> {
      private final AppComponent appComponent;

      BuildConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public JetBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.buildConfig());
      }
    }

    private static final class FeedbackRepositoryProvider implements Provider<LorroviaFeature> {
      private final AppComponent appComponent;

      FeedbackRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LorroviaFeature get() {
        return Preconditions.checkNotNullFromComponent(appComponent.feedbackRepository());
      }
    }

    private static final class AppInfoProvider implements Provider<AppInfo> {
      private final AppComponent appComponent;

      AppInfoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appInfo());
      }
    }

    private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
      private final AppComponent appComponent;

      DebugPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DebugPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
      }
    }

    private static final class BrandProvider implements Provider<Brand2> {
      private final AppComponent appComponent;

      BrandProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Brand2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.brand());
      }
    }

    private static final class EnvironmentProvider implements Provider<Environment> {
      private final AppComponent appComponent;

      EnvironmentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Environment get() {
        return Preconditions.checkNotNullFromComponent(appComponent.environment());
      }
    }

    private static final class DestinationRouterProvider implements Provider<DestinationRouter> {
      private final AppComponent appComponent;

      DestinationRouterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DestinationRouter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.destinationRouter());
      }
    }

    private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
      private final AppComponent appComponent;

      RecentSearchManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentSearchManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
      }
    }
  }
}
