package injection;

import account.store.AuthProvider;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics.facebook.FacebookWrapper;
import app.analytics2.AnalyticsListener;
import app.auth.AuthEventDispatcher;
import app.auth.repository.LogoutRepository;
import app.auth.repository.LogoutRepository_Factory;
import app.auth.session.AuthSessionGuard;
import app.braze.events.BrazeCardTracker;
import app.braze.setup.BrazeModule;
import app.braze.setup.BrazeModule_ProvideBrazeInstanceFactory;
import app.component.LanraLiaTileRepository;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.crashlog.CrashLogger;
import app.credit.ContentProvider;
import app.credit.ContentSource;
import app.di3.AppComponent;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.feature.JetPlusExperienceFeature;
import app.feature.JetPlusExperienceFeature_Factory;
import app.feature.NewSettingsScreenFeature;
import app.feature.NewSettingsScreenFeature_Factory;
import app.feature.PointsFeature;
import app.feature.PointsFeatureFactory;
import app.feature.RewardsFeature;
import app.feature.RewardsFeature_Factory;
import app.firebase.TrackerChannel;
import app.format.MoneyFormatter;
import app.navigation.DestinationRouter;
import app.preferences.AppPreferences;
import app.rewards.tellenia.TelleNiaTileRepository;
import app.settings.factory.RewardsTracker;
import app.util3.NetworkStatus;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import auth.tracking.IdentifyEventLogger;
import auth.tracking.IdentifyEventLogger_Factory;
import bottomnav.ActivityFinisher_Factory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModel_Factory;
import braze.RewardsPromotionsRepository;
import com.braze.Braze;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.tellenia.api.network.TelleNiaService;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import di.combined.AccountCreditTileRepository;
import featureflags.FeatureFlagManager;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import kotlinx.coroutines.CoroutineScope;
import recentsearch.RecentSearchManager;
import retrofit2.Retrofit;
import rewards.screen.RewardsViewModel;
import rewards.screen2.RewardsContainer;
import rewards.screen2.FieldInjector;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import tellenia.network.TelleNiaApiFactory_CreateTelleNiaServiceFactory;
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
public final class DaggerContainerInjector {
  private DaggerContainerInjector() {
  }

  public static ContainerInjector.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ContainerInjector.Factory {
    @Override
    public ContainerInjector create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new ContainerInjectorImpl(new BrazeModule(), new DataModule(), appComponent);
    }
  }

  private static final class ContainerInjectorImpl implements ContainerInjector {
    private final AppComponent appComponent;

    private final ContainerInjectorImpl containerInjectorImpl = this;

    Provider<CountryCode> countryCodeProvider;

    Provider<MoneyFormatter> moneyFormatterProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<TelleNiaService> createTelleNiaServiceProvider;

    Provider<FeatureFlagManager> featureFlagManagerProvider;

    Provider<TelleNiaTileRepository> telleNiaTilesProvider;

    Provider<ConsumerClient> provideConsumerClientProvider;

    Provider<AccountCreditTileRepository> accountCreditTilesProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<LanraLiaTileRepository> lanraLiaTilesProvider;

    Provider<PointsFeature> pointsFeatureProvider;

    Provider<ContentProvider> tilesProvider;

    Provider<Application> applicationProvider;

    Provider<Braze> provideBrazeInstanceProvider;

    Provider<RewardsPromotionsRepository> promotionsRepositoryProvider;

    Provider<ContentProvider> promotionsProvider;

    Provider<Set<ContentProvider>> setOfContentProvider;

    Provider<ContentSource> contentSourceProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<RewardsTracker> trackerProvider;

    Provider<AuthEventDispatcher> authEventDispatcherProvider;

    Provider<AuthProvider> authProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<FacebookWrapper> facebookWrapperProvider;

    Provider<SessionCleaner> sessionCleanerProvider;

    Provider<Kirk> kirkProvider;

    Provider<AuthEventLogger> authEventLoggerProvider;

    Provider<LogoutRepository> logoutRepositoryProvider;

    Provider<AppPreferences> appPreferencesProvider;

    Provider<ConsumerRepository> consumerRepositoryProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<AnalyticsEventBuffer> failedAnalyticsEventBufferProvider;

    Provider<IdentifyEventLogger> identifyEventLoggerProvider;

    Provider<auth.tracking.AuthEventLogger> authEventLoggerProvider2;

    Provider<AuthSessionGuard> authSessionGuardProvider;

    Provider<NetworkStatus> networkStatusProvider;

    Provider<BrazeCardTracker> brazeCardTrackerProvider;

    Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;

    Provider<ViewModel> rewardsViewModelProvider;

    Provider<DestinationRouter> destinationRouterProvider;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<RewardsFeature> rewardsFeatureProvider;

    Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

    Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;

    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    Provider<ViewModel> bottomNavigationViewModelProvider2;

    ContainerInjectorImpl(BrazeModule brazeModuleParam, DataModule dataModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(brazeModuleParam, dataModuleParam, appComponentParam);
      initialize2(brazeModuleParam, dataModuleParam, appComponentParam);
      initialize3(brazeModuleParam, dataModuleParam, appComponentParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RewardsViewModel.class, rewardsViewModelProvider, BottomNavigationViewModel.class, bottomNavigationViewModelProvider2);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrazeModule brazeModuleParam, final DataModule dataModuleParam,
        final AppComponent appComponentParam) {
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.createTelleNiaServiceProvider = TelleNiaApiFactory_CreateTelleNiaServiceFactory.create(retrofitProvider, appConfigurationProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
      this.telleNiaTilesProvider = RewardsModule_TelleNiaTilesFactory.create(countryCodeProvider, appConfigurationProvider, authStateProvider, createTelleNiaServiceProvider, featureFlagManagerProvider);
      this.provideConsumerClientProvider = DataModule_ProvideConsumerClientFactory.create(dataModuleParam, countryCodeProvider, retrofitProvider, appConfigurationProvider);
      this.accountCreditTilesProvider = RewardsModule_AccountCreditTilesFactory.create(appConfigurationProvider, retrofitProvider, provideConsumerClientProvider, countryCodeProvider, authStateProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.lanraLiaTilesProvider = RewardsModule_LanraLiaTilesFactory.create(appConfigurationProvider, retrofitProvider, countryCodeProvider, coroutineContextsProvider, featureFlagManagerProvider, featureFlagFactoryProvider, authStateProvider);
      this.pointsFeatureProvider = PointsFeatureFactory.of(featureFlagFactoryProvider);
      this.tilesProvider = RewardsModule_TilesFactory.create(telleNiaTilesProvider, accountCreditTilesProvider, lanraLiaTilesProvider, featureFlagManagerProvider, featureFlagFactoryProvider, pointsFeatureProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.provideBrazeInstanceProvider = BrazeModule_ProvideBrazeInstanceFactory.create(brazeModuleParam, applicationProvider);
      this.promotionsRepositoryProvider = DoubleCheck.provider(RewardsModule_PromotionsRepositoryFactory.create(provideBrazeInstanceProvider, countryCodeProvider, authStateProvider, featureFlagFactoryProvider));
      this.promotionsProvider = RewardsModule_PromotionsFactory.create(promotionsRepositoryProvider);
      this.setOfContentProvider = SetFactory.<ContentProvider>builder(2, 0).addProvider(tilesProvider).addProvider(promotionsProvider).build();
      this.contentSourceProvider = RewardsModule_ContentSourceFactory.create(setOfContentProvider);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.trackerChannelProvider = new TrackerChannelProvider(appComponentParam);
      this.trackerProvider = RewardsModule_TrackerFactory.create(analyticsListenerProvider, trackerChannelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final BrazeModule brazeModuleParam, final DataModule dataModuleParam,
        final AppComponent appComponentParam) {
      this.authEventDispatcherProvider = new AuthEventDispatcherProvider(appComponentParam);
      this.authProvider = new AuthProviderProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
      this.sessionCleanerProvider = SessionCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.authEventLoggerProvider = AuthEventLogger_Factory.create(kirkProvider, crashLoggerProvider);
      this.logoutRepositoryProvider = LogoutRepository_Factory.create(authProvider, authEventDispatcherProvider, sessionCleanerProvider, coroutineContextsProvider, authEventLoggerProvider);
      this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
      this.consumerRepositoryProvider = ConsumerRepository_Factory.create(provideConsumerClientProvider, RestaurantMapModule_Factory.create(), coroutineContextsProvider, appPreferencesProvider);
      this.coroutineScopeProvider = new CoroutineScopeProvider(appComponentParam);
      this.failedAnalyticsEventBufferProvider = new FailedAnalyticsEventBufferProvider(appComponentParam);
      this.identifyEventLoggerProvider = IdentifyEventLogger_Factory.create(coroutineContextsProvider, analyticsListenerProvider, authStateProvider, consumerRepositoryProvider, crashLoggerProvider, coroutineScopeProvider, failedAnalyticsEventBufferProvider);
      this.authEventLoggerProvider2 = RewardsModule_AuthEventLoggerFactory.create(analyticsListenerProvider, identifyEventLoggerProvider, coroutineContextsProvider, crashLoggerProvider);
      this.authSessionGuardProvider = RewardsModule_AuthSessionGuardFactory.create(authStateProvider, featureFlagFactoryProvider, logoutRepositoryProvider, authEventLoggerProvider2);
      this.networkStatusProvider = new NetworkStatusProvider(appComponentParam);
      this.brazeCardTrackerProvider = RewardsModule_BrazeCardTrackerFactory.create(promotionsRepositoryProvider, analyticsListenerProvider);
      this.jetPlusExperienceFeatureProvider = JetPlusExperienceFeature_Factory.create(featureFlagFactoryProvider);
      this.rewardsViewModelProvider = RewardsModule_RewardsViewModelFactory.create(countryCodeProvider, moneyFormatterProvider, contentSourceProvider, RewardsModule_SectionFactoryFactory.create(), trackerProvider, authEventDispatcherProvider, authSessionGuardProvider, networkStatusProvider, coroutineContextsProvider, brazeCardTrackerProvider, jetPlusExperienceFeatureProvider);
      this.destinationRouterProvider = new DestinationRouterProvider(appComponentParam);
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.rewardsFeatureProvider = RewardsFeature_Factory.create(featureFlagFactoryProvider);
      this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.newSettingsScreenFeatureProvider = NewSettingsScreenFeature_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final BrazeModule brazeModuleParam, final DataModule dataModuleParam,
        final AppComponent appComponentParam) {
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(destinationRouterProvider, ActivityFinisher_Factory.create(), getLatestRecentSearchUseCaseProvider, rewardsFeatureProvider, googlePlacesSearchFeatureProvider, newSettingsScreenFeatureProvider, jetPlusExperienceFeatureProvider);
      this.bottomNavigationViewModelProvider2 = RewardsModule_BottomNavigationViewModelFactory.create(bottomNavigationViewModelProvider);
    }

    @Override
    public void inject(RewardsContainer container) {
      injectRewardsContainer(container);
    }

    @CanIgnoreReturnValue
    private RewardsContainer injectRewardsContainer(RewardsContainer instance) {
      FieldInjector.injectImages(instance, viewModelFactory());
      FieldInjector.injectFlags(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      return instance;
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

    private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final AppComponent appComponent;

      MoneyFormatterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MoneyFormatter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter());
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

    private static final class TrackerChannelProvider implements Provider<TrackerChannel> {
      private final AppComponent appComponent;

      TrackerChannelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackerChannel get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
      }
    }

    private static final class AuthEventDispatcherProvider implements Provider<AuthEventDispatcher> {
      private final AppComponent appComponent;

      AuthEventDispatcherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher());
      }
    }

    private static final class AuthProviderProvider implements Provider<AuthProvider> {
      private final AppComponent appComponent;

      AuthProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authProvider());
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

    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      AppPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AppComponent appComponent;

      CoroutineScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineScope());
      }
    }

    private static final class FailedAnalyticsEventBufferProvider implements Provider<AnalyticsEventBuffer> {
      private final AppComponent appComponent;

      FailedAnalyticsEventBufferProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsEventBuffer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.failedAnalyticsEventBuffer());
      }
    }

    private static final class NetworkStatusProvider implements Provider<NetworkStatus> {
      private final AppComponent appComponent;

      NetworkStatusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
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
