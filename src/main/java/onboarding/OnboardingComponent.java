/*
 * Builds the onboarding screen's object graph from an app-wide AppComponent and the current
 * Activity, then fills an OnboardingActivity's fields. builder() hands out a ComponentBuilder that
 * must receive both inputs before build. The resulting component runs initialize once and wires
 * providers in dependency order, fetching app-level values through small nested providers that
 * re-read AppComponent on every get. Five view model providers go into a class-keyed map behind
 * one cached ViewModelFactory. The activity's splash animation and location provider are assembled
 * by the create helpers on each injection.
 */
package onboarding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.analytics2.AnalyticsListener;
import app.analytics2.OptionalTrackingManager;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.factory.BridgeProvider;
import app.factory.NonCachedLocationFlagProvider;
import app.feature.FeatureToggle;
import app.location.permission.ConfigProvider;
import app.location.permission.LocationActivityResultHelper;
import app.location.permission.ModelProvider;
import app.location.permission.SimpleProvider;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.reviews.di.ReviewsServiceFactory;
import app.reviews.di.WelcomeScreenTracker;
import app.splash.lottie.LottieWrapper;
import app.splash3.SplashRepository;
import app.splash4.SplashAnimationFeature;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.LocationServiceProd;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import app.vouchers.factories.DataHolderFactory;
import app.vouchers.factories.FormComponentEventLogger;

import app.settings.AppSettingsDispatcher;

import consent.ConsentScreenTracker;

import config.AppInfo;
import config.CountryCode;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;

import com.renvalio.onboarding.ui.OnboardingActivity;
import com.renvalio.onboarding.ui.SearchItemsMediator;
import com.renvalio.onboarding.ui.OnboardingViewModel;

import onboarding.analytics.OnboardingLocationTracker;

import kirk.logging.Kirk;

import repository.CacheStore;

import location.info.LocationLogger;

import brirenix.migration.FormFrameworkTracker;
import brirenix.migration.BrirenixMigrationViewModel;

import notificationprefs.factory.ConsentViewModel;
import notificationprefs.factory.NotificationPreferencesModelFactory;

import onboarding.location2.OnboardingLocationViewModel;

import onboarding.welcome.WelcomeViewModel;

import app.splash5.FetchSplashAnimationUseCase;
import app.splash5.PaymentMethodModule;
import app.splash5.PaymentMethodRepository;

import app.splash5.SplashAnimation;

import recentsearch.RecentSearchManager;

import ui.dimens.ActivityMembersInjector;
import ui.dimens.OnboardingViewModelFactory;

import app.firebase.TrackerChannel;

import usecase.GetLatestRecentSearchUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingComponent {

    /**
     * Returns a new, empty builder on every call; both setContainer and setActivity must be called
     * before build.
     */
    public static OnboardingInjector.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the two inputs. Each setter rejects null at once through checkNotNull and returns
     * this for chaining, and a second call to a setter replaces the earlier value.
     */
    private static final class ComponentBuilder implements OnboardingInjector.Builder {
        private AppComponent appComponent;

        private Activity activity;

        @Override
        public OnboardingInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was never called. Activity is checked first, so when neither input is set the
            // error names Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build makes a separate component with its own providers and its own cached
            // ViewModelFactory.
            return new OnboardingComponentImpl(appComponent, activity);
        }

        @Override
        public ComponentBuilder setContainer(AppComponent container) {
            this.appComponent = Preconditions.checkNotNull(container);
            return this;
        }

        @Override
        public ComponentBuilder setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }
    }

    /**
     * Provider fields are assigned in initialize, not in the constructor. Lambda providers read
     * other fields only when get runs. The create factories and the map, however, take provider
     * objects as arguments at assignment time, so those lines must come after the fields they
     * pass.
     */
    private static final class OnboardingComponentImpl implements OnboardingInjector {
        private final AppComponent appComponent;

        private final OnboardingComponentImpl self = this;

        /**
         * Reads appComponent.preferences(), while loginPreferences reads
         * appComponent.sharedPreferences(). CacheStore takes them in that order, so swapping the
         * two fields swaps its first two arguments.
         */
        private Provider<SharedPreferences> settingsPreferences;

        private Provider<SharedPreferences> loginPreferences;

        /**
         * Supplies CoroutineContexts and is shared by CacheStore, ConsentScreenTracker, the
         * reviews factory and ModelProvider.
         */
        private Provider<CoroutineContexts> profileProvider;

        private Provider<CountryCode> accountProvider;

        /**
         * Builds a new CacheStore on each get, so the two cookie use cases below never share one
         * instance.
         */
        private Provider<CacheStore> sessionStore;

        private Provider<AcceptAllCookiesUseCase> sessionStoreFactory;

        private Provider<AcceptRequiredCookiesUseCase> sessionStoreProvider;

        private Provider<CrashLogger> serviceProvider;

        /**
         * The most widely passed input: it feeds tokenProvider, featureFlagsProvider,
         * searchProvider and cacheProvider.
         */
        private Provider<AnalyticsListener> authProvider;

        private Provider<TrackerChannel> localeProvider;

        private Provider<ConsentScreenTracker> tokenProvider;

        private Provider<OptionalTrackingManager> networkProvider;

        /**
         * ConsentViewModel provider. It is registered in the view model map, as are
         * reviewProvider, routerProvider, screenProvider and eventProvider.
         */
        private Provider<ConsentViewModel> dataSourceProvider;

        private Provider<FormComponentEventLogger> featureFlagsProvider;

        private Provider<WelcomeScreenTracker> searchProvider;

        private Provider<WelcomeViewModel> reviewProvider;

        private Provider<OnboardingLocationTracker> cacheProvider;

        private Provider<Context> contextProvider;

        private Provider<Kirk> locationProvider;

        private Provider<LocationLogger> locationHelperProvider;

        private Provider<FeatureToggle.FeatureFlagFactory> userProvider;

        private Provider<NonCachedLocationFlagProvider> configProvider;

        /**
         * Builds the same AndroidLocationWrapper shape as createTrackingHelper, but from the
         * graph's providers; checkoutProvider and presenterProvider use it.
         */
        private Provider<AndroidLocationWrapper> basketProvider;

        private Provider<AppPreferences> menuProvider;

        private Provider<LocationServiceProd> checkoutProvider;

        private Provider<RecentSearchManager> paymentProvider;

        private Provider<GetLatestRecentSearchUseCase> notificationsProvider;

        private Provider<Application> applicationProvider;

        private Provider<AppInfo> retrofitProvider;

        private Provider<DebugPreferences> restaurantProvider;

        private Provider<ServiceAvailabilityChecker> rxProvider;

        private Provider<OnboardingLocationViewModel> routerProvider;

        /**
         * InstanceFactory returns the builder's Activity on every get, so intentProvider always
         * reads that Activity's launch intent.
         */
        private Provider<Activity> activityProvider;

        private Provider<Intent> intentProvider;

        private Provider<SearchItemsMediator> viewModelProvider;

        private Provider<AppCoroutineScope> sessionProvider;

        private Provider<LocationActivityResultHelper> presenterProvider;

        private Provider<OnboardingViewModel> screenProvider;

        private Provider<FormFrameworkTracker> stateProvider;

        private Provider<BrirenixMigrationViewModel> eventProvider;

        /**
         * Raw Provider of the class-to-provider map; the raw casts used to build it are why
         * initialize suppresses unchecked warnings.
         */
        private Provider multibindingBuilder;

        /**
         * SingleCheck caches the ViewModelFactory after its first get and returns it afterwards,
         * without locking.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Stores appComponent for the create helpers and injectOnboardingActivity. The Activity is
         * not kept as a field and reaches the graph only through activityProvider.
         */
        private OnboardingComponentImpl(AppComponent appComponentParam, Activity activityParam) {
            this.appComponent = appComponentParam;
            initialize(appComponentParam, activityParam);
        }

        /**
         * Builds an AndroidLocationWrapper directly from the app component, a new one per call,
         * with its own LocationLogger and NonCachedLocationFlagProvider; only
         * createAnalyticsHelper calls it.
         */
        private AndroidLocationWrapper createTrackingHelper() {
            return new AndroidLocationWrapper(Preconditions.checkNotNullFromComponent(appComponent.context()), createLocationProvider(), createConfigRepository());
        }

        /**
         * Wraps the feature flag factory; createSessionHelper calls it for each SplashRepository
         * it builds.
         */
        private SplashAnimationFeature createAddressHelper() {
            return new SplashAnimationFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        /**
         * Calls createSessionHelper itself, so it never shares a SplashRepository with
         * createPaymentRouter.
         */
        private FetchSplashAnimationUseCase createPaymentHelper() {
            return new FetchSplashAnimationUseCase(createSessionHelper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
        }

        /**
         * createSessionHelper builds its own LottieWrapper, so this module holds one LottieWrapper
         * directly and another inside its SplashRepository.
         */
        private PaymentMethodModule createPaymentRouter() {
            return new PaymentMethodModule(createSessionHelper(), createNetworkHelper());
        }

        /**
         * Runs once from the constructor, top to bottom; appComponent here is the parameter, which
         * is the same object as the field.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final Activity activity) {
            // Nested providers for app-level values come first; they only hold appComponent and
            // read from it on each get.
            this.settingsPreferences = new OnboardingComponentImpl.SettingsPreferencesProvider(appComponent);
            this.loginPreferences = new OnboardingComponentImpl.LoginPreferencesProvider(appComponent);
            this.profileProvider = new OnboardingComponentImpl.ProfileProvider2(appComponent);
            this.accountProvider = new OnboardingComponentImpl.AccountProvider2(appComponent);
            // The store keeps the choice in the app's preferences. Types without a factory class
            // are built by the provider itself, a new object on every get().
            this.sessionStore = () -> new CacheStore(settingsPreferences.get(), loginPreferences.get(), profileProvider.get(), accountProvider.get());
            this.sessionStoreFactory = () -> new AcceptAllCookiesUseCase(sessionStore.get());
            this.sessionStoreProvider = () -> new AcceptRequiredCookiesUseCase(sessionStore.get());
            this.serviceProvider = new OnboardingComponentImpl.ServiceProvider(appComponent);
            this.authProvider = new OnboardingComponentImpl.AuthProvider(appComponent);
            this.localeProvider = new OnboardingComponentImpl.LocaleProvider(appComponent);
            // Combines the analytics listener, the tracker channel and the coroutine contexts into
            // a new tracker per get.
            this.tokenProvider = () -> new ConsentScreenTracker(authProvider.get(), localeProvider.get(), profileProvider.get());
            this.networkProvider = new OnboardingComponentImpl.NetworkProvider(appComponent);
            // The factory receives the five provider fields as they are at this point, so all five
            // must be assigned above. Moved higher, it would capture null.
            this.dataSourceProvider = NotificationPreferencesModelFactory.create(sessionStoreFactory, sessionStoreProvider, serviceProvider, tokenProvider, networkProvider);
            this.featureFlagsProvider = DataHolderFactory.create(authProvider);
            // Needs featureFlagsProvider, assigned just above, for the same reason.
            this.searchProvider = ReviewsServiceFactory.create(authProvider, profileProvider, featureFlagsProvider);
            this.reviewProvider = () -> new WelcomeViewModel(searchProvider.get());
            this.cacheProvider = () -> new OnboardingLocationTracker(authProvider.get());
            this.contextProvider = new OnboardingComponentImpl.ContextProvider(appComponent);
            this.locationProvider = new OnboardingComponentImpl.LocationProvider(appComponent);
            this.locationHelperProvider = () -> new LocationLogger(locationProvider.get());
            this.userProvider = new OnboardingComponentImpl.UserProvider(appComponent);
            // BridgeProvider wraps userProvider; basketProvider reads configProvider only when its
            // own get runs.
            this.configProvider = BridgeProvider.create(userProvider);
            this.basketProvider = () -> new AndroidLocationWrapper(contextProvider.get(), locationHelperProvider.get(), configProvider.get());
            this.menuProvider = new OnboardingComponentImpl.MenuProvider(appComponent);
            this.checkoutProvider = () -> new LocationServiceProd(basketProvider.get(), menuProvider.get());
            this.paymentProvider = new OnboardingComponentImpl.PaymentProvider(appComponent);
            this.notificationsProvider = () -> new GetLatestRecentSearchUseCase(paymentProvider.get());
            this.applicationProvider = new OnboardingComponentImpl.ApplicationProvider(appComponent);
            this.retrofitProvider = new OnboardingComponentImpl.RetrofitProvider(appComponent);
            this.restaurantProvider = new OnboardingComponentImpl.RestaurantProvider(appComponent);
            this.rxProvider = () -> new ServiceAvailabilityChecker(applicationProvider.get(), retrofitProvider.get(), restaurantProvider.get());
            // Each get rebuilds the whole chain: a new tracker, and a LocationServiceProd with a
            // new AndroidLocationWrapper and LocationLogger. It also builds a new recent-search
            // use case and a new ServiceAvailabilityChecker.
            this.routerProvider = () -> new OnboardingLocationViewModel(cacheProvider.get(), checkoutProvider.get(), notificationsProvider.get(), rxProvider.get());
            this.activityProvider = dagger.internal.InstanceFactory.create(activity);
            // Each get asks IntentFactory for the Activity's launch intent, and viewModelProvider
            // builds a new SearchItemsMediator around it.
            this.intentProvider = IntentFactory.create(activityProvider);
            this.viewModelProvider = () -> new SearchItemsMediator(intentProvider.get());
            this.sessionProvider = new OnboardingComponentImpl.SessionProvider(appComponent);
            // AppSettingsDispatcher::new acts as a provider that constructs a new dispatcher on
            // every get.
            this.presenterProvider = ModelProvider.create(menuProvider, basketProvider, AppSettingsDispatcher::new, profileProvider, sessionProvider);
            // Combines the mediator provider, the two values from getInstance and
            // presenterProvider.
            this.screenProvider = OnboardingViewModelFactory.create(viewModelProvider, SimpleProvider.getInstance(), ConfigProvider.getInstance(), presenterProvider);
            this.stateProvider = () -> new FormFrameworkTracker(featureFlagsProvider.get());
            // This is the last provider the map needs. The map line below reads all five view
            // model fields at once, so each must be set before it.
            this.eventProvider = () -> new BrirenixMigrationViewModel(stateProvider.get(), menuProvider.get());
            // Map of five view model classes to their providers; the size passed to builder
            // matches the entries added.
            this.multibindingBuilder = dagger.internal.MapProviderFactory.builder(5).put(ConsentViewModel.class, (Provider) dataSourceProvider).put(WelcomeViewModel.class, (Provider) reviewProvider).put(OnboardingLocationViewModel.class, (Provider) routerProvider).put(OnboardingViewModel.class, (Provider) screenProvider).put(BrirenixMigrationViewModel.class, (Provider) eventProvider).build();
            // Wrapped by SingleCheck, so all injections get the factory from the same provider.
            this.viewModelFactoryProvider = dagger.internal.SingleCheck.provider(ViewModelMapFactory.create(multibindingBuilder));
        }

        /**
         * The splash animation and location service are built fresh for each injection, not
         * shared.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            // Navigator and country code come straight from the app component;
            // checkNotNullFromComponent throws NullPointerException if either is null.
            ActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
            ActivityMembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
            ActivityMembersInjector.injectSplashAnimation(instance, createFlowHelper());
            ActivityMembersInjector.injectUserLocationProvider(instance, createAnalyticsHelper());
            return instance;
        }

        /**
         * Same wiring as locationHelperProvider, but built directly from appComponent.kirk().
         */
        private LocationLogger createLocationProvider() {
            return new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
        }

        /**
         * Builds NonCachedLocationFlagProvider from the feature flag factory directly, where the
         * graph goes through BridgeProvider instead.
         */
        private NonCachedLocationFlagProvider createConfigRepository() {
            return new NonCachedLocationFlagProvider(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        /**
         * Mirrors checkoutProvider: a new LocationServiceProd over a new AndroidLocationWrapper
         * and the app preferences.
         */
        private LocationServiceProd createAnalyticsHelper() {
            return new LocationServiceProd(createTrackingHelper(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
        }

        /**
         * Each call builds a new LottieWrapper from the application and the coroutine contexts.
         */
        private LottieWrapper createNetworkHelper() {
            return new LottieWrapper(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
        }

        /**
         * Reads countryCode() again, separately from the country code injected into the activity.
         */
        private PaymentMethodRepository createStorageHelper() {
            return new PaymentMethodRepository(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
        }

        /**
         * One call builds one PaymentMethodRepository and two SplashRepository objects, one
         * through createPaymentRouter and one through createPaymentHelper. It also builds three
         * LottieWrapper objects: one inside each repository plus the module's own.
         */
        private SplashAnimation createFlowHelper() {
            return new SplashAnimation(createStorageHelper(), createPaymentRouter(), createPaymentHelper());
        }

        /**
         * Arguments are built left to right: shared preferences, a new SplashAnimationFeature, the
         * service information feature, a new LottieWrapper, then the timer notifier. Any null from
         * the component throws.
         */
        private SplashRepository createSessionHelper() {
            return new SplashRepository(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), createAddressHelper(), Preconditions.checkNotNullFromComponent(appComponent.serviceInformationFeature()), createNetworkHelper(), Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
        }

        /**
         * Fields go into whichever OnboardingActivity is passed, but the launch intent still comes
         * from the Activity given to the builder.
         */
        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        /**
         * Each nested provider reads from the app component on every get and passes the value
         * through Preconditions.checkNotNullFromComponent.
         */
        private static final class SettingsPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent appComponent;

            SettingsPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.preferences());
            }
        }

        private static final class LoginPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent appComponent;

            LoginPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
            }
        }

        private static final class ProfileProvider2 implements Provider<CoroutineContexts> {
            private final AppComponent appComponent;

            ProfileProvider2(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CoroutineContexts get() {
                return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
            }
        }

        /**
         * In the graph only CacheStore uses this; the activity's country code is read directly in
         * injectOnboardingActivity.
         */
        private static final class AccountProvider2 implements Provider<CountryCode> {
            private final AppComponent appComponent;

            AccountProvider2(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
            }
        }

        /**
         * Crash logger; it is passed only to NotificationPreferencesModelFactory.
         */
        private static final class ServiceProvider implements Provider<CrashLogger> {
            private final AppComponent appComponent;

            ServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CrashLogger get() {
                return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
            }
        }

        private static final class AuthProvider implements Provider<AnalyticsListener> {
            private final AppComponent appComponent;

            AuthProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
            }
        }

        /**
         * Tracker channel; only ConsentScreenTracker in tokenProvider consumes it.
         */
        private static final class LocaleProvider implements Provider<TrackerChannel> {
            private final AppComponent appComponent;

            LocaleProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TrackerChannel get() {
                return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
            }
        }

        /**
         * Optional tracking manager; it is passed only to NotificationPreferencesModelFactory.
         */
        private static final class NetworkProvider implements Provider<OptionalTrackingManager> {
            private final AppComponent appComponent;

            NetworkProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public OptionalTrackingManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.optionalTrackingManager());
            }
        }

        /**
         * Context for the AndroidLocationWrapper built by basketProvider.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(appComponent.context());
            }
        }

        /**
         * Supplies Kirk, which locationHelperProvider wraps in a new LocationLogger on each get.
         */
        private static final class LocationProvider implements Provider<Kirk> {
            private final AppComponent appComponent;

            LocationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Kirk get() {
                return Preconditions.checkNotNullFromComponent(appComponent.kirk());
            }
        }

        /**
         * In the graph this reaches only BridgeProvider; the create helpers call
         * featureFlagFactory() directly.
         */
        private static final class UserProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
            private final AppComponent appComponent;

            UserProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureToggle.FeatureFlagFactory get() {
                return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
            }
        }

        /**
         * AppPreferences, shared by checkoutProvider, presenterProvider and eventProvider.
         */
        private static final class MenuProvider implements Provider<AppPreferences> {
            private final AppComponent appComponent;

            MenuProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
            }
        }

        /**
         * Recent search manager for GetLatestRecentSearchUseCase.
         */
        private static final class PaymentProvider implements Provider<RecentSearchManager> {
            private final AppComponent appComponent;

            PaymentProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RecentSearchManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
            }
        }

        /**
         * ApplicationProvider, RetrofitProvider and RestaurantProvider feed
         * ServiceAvailabilityChecker in that argument order.
         */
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

        private static final class RetrofitProvider implements Provider<AppInfo> {
            private final AppComponent appComponent;

            RetrofitProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appInfo());
            }
        }

        private static final class RestaurantProvider implements Provider<DebugPreferences> {
            private final AppComponent appComponent;

            RestaurantProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DebugPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
            }
        }

        /**
         * Application coroutine scope, passed only to ModelProvider.create.
         */
        private static final class SessionProvider implements Provider<AppCoroutineScope> {
            private final AppComponent appComponent;

            SessionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppCoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope());
            }
        }
    }
}
