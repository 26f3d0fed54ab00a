package app.splash.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renvalio.splash.ui.SplashActivity;

import account.UserAccountManager;
import analytics.AnalyticsLogger;
import analytics.AnalyticsTracker;
import animation.SplashAnimationCoordinator;
import animationdata.SplashAnimationRepository;
import app.splash4.SplashAnimationFeature;
import animationusecase.DefaultSplashAnimationUseCase;
import animationusecase.DownloadSplashAnimationUseCase;
import animationusecase.LoadSplashAnimationUseCase;
import build.AppBuildConfig;
import cache.CacheStore;
import cache.CacheStore_Factory;
import config.AppInfo;
import config.Brand;
import config.CountryCode;
import consent.ConsentApi;
import consentdata.ConsentDataRepository;
import consentdata.ConsentDataRepository_Factory;
import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.ResetCookiesUseCase_Factory;
import cookies.usecase.ShouldShowCookiesDialogUseCase;
import cookies.ShouldShowCookiesDialogUseCase_Factory;
import app.di3.AppComponent;
import coroutines.CoroutineContexts;
import dalvetro.config.SupportedInternalBraneNexConfig;
import countryconfig.SupportedInternalBraneNexConfig_Factory;
import countrydetection.CountryDetector;
import countrydetection.CountryDetector_Factory;
import countrydetection.NetworkCountryProvider;
import countrydetection.NetworkCountryProvider_Factory;
import countrydetection.SimCountryProvider;
import countrydetection.SimCountryProvider_Factory;
import branenex.BraneNexChecker;
import branenex.BraneNexChecker_Factory;
import app.crashlog.CrashLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import events.EventLogger;
import feature.CookieConsentFeature;
import feature.CookieConsentFeature_Factory;
import app.feature.BraneNexFeature;
import feature.CountrySwitchFeature_Factory;
import app.feature.FeatureToggle;
import feature.HuaweiCountrySwitchFeature_Factory;
import feature.MainRouteFeature;
import feature.MainRouteFeature_Factory;
import feature.PlayStoreCountrySwitchFeature_Factory;
import feature.RecentSearchFeature;
import feature.RecentSearchFeature_Factory;
import locationfeature.LocationFeature;
import locationfeature.LocationFeature_Factory;
import location.info.LocationLogger;
import locationlog.LocationLogger_Factory;
import logging.LogWriter;
import app.splash.lottie.LottieWrapper;
import performance.PerformanceTracer;
import recentsearch.RecentSearchManager;
import usecase.GetLatestRecentSearchUseCase;
import recentsearchusecase.GetLatestRecentSearchUseCase_Factory;
import app.platform.ServiceAvailabilityChecker;
import services.ServiceAvailabilityChecker_Factory;
import splash.SplashActivityInjector;
import app.splash.SplashViewModel;
import splash.SplashViewModel_Factory;
import splashroute.CookieConsentCheck;
import splashroute.CookieConsentCheck_Factory;
import app.feature.factory.CountryCheck;
import splashroute.CountryCheck_Factory;
import app.feature.factory.MainRouteCheck;
import splashroute.MainRouteCheck_Factory;
import app.feature.factory.RecentSearchCheck;
import splashroute.RecentSearchCheck_Factory;
import app.feature.factory.GetRouteAfterSplashUseCase;
import splashroute.RouteAfterSplashUseCase_Factory;
import splashroute.StartupChecks;
import splashroute.StartupChecks_Factory;
import splash.SplashLogger;
import splashtracking.SplashLogger_Factory;
import splash.SplashTimingTracker;
import splashtracking.SplashTimingTracker_Factory;
import telephony.TelephonyManagerWrapper;
import telephony.TelephonyManagerWrapper_Factory;
import app.userlocation.AndroidLocationWrapper;
import userlocation.AndroidLocationWrapper_Factory;
import userlocation.LocationService;
import userlocation.LocationService_Factory;
import app.viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactory_Factory;

public final class DaggerSplashComponent {
   /**
    * This is the only entry point. A component can only be made through this builder.
    */
   public static SplashComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Both setters must be called before build(). Each setter returns the builder so the calls can
    * be chained.
    */
   private static final class Builder implements SplashComponent.Builder {
      private Activity activity;
      private AppComponent appComponent;

      @Override
      public Builder setActivity(Activity activity) {
         this.activity = Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public Builder setComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      @Override
      public SplashComponent build() {
         // build() fails with an IllegalStateException naming the missing type if setActivity or
         // setComponent was not called first. Both setters already reject null arguments, so only
         // a skipped call reaches these checks.
         Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new SplashComponentImpl(this.appComponent, this.activity);
      }
   }

   /**
    * This class holds the provider graph for a single splash activity injection. The graph is
    * built once, in the constructor.
    */
   private static final class SplashComponentImpl implements SplashComponent {
      private final AppComponent appComponent;
      /**
       * A reference to this same instance. It is not read by any code in this class.
       */
      private final SplashComponentImpl self = this;
      private Provider<EventLogger> eventLoggerProvider;
      private Provider<RecentSearchManager> recentSearchManagerProvider;
      private Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;
      private Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;
      private Provider<RecentSearchFeature> recentSearchFeatureProvider;
      private Provider<RecentSearchCheck> recentSearchCheckProvider;
      private Provider<CookieConsentFeature> cookieConsentFeatureProvider;
      private Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;
      private Provider<CrashLogger> crashLoggerProvider;
      private Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;
      private Provider<SharedPreferences> preferencesProvider;
      private Provider<SharedPreferences> sharedPreferencesProvider;
      private Provider<CoroutineContexts> coroutineContextsProvider;
      private Provider<CountryCode> countryCodeProvider;
      private Provider<CacheStore> cacheStoreProvider;
      private Provider<ResetCookiesUseCase> resetCookiesUseCaseProvider;
      private Provider<UserAccountManager> userAccountManagerProvider;
      private Provider<ConsentApi> consentApiProvider;
      private Provider<ConsentDataRepository> consentDataRepositoryProvider;
      private Provider<CookieConsentCheck> cookieConsentCheckProvider;
      private Provider<AnalyticsTracker> analyticsTrackerProvider;
      private Provider<MainRouteFeature> mainRouteFeatureProvider;
      private Provider<MainRouteCheck> mainRouteCheckProvider;
      private Provider<StartupChecks> startupChecksProvider;
      private Provider<Context> contextProvider;
      private Provider<LogWriter> logWriterProvider;
      private Provider<LocationLogger> locationLoggerProvider;
      private Provider<LocationFeature> locationFeatureProvider;
      private Provider<AndroidLocationWrapper> androidLocationWrapperProvider;
      private Provider<LocationService> locationServiceProvider;
      private Provider<NetworkCountryProvider> networkCountryProvider;
      private Provider<TelephonyManagerWrapper> telephonyManagerWrapperProvider;
      private Provider<SimCountryProvider> simCountryProvider;
      private Provider<Brand> brandProvider;
      private Provider<AppBuildConfig> buildConfigProvider;
      private Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider;
      private Provider<CountryDetector> countryDetectorProvider;
      private Provider<Application> applicationProvider;
      private Provider<AppInfo> appInfoProvider;
      private Provider<AnalyticsLogger> analyticsLoggerProvider;
      private Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;
      private Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;
      private Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;
      private Provider<BraneNexFeature> braneNexFeatureProvider;
      private Provider<BraneNexChecker> braneNexCheckerProvider;
      private Provider<CountryCheck> countryCheckProvider;
      private Provider<SplashLogger> splashLoggerProvider;
      private Provider<GetRouteAfterSplashUseCase> routeAfterSplashUseCaseProvider;
      private Provider<PerformanceTracer> performanceTracerProvider;
      private Provider<SplashTimingTracker> splashTimingTrackerProvider;
      private Provider<SplashViewModel> splashViewModelProvider;
      private Provider viewModelMapProvider;
      private Provider<ViewModelFactory> viewModelFactoryProvider;

      /**
       * A new SplashAnimationFeature is built on every call from the app component's feature flag
       * factory. It is not cached.
       */
      private SplashAnimationFeature splashAnimationFeature() {
         return new SplashAnimationFeature(Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagFactory()));
      }

      /**
       * This method builds a new repository on every call, which means a new LottieWrapper as
       * well.
       */
      private DownloadSplashAnimationUseCase downloadSplashAnimationUseCase() {
         return new DownloadSplashAnimationUseCase(this.splashAnimationRepository(), Preconditions.checkNotNullFromComponent(this.appComponent.animationService()), Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts()));
      }

      /**
       * The repository and the wrapper built here are separate from the ones inside the
       * repository's own LottieWrapper. Two wrapper instances are created per call.
       */
      private LoadSplashAnimationUseCase loadSplashAnimationUseCase() {
         return new LoadSplashAnimationUseCase(this.splashAnimationRepository(), this.lottieWrapper());
      }

      // Builds the provider graph behind the splash view model factory.
      private void initialize(AppComponent appComponent, Activity activity) {
         this.eventLoggerProvider = new EventLoggerProvider(appComponent);
         this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponent);
         this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(this.recentSearchManagerProvider);
         this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponent);
         this.recentSearchFeatureProvider = RecentSearchFeature_Factory.create(this.featureFlagFactoryProvider);
         this.recentSearchCheckProvider = RecentSearchCheck_Factory.create(this.getLatestRecentSearchUseCaseProvider, this.recentSearchFeatureProvider);
         this.cookieConsentFeatureProvider = CookieConsentFeature_Factory.create(this.featureFlagFactoryProvider);
         this.getCookiesPreferenceUseCaseProvider = new GetCookiesPreferenceUseCaseProvider(appComponent);
         this.crashLoggerProvider = new CrashLoggerProvider(appComponent);
         this.shouldShowCookiesDialogUseCaseProvider = ShouldShowCookiesDialogUseCase_Factory.create(this.getCookiesPreferenceUseCaseProvider, this.crashLoggerProvider);
         this.preferencesProvider = new PreferencesProvider(appComponent);
         this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
         this.coroutineContextsProvider = new CoroutineContextsProvider(appComponent);
         this.countryCodeProvider = new CountryCodeProvider(appComponent);
         // The cache store takes two SharedPreferences providers. One comes from the app
         // component's preferences() and the other from sharedPreferences(), so the two sources
         // must not be swapped.
         this.cacheStoreProvider = CacheStore_Factory.create(this.preferencesProvider, this.sharedPreferencesProvider, this.coroutineContextsProvider, this.countryCodeProvider);
         this.resetCookiesUseCaseProvider = ResetCookiesUseCase_Factory.create(this.cacheStoreProvider);
         this.userAccountManagerProvider = new UserAccountManagerProvider(appComponent);
         this.consentApiProvider = new ConsentApiProvider(appComponent);
         this.consentDataRepositoryProvider = ConsentDataRepository_Factory.create(this.userAccountManagerProvider, this.consentApiProvider);
         this.cookieConsentCheckProvider = CookieConsentCheck_Factory.create(this.cookieConsentFeatureProvider, this.shouldShowCookiesDialogUseCaseProvider, this.getCookiesPreferenceUseCaseProvider, this.resetCookiesUseCaseProvider, this.consentDataRepositoryProvider, this.crashLoggerProvider);
         this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
         this.mainRouteFeatureProvider = MainRouteFeature_Factory.create(this.featureFlagFactoryProvider);
         this.mainRouteCheckProvider = MainRouteCheck_Factory.create(this.analyticsTrackerProvider, this.mainRouteFeatureProvider);
         // Startup checks combine the recent search, cookie consent and main route checks, so all
         // three providers must already be assigned at this point.
         this.startupChecksProvider = StartupChecks_Factory.create(this.recentSearchCheckProvider, this.cookieConsentCheckProvider, this.mainRouteCheckProvider, this.coroutineContextsProvider);
         this.contextProvider = new ContextProvider(appComponent);
         this.logWriterProvider = new LogWriterProvider(appComponent);
         this.locationLoggerProvider = LocationLogger_Factory.create(this.logWriterProvider);
         this.locationFeatureProvider = LocationFeature_Factory.create(this.featureFlagFactoryProvider);
         this.androidLocationWrapperProvider = AndroidLocationWrapper_Factory.create(this.contextProvider, this.locationLoggerProvider, this.locationFeatureProvider);
         this.locationServiceProvider = LocationService_Factory.create(this.androidLocationWrapperProvider, this.analyticsTrackerProvider);
         this.networkCountryProvider = NetworkCountryProvider_Factory.create(this.contextProvider);
         this.telephonyManagerWrapperProvider = TelephonyManagerWrapper_Factory.create(this.contextProvider);
         this.simCountryProvider = SimCountryProvider_Factory.create(this.telephonyManagerWrapperProvider, this.coroutineContextsProvider);
         this.brandProvider = new BrandProvider(appComponent);
         this.buildConfigProvider = new BuildConfigProvider(appComponent);
         this.supportedInternalBraneNexConfigProvider = SupportedInternalBraneNexConfig_Factory.create(this.brandProvider, this.buildConfigProvider);
         // The location and network country providers are cast to javax.inject.Provider because
         // the CountryDetector factory takes that type. The casts only succeed while
         // dagger.internal.Provider, which these fields hold, is also a javax.inject.Provider.
         this.countryDetectorProvider = CountryDetector_Factory.create((javax.inject.Provider<LocationService>) this.locationServiceProvider, (javax.inject.Provider<NetworkCountryProvider>) this.networkCountryProvider, this.simCountryProvider, this.supportedInternalBraneNexConfigProvider, this.coroutineContextsProvider);
         this.applicationProvider = new ApplicationProvider(appComponent);
         this.appInfoProvider = new AppInfoProvider(appComponent);
         this.analyticsLoggerProvider = new AnalyticsLoggerProvider(appComponent);
         this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(this.applicationProvider, this.appInfoProvider, this.analyticsLoggerProvider);
         // The Huawei and Play Store country switch features both take the same service
         // availability checker provider. Because it is unscoped, each get() builds its own
         // checker.
         this.huaweiBraneNexFeatureProvider = HuaweiCountrySwitchFeature_Factory.create(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider);
         this.playStoreBraneNexFeatureProvider = PlayStoreCountrySwitchFeature_Factory.create(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider);
         this.braneNexFeatureProvider = CountrySwitchFeature_Factory.create(this.featureFlagFactoryProvider, this.huaweiBraneNexFeatureProvider, this.playStoreBraneNexFeatureProvider, this.brandProvider);
         this.braneNexCheckerProvider = BraneNexChecker_Factory.create(this.braneNexFeatureProvider, this.analyticsTrackerProvider);
         // The country check reuses the recent search provider created near the top of this
         // method, so that line has to stay ahead of this one.
         this.countryCheckProvider = CountryCheck_Factory.create(this.countryDetectorProvider, this.braneNexCheckerProvider, this.countryCodeProvider, this.analyticsTrackerProvider, this.getLatestRecentSearchUseCaseProvider, this.coroutineContextsProvider);
         this.splashLoggerProvider = SplashLogger_Factory.create(this.logWriterProvider);
         // The route after the splash screen depends on both the startup checks and the country
         // check, so it can only be assigned once both chains above are complete.
         this.routeAfterSplashUseCaseProvider = RouteAfterSplashUseCase_Factory.create(this.startupChecksProvider, this.countryCheckProvider, this.crashLoggerProvider, this.splashLoggerProvider, this.coroutineContextsProvider);
         this.performanceTracerProvider = new PerformanceTracerProvider(appComponent);
         this.splashTimingTrackerProvider = SplashTimingTracker_Factory.create(this.performanceTracerProvider);
         this.splashViewModelProvider = SplashViewModel_Factory.create(this.eventLoggerProvider, this.routeAfterSplashUseCaseProvider, this.splashTimingTrackerProvider);
         // The map has exactly one entry, so the factory can only build SplashViewModel. Any other
         // view model class requested through it has no provider here. The builder size of 1 must
         // grow with every entry added.
         this.viewModelMapProvider = MapProviderFactory.<Class<?>, SplashViewModel>builder(1).put(SplashViewModel.class, this.splashViewModelProvider).build();
         // Only the view model factory is wrapped in DoubleCheck, so it is created once per
         // component and every later get() returns that same instance. All the other providers in
         // this graph are unscoped and build a new object on every get().
         this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMapProvider));
      }

      private SplashActivity injectSplashActivity(SplashActivity activity) {
         // The view model factory comes from the scoped provider, so repeated inject calls on the
         // same component hand out the same factory. The other dependencies below are either
         // fetched from the app component or built new on each call.
         SplashActivityInjector.injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
         SplashActivityInjector.injectNavigator(activity, Preconditions.checkNotNullFromComponent(this.appComponent.navigator()));
         SplashActivityInjector.injectCrashLogger(activity, Preconditions.checkNotNullFromComponent(this.appComponent.crashLogger()));
         // The coordinator is built fresh on each inject. Its load and download use cases each get
         // their own repository, so one coordinator holds two separate repository instances and
         // three separate LottieWrapper instances.
         SplashActivityInjector.injectSplashAnimationCoordinator(activity, this.splashAnimationCoordinator());
         SplashActivityInjector.injectIntentHandler(activity, Preconditions.checkNotNullFromComponent(this.appComponent.intentHandler()));
         // This is a new SplashTimingTracker built directly on the app component's performance
         // tracer. It is not the one the splash view model receives through
         // splashTimingTrackerProvider, so the activity and the view model hold different tracker
         // objects.
         SplashActivityInjector.injectSplashTimingTracker(activity, this.splashTimingTracker());
         return activity;
      }

      private LottieWrapper lottieWrapper() {
         return new LottieWrapper(Preconditions.checkNotNullFromComponent(this.appComponent.application()), Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts()));
      }

      private DefaultSplashAnimationUseCase defaultSplashAnimationUseCase() {
         return new DefaultSplashAnimationUseCase(Preconditions.checkNotNullFromComponent(this.appComponent.countryCode()));
      }

      private SplashAnimationCoordinator splashAnimationCoordinator() {
         return new SplashAnimationCoordinator(this.defaultSplashAnimationUseCase(), this.loadSplashAnimationUseCase(), this.downloadSplashAnimationUseCase());
      }

      private SplashTimingTracker splashTimingTracker() {
         return new SplashTimingTracker(Preconditions.checkNotNullFromComponent(this.appComponent.performanceTracer()));
      }

      private SplashAnimationRepository splashAnimationRepository() {
         // Preconditions.checkNotNullFromComponent throws if the app component returns null for
         // any of these arguments. The check applies to sharedPreferences(), animationCache() and
         // performanceTracer().
         return new SplashAnimationRepository(Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences()), this.splashAnimationFeature(), Preconditions.checkNotNullFromComponent(this.appComponent.animationCache()), this.lottieWrapper(), Preconditions.checkNotNullFromComponent(this.appComponent.performanceTracer()));
      }

      @Override
      public void inject(SplashActivity activity) {
         // The instance returned by the injector method is discarded. Injection works by setting
         // members on the activity passed in.
         this.injectSplashActivity(activity);
      }

      /**
       * The app component is stored before initialize runs, which makes it available to the inject
       * helpers. The activity is passed into initialize, but nothing in the graph built there
       * reads it.
       */
      private SplashComponentImpl(AppComponent appComponent, Activity activity) {
         this.appComponent = appComponent;
         this.initialize(appComponent, activity);
      }

      /**
       * Each of these adapters calls the app component on every get() and does not cache the
       * result. A null from the app component fails in checkNotNullFromComponent, not later at the
       * point of use.
       */
      private static final class EventLoggerProvider implements Provider<EventLogger> {
         private final AppComponent appComponent;

         EventLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public EventLogger get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.eventLogger());
         }
      }

      private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
         private final AppComponent appComponent;

         RecentSearchManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public RecentSearchManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.recentSearchManager());
         }
      }

      private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
         private final AppComponent appComponent;

         FeatureFlagFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public FeatureToggle.FeatureFlagFactory get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagFactory());
         }
      }

      private static final class GetCookiesPreferenceUseCaseProvider implements Provider<GetCookiesPreferenceUseCase> {
         private final AppComponent appComponent;

         GetCookiesPreferenceUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public GetCookiesPreferenceUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getCookiesPreferenceUseCase());
         }
      }

      private static final class CrashLoggerProvider implements Provider<CrashLogger> {
         private final AppComponent appComponent;

         CrashLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public CrashLogger get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.crashLogger());
         }
      }

      /**
       * This adapter reads preferences(), while the next adapter reads sharedPreferences(). They
       * are two different app component methods that return the same type.
       */
      private static final class PreferencesProvider implements Provider<SharedPreferences> {
         private final AppComponent appComponent;

         PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public SharedPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.preferences());
         }
      }

      private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
         private final AppComponent appComponent;

         SharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public SharedPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences());
         }
      }

      private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
         private final AppComponent appComponent;

         CoroutineContextsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public CoroutineContexts get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts());
         }
      }

      private static final class CountryCodeProvider implements Provider<CountryCode> {
         private final AppComponent appComponent;

         CountryCodeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public CountryCode get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.countryCode());
         }
      }

      private static final class UserAccountManagerProvider implements Provider<UserAccountManager> {
         private final AppComponent appComponent;

         UserAccountManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public UserAccountManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.userAccountManager());
         }
      }

      private static final class ConsentApiProvider implements Provider<ConsentApi> {
         private final AppComponent appComponent;

         ConsentApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public ConsentApi get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.consentApi());
         }
      }

      private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
         private final AppComponent appComponent;

         AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.analyticsTracker());
         }
      }

      private static final class ContextProvider implements Provider<Context> {
         private final AppComponent appComponent;

         ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Context get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.context());
         }
      }

      private static final class LogWriterProvider implements Provider<LogWriter> {
         private final AppComponent appComponent;

         LogWriterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public LogWriter get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.logWriter());
         }
      }

      private static final class BrandProvider implements Provider<Brand> {
         private final AppComponent appComponent;

         BrandProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Brand get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.brand());
         }
      }

      private static final class BuildConfigProvider implements Provider<AppBuildConfig> {
         private final AppComponent appComponent;

         BuildConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AppBuildConfig get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.buildConfig());
         }
      }

      private static final class ApplicationProvider implements Provider<Application> {
         private final AppComponent appComponent;

         ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Application get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.application());
         }
      }

      private static final class AppInfoProvider implements Provider<AppInfo> {
         private final AppComponent appComponent;

         AppInfoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AppInfo get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.appInfo());
         }
      }

      private static final class AnalyticsLoggerProvider implements Provider<AnalyticsLogger> {
         private final AppComponent appComponent;

         AnalyticsLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AnalyticsLogger get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.analyticsLogger());
         }
      }

      private static final class PerformanceTracerProvider implements Provider<PerformanceTracer> {
         private final AppComponent appComponent;

         PerformanceTracerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public PerformanceTracer get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.performanceTracer());
         }
      }
   }
}
