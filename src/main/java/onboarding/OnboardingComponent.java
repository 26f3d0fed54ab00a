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
import app.platform.ServiceAvailabilityCheckerFactory;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.reviews.di.ReviewsServiceFactory;
import app.reviews.di.WelcomeScreenTracker;
import app.splash.lottie.LottieWrapper;
import app.splash3.SplashRepository;
import app.splash4.SplashAnimationFeature;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.AndroidLocationWrapperFactory;
import app.userlocation.LocationServiceFactory;
import app.userlocation.LocationServiceProd;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import app.vouchers.factories.DataHolderFactory;
import app.vouchers.factories.FormComponentEventLogger;

import time.TimeSourceFactory;

import consent.ConsentScreenTracker;
import consent.ConsentScreenTrackerFactory;

import config.AppInfo2;
import config.CountryCode;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;
import cookies.usecase.LocationRepositoryFactory;
import cookies.usecase.ProfileRepositoryFactory;

import com.renvalio.onboarding.ui.OnboardingActivity;
import com.renvalio.onboarding.ui.OnboardingNavigator;
import com.renvalio.onboarding.ui.OnboardingViewModel;

import cache.CacheService;
import cache.CacheServiceFactory;

import logging.Logger;

import storage.CacheStore;
import storage.CacheStoreFactory;

import location.info.LocationInfoModule;
import location.info.LocationLogger;

import brirenix.migration.FormFrameworkTracker;
import brirenix.migration.FormFrameworkTrackerFactory;
import brirenix.migration.BrirenixMigrationViewModel;
import brirenix.migration.BrirenixMigrationViewModelFactory;

import notificationprefs.factory.ConsentViewModel;
import notificationprefs.factory.NotificationPreferencesModelFactory;

import onboarding.location2.OnboardingLocationViewModel;
import onboarding.location2.OnboardingLocationViewModelFactory;

import onboarding.welcome.WelcomeViewModel;
import onboarding.welcome.WelcomeViewModelFactory;

import payment.PaymentMethodModule;
import payment.PaymentMethodRepository;
import payment.PaymentModule;

import paymentflow.PaymentCoordinator;

import recentsearch.RecentSearchManager;

import ui.dimens.ActivityMembersInjector;
import ui.dimens.OnboardingViewModelFactory;
import ui.dimens.ScreenModule;

import app.firebase.TrackerChannel;

import usecase.GetLatestRecentSearchUseCase;
import usecase.ShoppingCartRepositoryFactory;

import ws0.h_2;
import ws0.i_2;

/**
 * Dependency graph for the onboarding screen, built from the app component and the host activity.
 */
public final class OnboardingComponent {

    public static OnboardingInjector.Builder builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements OnboardingInjector.Builder {
        private AppComponent appComponent;

        private Activity activity;

        @Override
        public OnboardingInjector build() {
            // Both values must be set before build; a missing one fails here, not later during
            // injection.
            h_2.a(activity, Activity.class);
            h_2.a(appComponent, AppComponent.class);
            return new OnboardingComponentImpl(appComponent, activity);
        }

        @Override
        public ComponentBuilder setContainer(AppComponent container) {
            this.appComponent = h_2.b(container);
            return this;
        }

        @Override
        public ComponentBuilder setActivity(Activity activity) {
            this.activity = h_2.b(activity);
            return this;
        }
    }

    /**
     * Providers are wired once in initialize; helper methods below build new objects on every
     * call.
     */
    private static final class OnboardingComponentImpl implements OnboardingInjector {
        private final AppComponent appComponent;

        private final OnboardingComponentImpl self = this;

        private i_2<SharedPreferences> settingsPreferences;

        private i_2<SharedPreferences> loginPreferences;

        private i_2<CoroutineContexts> profileProvider;

        private i_2<CountryCode> accountProvider;

        private i_2<CacheStore> sessionStore;

        private i_2<AcceptAllCookiesUseCase> sessionStoreFactory;

        private i_2<AcceptRequiredCookiesUseCase> sessionStoreProvider;

        private i_2<CrashLogger> serviceProvider;

        private i_2<AnalyticsListener> authProvider;

        private i_2<TrackerChannel> localeProvider;

        private i_2<ConsentScreenTracker> tokenProvider;

        private i_2<OptionalTrackingManager> networkProvider;

        private i_2<ConsentViewModel> dataSourceProvider;

        private i_2<FormComponentEventLogger> featureFlagsProvider;

        private i_2<WelcomeScreenTracker> searchProvider;

        private i_2<WelcomeViewModel> reviewProvider;

        private i_2<CacheService> cacheProvider;

        private i_2<Context> contextProvider;

        private i_2<Logger> locationProvider;

        private i_2<LocationLogger> locationHelperProvider;

        private i_2<FeatureToggle.FeatureFlagFactory> userProvider;

        private i_2<NonCachedLocationFlagProvider> configProvider;

        private i_2<AndroidLocationWrapper> basketProvider;

        private i_2<AppPreferences> menuProvider;

        private i_2<LocationServiceProd> checkoutProvider;

        private i_2<RecentSearchManager> paymentProvider;

        private i_2<GetLatestRecentSearchUseCase> notificationsProvider;

        private i_2<Application> applicationProvider;

        private i_2<AppInfo2> retrofitProvider;

        private i_2<DebugPreferences> restaurantProvider;

        private i_2<ServiceAvailabilityChecker> rxProvider;

        private i_2<OnboardingLocationViewModel> routerProvider;

        private i_2<Activity> activityProvider;

        private i_2<Intent> intentProvider;

        private i_2<OnboardingNavigator> viewModelProvider;

        private i_2<AppCoroutineScope> sessionProvider;

        private i_2<LocationActivityResultHelper> presenterProvider;

        private i_2<OnboardingViewModel> screenProvider;

        private i_2<FormFrameworkTracker> stateProvider;

        private i_2<BrirenixMigrationViewModel> eventProvider;

        private i_2 multibindingBuilder;

        private i_2<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The app component must be stored before initialize, because the helper methods read the
         * field.
         */
        private OnboardingComponentImpl(AppComponent appComponentParam, Activity activityParam) {
            this.appComponent = appComponentParam;
            initialize(appComponentParam, activityParam);
        }

        private AndroidLocationWrapper createTrackingHelper() {
            return new AndroidLocationWrapper(h_2.d(appComponent.context()), createLocationProvider(), createConfigRepository());
        }

        private SplashAnimationFeature createAddressHelper() {
            return new SplashAnimationFeature(h_2.d(appComponent.featureFactory()));
        }

        private PaymentModule createPaymentHelper() {
            return new PaymentModule(createSessionHelper(), h_2.d(appComponent.paymentModuleDependency()), h_2.d(appComponent.coroutineContexts()));
        }

        private PaymentMethodModule createPaymentRouter() {
            return new PaymentMethodModule(createSessionHelper(), createNetworkHelper());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final Activity activity) {
            this.settingsPreferences = new OnboardingComponentImpl.SettingsPreferencesProvider(appComponent);
            this.loginPreferences = new OnboardingComponentImpl.LoginPreferencesProvider(appComponent);
            this.profileProvider = new OnboardingComponentImpl.ProfileProvider2(appComponent);
            this.accountProvider = new OnboardingComponentImpl.AccountProvider2(appComponent);
            // The store draws on both preference files, the coroutine contexts and the country
            // code.
            this.sessionStore = CacheStoreFactory.create(settingsPreferences, loginPreferences, profileProvider, accountProvider);
            this.sessionStoreFactory = ProfileRepositoryFactory.create(sessionStore);
            this.sessionStoreProvider = LocationRepositoryFactory.create(sessionStore);
            this.serviceProvider = new OnboardingComponentImpl.ServiceProvider(appComponent);
            this.authProvider = new OnboardingComponentImpl.AuthProvider(appComponent);
            this.localeProvider = new OnboardingComponentImpl.LocaleProvider(appComponent);
            this.tokenProvider = ConsentScreenTrackerFactory.create(authProvider, localeProvider, profileProvider);
            this.networkProvider = new OnboardingComponentImpl.NetworkProvider(appComponent);
            this.dataSourceProvider = NotificationPreferencesModelFactory.create(sessionStoreFactory, sessionStoreProvider, serviceProvider, tokenProvider, networkProvider);
            this.featureFlagsProvider = DataHolderFactory.create(authProvider);
            this.searchProvider = ReviewsServiceFactory.create(authProvider, profileProvider, featureFlagsProvider);
            this.reviewProvider = WelcomeViewModelFactory.create(searchProvider);
            this.cacheProvider = CacheServiceFactory.create(authProvider);
            this.contextProvider = new OnboardingComponentImpl.ContextProvider(appComponent);
            this.locationProvider = new OnboardingComponentImpl.LocationProvider(appComponent);
            this.locationHelperProvider = LocationInfoModule.create(locationProvider);
            this.userProvider = new OnboardingComponentImpl.UserProvider(appComponent);
            this.configProvider = BridgeProvider.create(userProvider);
            this.basketProvider = AndroidLocationWrapperFactory.create(contextProvider, locationHelperProvider, configProvider);
            this.menuProvider = new OnboardingComponentImpl.MenuProvider(appComponent);
            this.checkoutProvider = LocationServiceFactory.create(basketProvider, menuProvider);
            this.paymentProvider = new OnboardingComponentImpl.PaymentProvider(appComponent);
            this.notificationsProvider = ShoppingCartRepositoryFactory.create(paymentProvider);
            this.applicationProvider = new OnboardingComponentImpl.ApplicationProvider(appComponent);
            this.retrofitProvider = new OnboardingComponentImpl.RetrofitProvider(appComponent);
            this.restaurantProvider = new OnboardingComponentImpl.RestaurantProvider(appComponent);
            this.rxProvider = ServiceAvailabilityCheckerFactory.create(applicationProvider, retrofitProvider, restaurantProvider);
            this.routerProvider = OnboardingLocationViewModelFactory.create(cacheProvider, checkoutProvider, notificationsProvider, rxProvider);
            // Wraps the fixed activity so it can be passed where a provider is expected.
            this.activityProvider = ws0.f_2.a(activity);
            this.intentProvider = IntentFactory.create(activityProvider);
            this.viewModelProvider = ScreenModule.create(intentProvider);
            this.sessionProvider = new OnboardingComponentImpl.SessionProvider(appComponent);
            this.presenterProvider = ModelProvider.create(menuProvider, basketProvider, TimeSourceFactory.create(), profileProvider, sessionProvider);
            this.screenProvider = OnboardingViewModelFactory.create(viewModelProvider, SimpleProvider.getInstance(), ConfigProvider.getInstance(), presenterProvider);
            this.stateProvider = FormFrameworkTrackerFactory.create(featureFlagsProvider);
            this.eventProvider = BrirenixMigrationViewModelFactory.create(stateProvider, menuProvider);
            // Map of five view model classes to their providers; the size passed to b matches the
            // entries added.
            this.multibindingBuilder = ws0.g_2.b(5).c(ConsentViewModel.class, dataSourceProvider).c(WelcomeViewModel.class, reviewProvider).c(OnboardingLocationViewModel.class, routerProvider).c(OnboardingViewModel.class, screenProvider).c(BrirenixMigrationViewModel.class, eventProvider).b();
            // Wrapped by l_2, so all injections get the factory from the same provider.
            this.viewModelFactoryProvider = ws0.l_2.a(ViewModelMapFactory.create(multibindingBuilder));
        }

        /**
         * Payment coordinator and location service are built fresh for each injection, not shared.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            ActivityMembersInjector.injectOnboardingActivityDependency(instance, h_2.d(appComponent.onboardingActivityDependency()));
            ActivityMembersInjector.injectCountryCode(instance, h_2.d(appComponent.countryCode()));
            ActivityMembersInjector.injectPaymentCoordinator(instance, createFlowHelper());
            ActivityMembersInjector.injectLocationService(instance, createAnalyticsHelper());
            return instance;
        }

        private LocationLogger createLocationProvider() {
            return new LocationLogger(h_2.d(appComponent.logger()));
        }

        private NonCachedLocationFlagProvider createConfigRepository() {
            return new NonCachedLocationFlagProvider(h_2.d(appComponent.featureFactory()));
        }

        /**
         * Builds a new location wrapper and its helpers on every call.
         */
        private LocationServiceProd createAnalyticsHelper() {
            return new LocationServiceProd(createTrackingHelper(), h_2.d(appComponent.appPreferences()));
        }

        private LottieWrapper createNetworkHelper() {
            return new LottieWrapper(h_2.d(appComponent.application()), h_2.d(appComponent.coroutineContexts()));
        }

        private PaymentMethodRepository createStorageHelper() {
            return new PaymentMethodRepository(h_2.d(appComponent.countryCode()));
        }

        private PaymentCoordinator createFlowHelper() {
            return new PaymentCoordinator(createStorageHelper(), createPaymentRouter(), createPaymentHelper());
        }

        /**
         * Depends on createNetworkHelper, which builds a new instance per call, so each repository
         * gets its own.
         */
        private SplashRepository createSessionHelper() {
            return new SplashRepository(h_2.d(appComponent.loginPreferences()), createAddressHelper(), h_2.d(appComponent.splashRepositoryDependency()), createNetworkHelper(), h_2.d(appComponent.splashRepositoryExtraDependency()));
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        /**
         * Each nested provider reads from the app component on every get and passes the value
         * through h_2.d.
         */
        private static final class SettingsPreferencesProvider implements i_2<SharedPreferences> {
            private final AppComponent appComponent;

            SettingsPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return h_2.d(appComponent.settingsPreferences());
            }
        }

        private static final class LoginPreferencesProvider implements i_2<SharedPreferences> {
            private final AppComponent appComponent;

            LoginPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return h_2.d(appComponent.loginPreferences());
            }
        }

        private static final class ProfileProvider2 implements i_2<CoroutineContexts> {
            private final AppComponent appComponent;

            ProfileProvider2(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CoroutineContexts get() {
                return h_2.d(appComponent.coroutineContexts());
            }
        }

        private static final class AccountProvider2 implements i_2<CountryCode> {
            private final AppComponent appComponent;

            AccountProvider2(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CountryCode get() {
                return h_2.d(appComponent.countryCode());
            }
        }

        private static final class ServiceProvider implements i_2<CrashLogger> {
            private final AppComponent appComponent;

            ServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CrashLogger get() {
                return h_2.d(appComponent.crashLogger());
            }
        }

        private static final class AuthProvider implements i_2<AnalyticsListener> {
            private final AppComponent appComponent;

            AuthProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return h_2.d(appComponent.analyticsListener());
            }
        }

        private static final class LocaleProvider implements i_2<TrackerChannel> {
            private final AppComponent appComponent;

            LocaleProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TrackerChannel get() {
                return h_2.d(appComponent.trackerChannel());
            }
        }

        private static final class NetworkProvider implements i_2<OptionalTrackingManager> {
            private final AppComponent appComponent;

            NetworkProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public OptionalTrackingManager get() {
                return h_2.d(appComponent.optionalTrackingManager());
            }
        }

        private static final class ContextProvider implements i_2<Context> {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return h_2.d(appComponent.context());
            }
        }

        private static final class LocationProvider implements i_2<Logger> {
            private final AppComponent appComponent;

            LocationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Logger get() {
                return h_2.d(appComponent.logger());
            }
        }

        private static final class UserProvider implements i_2<FeatureToggle.FeatureFlagFactory> {
            private final AppComponent appComponent;

            UserProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureToggle.FeatureFlagFactory get() {
                return h_2.d(appComponent.featureFactory());
            }
        }

        private static final class MenuProvider implements i_2<AppPreferences> {
            private final AppComponent appComponent;

            MenuProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppPreferences get() {
                return h_2.d(appComponent.appPreferences());
            }
        }

        private static final class PaymentProvider implements i_2<RecentSearchManager> {
            private final AppComponent appComponent;

            PaymentProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RecentSearchManager get() {
                return h_2.d(appComponent.recentSearchManager());
            }
        }

        private static final class ApplicationProvider implements i_2<Application> {
            private final AppComponent appComponent;

            ApplicationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return h_2.d(appComponent.application());
            }
        }

        private static final class RetrofitProvider implements i_2<AppInfo2> {
            private final AppComponent appComponent;

            RetrofitProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppInfo2 get() {
                return h_2.d(appComponent.appInfo());
            }
        }

        private static final class RestaurantProvider implements i_2<DebugPreferences> {
            private final AppComponent appComponent;

            RestaurantProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DebugPreferences get() {
                return h_2.d(appComponent.debugPreferences());
            }
        }

        private static final class SessionProvider implements i_2<AppCoroutineScope> {
            private final AppComponent appComponent;

            SessionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppCoroutineScope get() {
                return h_2.d(appComponent.appCoroutineScope());
            }
        }
    }
}
