/*
 * Assembles the splash screen's objects on top of an AppComponent using Dagger's internal
 * Provider, DoubleCheck and MapProviderFactory types. A builder collects the activity and the app
 * component, and the component's constructor runs initialize, which links providers into chains
 * that end in a ViewModelFactory whose map holds one entry, SplashViewModel.
 * inject(SplashActivity) then takes that factory, plus several objects built directly from the app
 * component, and sets them on the activity through SplashActivityInjector. Values owned by the app
 * component are read through small provider classes that call the matching accessor on each get()
 * and throw if it returns null. Within this class only the view model factory is wrapped in
 * DoubleCheck; the lambdas and helper methods here build new objects on each call.
 */
package app.splash.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renvalio.splash.ui.SplashActivity;

import app.client.config.FeatureConfiguration;
import app.crashlog.CrashLogger;
import app.dalvetro.detect.CountryFinderService;
import app.dalvetro.detect.DetectCountryUseCase;
import app.dalvetro.detect.NetworkLocationService;
import app.dalvetro.detect.TelephonyNetworkLocationService;
import app.di3.AppComponent;
import app.factory.NonCachedLocationFlagProvider;
import app.feature.BraneNexFeature;
import app.feature.BrirenixMigrationFeature;
import app.feature.DataConsentFeature;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeatureFactory;
import app.feature.SchedulerFactory;
import app.feature.factory.BrirenixMigrationCheck;
import app.feature.factory.ConfigFactory;
import app.feature.factory.ConsentCheck;
import app.feature.factory.CountryCheck;
import app.feature.factory.FlowFactory;
import app.feature.factory.GetRouteAfterSplashUseCase;
import app.feature.factory.MainRouteCheck;
import app.feature.factory.ManagerFactory;
import app.feature.factory.RecentSearchCheck;
import app.feature.factory.ScannerFactory;
import app.feature.factory.SessionPresenterFactory;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.splash.SplashViewModel;
import app.splash.lottie.LottieWrapper;
import app.splash3.SplashRepository;
import app.splash4.SplashAnimationFeature;
import app.splash5.FetchSplashAnimationUseCase;
import app.splash5.PaymentMethodModule;
import app.splash5.PaymentMethodRepository;
import app.splash5.SplashAnimation;
import app.timer.TimerNotifier;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.LocationServiceProd;
import app.userlocation.UserLocationProvider;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import appconfig.JetBuildConfig;
import config.AppInfo;
import config.Brand2;
import config.CountryCode;
import app.analytics2.AnalyticsListener;
import app.firebase.TrackerChannel;
import cookies.tracking.ExperimentRepository;
import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.usecase.ShouldShowCookiesDialogUseCase;
import coroutines.CoroutineContexts;
import dalvetro.BraneNexEligibility;
import dalvetro.config.SupportedInternalBraneNexConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import geocoding.Geocoder;
import kirk.logging.Kirk;
import location.info.LocationLogger;
import recentsearch.RecentSearchManager;
import repository.CacheStore;
import repository.CacheStore_Factory;
import splash.SplashActivityInjector;
import splash.SplashLogger;
import splash.SplashTimingTracker;
import usecase.GetLatestRecentSearchUseCase;

/**
 * Holds no state; callers reach the component only through builder(), because both the builder and
 * the implementation class are private.
 */
public final class DaggerSplashComponent {
   /**
    * Each call returns a new Builder, so two built components never share providers or view model
    * factories.
    */
   public static SplashComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Both setters must be called before build(), in either order; calling a setter twice keeps the
    * last value.
    */
   private static final class Builder implements SplashComponent.Builder {
      private Activity activity;
      private AppComponent appComponent;

      @Override
      public Builder setActivity(Activity activity) {
         // Rejects null as soon as it is passed, so a null activity fails here rather than later
         // inside build().
         this.activity = Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public Builder setComponent(AppComponent appComponent) {
         // Same eager null check as setActivity, applied to the parent component that every
         // provider below reads from.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      @Override
      public SplashComponent build() {
         // checkBuilderRequirement throws an IllegalStateException naming the type whose setter
         // was never called, so a builder missing either value cannot produce a component.
         Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         // Arguments go in the private constructor's order, app component first and activity
         // second.
         return new SplashComponentImpl(this.appComponent, this.activity);
      }
   }

   /**
    * Each instance owns its own provider graph. The provider fields are assigned only in
    * initialize, which the constructor runs, so they are set before inject can be reached and are
    * not reassigned afterwards.
    */
   private static final class SplashComponentImpl implements SplashComponent {
      private final AppComponent appComponent;
      private final SplashComponentImpl self = this;
      private Provider<FeatureConfiguration> featureConfigurationProvider;
      private Provider<RecentSearchManager> recentSearchManagerProvider;
      private Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;
      private Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;
      private Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;
      private Provider<RecentSearchCheck> recentSearchCheckProvider;
      private Provider<DataConsentFeature> dataConsentFeatureProvider;
      private Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;
      private Provider<CrashLogger> crashLoggerProvider;
      private Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;
      private Provider<SharedPreferences> preferencesProvider;
      private Provider<SharedPreferences> sharedPreferencesProvider;
      private Provider<CoroutineContexts> coroutineContextsProvider;
      private Provider<CountryCode> countryCodeProvider;
      private Provider<CacheStore> cacheStoreProvider;
      private Provider<ResetCookiesUseCase> resetCookiesUseCaseProvider;
      private Provider<AnalyticsListener> analyticsListenerProvider;
      private Provider<TrackerChannel> trackerChannelProvider;
      private Provider<ExperimentRepository> cookiesDialogTrackerProvider;
      private Provider<ConsentCheck> consentCheckProvider;
      private Provider<AppPreferences> appPreferencesProvider;
      private Provider<BrirenixMigrationFeature> brirenixMigrationFeatureProvider;
      private Provider<BrirenixMigrationCheck> brirenixMigrationCheckProvider;
      private Provider<MainRouteCheck> mainRouteCheckProvider;
      private Provider<Context> contextProvider;
      private Provider<Kirk> kirkProvider;
      private Provider<LocationLogger> locationLoggerProvider;
      private Provider<NonCachedLocationFlagProvider> nonCachedLocationFlagProvider;
      private Provider<AndroidLocationWrapper> androidLocationWrapperProvider;
      private Provider<UserLocationProvider> userLocationProvider;
      private Provider<NetworkLocationService> networkLocationServiceProvider;
      private Provider<Geocoder> geocoderProvider;
      private Provider<CountryFinderService> countryFinderServiceProvider;
      private Provider<Brand2> brandProvider;
      private Provider<JetBuildConfig> buildConfigProvider;
      private Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider;
      private Provider<DetectCountryUseCase> detectCountryUseCaseProvider;
      private Provider<Application> applicationProvider;
      private Provider<AppInfo> appInfoProvider;
      private Provider<DebugPreferences> debugPreferencesProvider;
      private Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;
      private Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;
      private Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;
      private Provider<BraneNexFeature> braneNexFeatureProvider;
      private Provider<BraneNexEligibility> braneNexEligibilityProvider;
      private Provider<CountryCheck> countryCheckProvider;
      private Provider<SplashLogger> splashLoggerProvider;
      private Provider<GetRouteAfterSplashUseCase> getRouteAfterSplashUseCaseProvider;
      private Provider<TimerNotifier> timerNotifierProvider;
      private Provider<SplashTimingTracker> splashTimingTrackerProvider;
      private Provider<SplashViewModel> splashViewModelProvider;
      /**
       * Holds the single-entry map from view model class to provider that is built near the end of
       * initialize and handed to ViewModelMapFactory.
       */
      private Provider viewModelMapProvider;
      /**
       * Wrapped in DoubleCheck, so repeated inject calls on one component receive the same
       * ViewModelFactory object.
       */
      private Provider<ViewModelFactory> viewModelFactoryProvider;

      /**
       * Builds a new SplashAnimationFeature on each call, reading featureFlagFactory() straight
       * from the app component instead of going through featureFlagFactoryProvider.
       */
      private SplashAnimationFeature splashAnimationFeature() {
         return new SplashAnimationFeature(Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagFactory()));
      }

      /**
       * Calls splashRepository() for its own repository, so this use case never shares a
       * SplashRepository with the one that paymentMethodModule builds.
       */
      private FetchSplashAnimationUseCase fetchSplashAnimationUseCase() {
         return new FetchSplashAnimationUseCase(this.splashRepository(), Preconditions.checkNotNullFromComponent(this.appComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts()));
      }

      /**
       * Gets two LottieWrapper objects: one created inside splashRepository() and one passed
       * directly as the second argument.
       */
      private PaymentMethodModule paymentMethodModule() {
         return new PaymentMethodModule(this.splashRepository(), this.lottieWrapper());
      }

      // Builds the provider graph behind the splash view model factory. Types without a factory
      // class are built by the provider itself, a new object on every get().
      private void initialize(AppComponent appComponent, Activity activity) {
         // Consumed only by the splash view model lambda near the end of this method.
         this.featureConfigurationProvider = new FeatureConfigurationProvider(appComponent);
         this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponent);
         // The lambda reads this.recentSearchManagerProvider when get() runs, not when the lambda
         // is created, so field order does not matter for lambdas. The create and of calls below
         // instead receive a field's current value and need that field assigned on an earlier
         // line.
         this.getLatestRecentSearchUseCaseProvider = () -> new GetLatestRecentSearchUseCase(this.recentSearchManagerProvider.get());
         // Shared input for seven chains: places search, data consent, migration, the non-cached
         // location flag and the three BraneNex feature lambdas.
         this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponent);
         this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeatureFactory.of(this.featureFlagFactoryProvider);
         // getLatestRecentSearchUseCaseProvider is passed here and again to the country check, and
         // each get() on it builds a new use case around a freshly read RecentSearchManager.
         this.recentSearchCheckProvider = app.feature.factory.ProcessorFactory.create(this.getLatestRecentSearchUseCaseProvider, this.googlePlacesSearchFeatureProvider);
         this.dataConsentFeatureProvider = app.feature.ProcessorFactory.of(this.featureFlagFactoryProvider);
         this.getCookiesPreferenceUseCaseProvider = new GetCookiesPreferenceUseCaseProvider(appComponent);
         this.crashLoggerProvider = new CrashLoggerProvider(appComponent);
         // Each get() builds a new dialog use case from the cookies preference use case and the
         // crash logger, both read again from the app component.
         this.shouldShowCookiesDialogUseCaseProvider = () -> new ShouldShowCookiesDialogUseCase(this.getCookiesPreferenceUseCaseProvider.get(), this.crashLoggerProvider.get());
         // preferences() and sharedPreferences() are separate accessors returning the same type,
         // SharedPreferences, so swapping these two providers would still compile.
         this.preferencesProvider = new PreferencesProvider(appComponent);
         this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
         this.coroutineContextsProvider = new CoroutineContextsProvider(appComponent);
         this.countryCodeProvider = new CountryCodeProvider(appComponent);
         // Argument order matters here: preferencesProvider goes first and
         // sharedPreferencesProvider second, and the compiler cannot catch a swap because both are
         // Provider<SharedPreferences>.
         this.cacheStoreProvider = CacheStore_Factory.create(this.preferencesProvider, this.sharedPreferencesProvider, this.coroutineContextsProvider, this.countryCodeProvider);
         // Each reset use case wraps whatever CacheStore the factory returns on that get().
         this.resetCookiesUseCaseProvider = () -> new ResetCookiesUseCase(this.cacheStoreProvider.get());
         this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponent);
         this.trackerChannelProvider = new TrackerChannelProvider(appComponent);
         // The field is named for the cookies dialog but holds ExperimentRepository objects, each
         // built from a newly read analytics listener and tracker channel.
         this.cookiesDialogTrackerProvider = () -> new ExperimentRepository(this.analyticsListenerProvider.get(), this.trackerChannelProvider.get());
         // Six providers feed the consent check. The crash logger and cookies preference providers
         // here are the same objects the dialog use case lambda above reads.
         this.consentCheckProvider = SessionPresenterFactory.create(this.dataConsentFeatureProvider, this.shouldShowCookiesDialogUseCaseProvider, this.getCookiesPreferenceUseCaseProvider, this.resetCookiesUseCaseProvider, this.cookiesDialogTrackerProvider, this.crashLoggerProvider);
         this.appPreferencesProvider = new AppPreferencesProvider(appComponent);
         this.brirenixMigrationFeatureProvider = SchedulerFactory.of(this.featureFlagFactoryProvider);
         // The migration check combines app preferences with the migration feature derived from
         // the shared feature flag factory.
         this.brirenixMigrationCheckProvider = ScannerFactory.create(this.appPreferencesProvider, this.brirenixMigrationFeatureProvider);
         // The main route combines the recent search, consent and migration checks, so all three
         // providers must already be assigned at this point.
         this.mainRouteCheckProvider = ManagerFactory.create(this.recentSearchCheckProvider, this.consentCheckProvider, this.brirenixMigrationCheckProvider, this.coroutineContextsProvider);
         // Read by the location wrapper, the network location service and the geocoder below.
         this.contextProvider = new ContextProvider(appComponent);
         this.kirkProvider = new KirkProvider(appComponent);
         this.locationLoggerProvider = () -> new LocationLogger(this.kirkProvider.get());
         this.nonCachedLocationFlagProvider = () -> new NonCachedLocationFlagProvider(this.featureFlagFactoryProvider.get());
         // One get() here also builds a new LocationLogger and a new
         // NonCachedLocationFlagProvider, because both come from lambdas.
         this.androidLocationWrapperProvider = () -> new AndroidLocationWrapper(this.contextProvider.get(), this.locationLoggerProvider.get(), this.nonCachedLocationFlagProvider.get());
         // Binds the UserLocationProvider type to a LocationServiceProd built over the Android
         // location wrapper and app preferences.
         this.userLocationProvider = () -> new LocationServiceProd(this.androidLocationWrapperProvider.get(), this.appPreferencesProvider.get());
         // Binds NetworkLocationService to the telephony-based implementation, which needs only a
         // Context.
         this.networkLocationServiceProvider = () -> new TelephonyNetworkLocationService(this.contextProvider.get());
         this.geocoderProvider = () -> new Geocoder(this.contextProvider.get());
         // The country finder pairs a new Geocoder with the coroutine contexts read from the app
         // component.
         this.countryFinderServiceProvider = () -> new CountryFinderService(this.geocoderProvider.get(), this.coroutineContextsProvider.get());
         this.brandProvider = new BrandProvider(appComponent);
         this.buildConfigProvider = new BuildConfigProvider(appComponent);
         this.supportedInternalBraneNexConfigProvider = () -> new SupportedInternalBraneNexConfig(this.brandProvider.get(), this.buildConfigProvider.get());
         // One get() builds the whole chain anew: LocationLogger, NonCachedLocationFlagProvider,
         // AndroidLocationWrapper, LocationServiceProd, TelephonyNetworkLocationService, Geocoder,
         // CountryFinderService, SupportedInternalBraneNexConfig and the use case itself, nine new
         // objects in all.
         this.detectCountryUseCaseProvider = () -> new DetectCountryUseCase(this.userLocationProvider.get(), this.networkLocationServiceProvider.get(), this.countryFinderServiceProvider.get(), this.supportedInternalBraneNexConfigProvider.get(), this.coroutineContextsProvider.get());
         this.applicationProvider = new ApplicationProvider(appComponent);
         this.appInfoProvider = new AppInfoProvider(appComponent);
         this.debugPreferencesProvider = new DebugPreferencesProvider(appComponent);
         // The checker reads application, app info and debug preferences through three providers,
         // each of which asks the app component again on every get().
         this.serviceAvailabilityCheckerProvider = () -> new ServiceAvailabilityChecker(this.applicationProvider.get(), this.appInfoProvider.get(), this.debugPreferencesProvider.get());
         this.huaweiBraneNexFeatureProvider = () -> new BraneNexFeature.HuaweiBraneNexFeature(this.featureFlagFactoryProvider.get(), this.serviceAvailabilityCheckerProvider.get());
         this.playStoreBraneNexFeatureProvider = () -> new BraneNexFeature.PlayStoreBraneNexFeature(this.featureFlagFactoryProvider.get(), this.serviceAvailabilityCheckerProvider.get());
         // A single get() builds two separate ServiceAvailabilityChecker objects, one for each
         // nested feature variant, because both variant lambdas call
         // serviceAvailabilityCheckerProvider.get() on their own.
         this.braneNexFeatureProvider = () -> new BraneNexFeature(this.featureFlagFactoryProvider.get(), this.huaweiBraneNexFeatureProvider.get(), this.playStoreBraneNexFeatureProvider.get(), this.brandProvider.get());
         // Eligibility pairs a newly built BraneNexFeature chain with app preferences.
         this.braneNexEligibilityProvider = () -> new BraneNexEligibility(this.braneNexFeatureProvider.get(), this.appPreferencesProvider.get());
         // The country check reuses the recent search use case provider and the country code
         // provider that the main route and CacheStore chains also use.
         this.countryCheckProvider = ConfigFactory.create(this.detectCountryUseCaseProvider, this.braneNexEligibilityProvider, this.countryCodeProvider, this.appPreferencesProvider, this.getLatestRecentSearchUseCaseProvider, this.coroutineContextsProvider);
         // SplashLogger and LocationLogger are built from the same Kirk accessor but are separate
         // objects.
         this.splashLoggerProvider = () -> new SplashLogger(this.kirkProvider.get());
         // The route after the splash screen depends on both the main route check and the country
         // check, so it can only be assigned once both chains above are complete.
         this.getRouteAfterSplashUseCaseProvider = FlowFactory.create(this.mainRouteCheckProvider, this.countryCheckProvider, this.crashLoggerProvider, this.splashLoggerProvider, this.coroutineContextsProvider);
         this.timerNotifierProvider = new TimerNotifierProvider(appComponent);
         // This tracker goes only to the view model; the activity receives a different one through
         // splashTimingTracker().
         this.splashTimingTrackerProvider = () -> new SplashTimingTracker(this.timerNotifierProvider.get());
         // Each get() builds a new SplashViewModel and a new SplashTimingTracker, and it reads the
         // route use case from whatever FlowFactory.create returned.
         this.splashViewModelProvider = () -> new SplashViewModel(this.featureConfigurationProvider.get(), this.getRouteAfterSplashUseCaseProvider.get(), this.splashTimingTrackerProvider.get());
         // builder(1) sizes the map for the single put that follows, and the key
         // SplashViewModel.class is the class that ViewModelMapFactory looks up.
         this.viewModelMapProvider = MapProviderFactory.<Class<?>, SplashViewModel>builder(1).put(SplashViewModel.class, this.splashViewModelProvider).build();
         this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelMapFactory.create(this.viewModelMapProvider));
      }

      /**
       * Sets five dependencies on the activity and returns the same activity object; inject
       * ignores the return value.
       */
      private SplashActivity injectSplashActivity(SplashActivity activity) {
         // The view model factory is cached by DoubleCheck, so this is the same factory object on
         // each inject through this component.
         SplashActivityInjector.injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
         // Reads crashLogger() straight from the app component and not through
         // crashLoggerProvider; both call the same accessor with the same null check.
         SplashActivityInjector.injectCrashLogger(activity, Preconditions.checkNotNullFromComponent(this.appComponent.crashLogger()));
         // The splash animation is built fresh on each inject. Its load and fetch use cases each get
         // their own repository, so one animation holds two separate repository instances and
         // three separate LottieWrapper instances.
         SplashActivityInjector.injectSplashAnimation(activity, this.splashAnimation());
         // Throws if the app component returns null for releaseTrack(), before the navigator is
         // set.
         SplashActivityInjector.injectGetReleaseTrack(activity, Preconditions.checkNotNullFromComponent(this.appComponent.releaseTrack()));
         SplashActivityInjector.injectNavigator(activity, Preconditions.checkNotNullFromComponent(this.appComponent.destinationRouter()));
         // This is a new SplashTimingTracker built directly on the app component's timer notifier.
         // It is not the one the splash view model receives through splashTimingTrackerProvider,
         // so the activity and the view model hold different tracker objects.
         SplashActivityInjector.injectSplashPerformanceLogger(activity, this.splashTimingTracker());
         return activity;
      }

      /**
       * A new LottieWrapper on each call, built from the application and coroutine contexts read
       * straight from the app component.
       */
      private LottieWrapper lottieWrapper() {
         return new LottieWrapper(Preconditions.checkNotNullFromComponent(this.appComponent.application()), Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts()));
      }

      /**
       * Needs only the country code, read directly from the app component rather than through
       * countryCodeProvider.
       */
      private PaymentMethodRepository paymentMethodRepository() {
         return new PaymentMethodRepository(Preconditions.checkNotNullFromComponent(this.appComponent.countryCode()));
      }

      /**
       * The constructor takes the payment method repository, then the payment method module, then
       * the fetch use case; the last two each build their own SplashRepository.
       */
      private SplashAnimation splashAnimation() {
         return new SplashAnimation(this.paymentMethodRepository(), this.paymentMethodModule(), this.fetchSplashAnimationUseCase());
      }

      /**
       * Built from appComponent.timerNotifier() on each call, separate from the tracker that
       * timerNotifierProvider feeds to the view model.
       */
      private SplashTimingTracker splashTimingTracker() {
         return new SplashTimingTracker(Preconditions.checkNotNullFromComponent(this.appComponent.timerNotifier()));
      }

      /**
       * Builds a new SplashAnimationFeature and a new LottieWrapper on each call, so repositories
       * from two calls share none of these local objects.
       */
      private SplashRepository splashRepository() {
         // Preconditions.checkNotNullFromComponent throws if the app component returns null for
         // any of these arguments. The check applies to sharedPreferences(),
         // serviceInformationFeature() and timerNotifier().
         return new SplashRepository(Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences()), this.splashAnimationFeature(), Preconditions.checkNotNullFromComponent(this.appComponent.serviceInformationFeature()), this.lottieWrapper(), Preconditions.checkNotNullFromComponent(this.appComponent.timerNotifier()));
      }

      @Override
      public void inject(SplashActivity activity) {
         this.injectSplashActivity(activity);
      }

      /**
       * The app component is stored before initialize runs, because the helper methods that inject
       * relies on read this.appComponent while initialize uses its parameter.
       */
      private SplashComponentImpl(AppComponent appComponent, Activity activity) {
         this.appComponent = appComponent;
         this.initialize(appComponent, activity);
      }

      /**
       * Each provider class below stores only the app component, calls one accessor per get()
       * without caching, and throws a NullPointerException through checkNotNullFromComponent if
       * that accessor returns null.
       */
      private static final class FeatureConfigurationProvider implements Provider<FeatureConfiguration> {
         private final AppComponent appComponent;

         FeatureConfigurationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public FeatureConfiguration get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.featureConfiguration());
         }
      }

      /**
       * Feeds only the recent search use case lambda.
       */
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

      /**
       * Used by seven chains in initialize; splashAnimationFeature bypasses it and calls
       * featureFlagFactory() directly.
       */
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

      /**
       * Read by both the dialog use case lambda and the consent check, so one inject can reach the
       * accessor more than once.
       */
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

      /**
       * Passed to the dialog use case, the consent check and the route use case; activity
       * injection reads crashLogger() directly.
       */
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
       * Supplies the first SharedPreferences argument of CacheStore, from the preferences()
       * accessor.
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

      /**
       * Supplies CacheStore's second SharedPreferences argument; splashRepository calls
       * sharedPreferences() directly instead of using this provider.
       */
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

      /**
       * Shared by six consumers in initialize: CacheStore, the main route check, the country
       * finder, country detection, the country check and the route use case.
       */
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

      /**
       * Feeds CacheStore and the country check; paymentMethodRepository reads countryCode()
       * without this provider.
       */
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

      /**
       * Used only when building ExperimentRepository, together with the tracker channel.
       */
      private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
         private final AppComponent appComponent;

         AnalyticsListenerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AnalyticsListener get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.analyticsListener());
         }
      }

      /**
       * Second input of ExperimentRepository, read anew on each repository build.
       */
      private static final class TrackerChannelProvider implements Provider<TrackerChannel> {
         private final AppComponent appComponent;

         TrackerChannelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public TrackerChannel get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.trackerChannel());
         }
      }

      /**
       * Read by the migration check, LocationServiceProd, BraneNex eligibility and the country
       * check.
       */
      private static final class AppPreferencesProvider implements Provider<AppPreferences> {
         private final AppComponent appComponent;

         AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.appPreferences());
         }
      }

      /**
       * Supplies the Context for the location wrapper, the telephony network service and the
       * geocoder.
       */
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

      /**
       * Shared by LocationLogger and SplashLogger, which each call get() on their own.
       */
      private static final class KirkProvider implements Provider<Kirk> {
         private final AppComponent appComponent;

         KirkProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Kirk get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.kirk());
         }
      }

      /**
       * Read twice in one BraneNex chain: by SupportedInternalBraneNexConfig and by
       * BraneNexFeature.
       */
      private static final class BrandProvider implements Provider<Brand2> {
         private final AppComponent appComponent;

         BrandProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Brand2 get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.brand());
         }
      }

      /**
       * Consumed only by SupportedInternalBraneNexConfig, alongside the brand.
       */
      private static final class BuildConfigProvider implements Provider<JetBuildConfig> {
         private final AppComponent appComponent;

         BuildConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public JetBuildConfig get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.buildConfig());
         }
      }

      /**
       * Feeds the service availability checker; lottieWrapper calls application() directly
       * instead.
       */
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

      /**
       * Second argument of the service availability checker.
       */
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

      /**
       * Third argument of the service availability checker, read again each time a checker is
       * built.
       */
      private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
         private final AppComponent appComponent;

         DebugPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public DebugPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.debugPreferences());
         }
      }

      /**
       * Backs only the view model's timing tracker; splashTimingTracker() and splashRepository()
       * call timerNotifier() directly.
       */
      private static final class TimerNotifierProvider implements Provider<TimerNotifier> {
         private final AppComponent appComponent;

         TimerNotifierProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public TimerNotifier get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.timerNotifier());
         }
      }
   }
}
