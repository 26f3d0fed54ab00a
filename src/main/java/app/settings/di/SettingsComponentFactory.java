/*
 * Builds the object graph behind the main settings screen from an AppCompatActivity and an
 * AppComponent. The builder checks that both were set and passes them to SettingsComponentImpl,
 * whose constructor wires the provider fields in initialize. Each nested Provider class forwards
 * one app component getter and rejects a null result. Factory providers then chain these into
 * account, logout and LanraLia use cases, feature flags, URL settings and two view models. The two
 * view models go into a class-keyed map behind one cached ViewModelFactory, which inject writes
 * into MainSettingsActivity or MainSettingsFragment along with objects built at injection time.
 */
package app.settings.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import account.options.MainSettingsActivityInjector;
import account.options.MainSettingsFragmentInjector;
import account.options.MainSettingsOptionsBinder;
import account.options.MainSettingsViewModel;
import account.options.MainSettingsViewModelFactory;
import account.store.AuthProvider;
import account.user.UserAccountStore;
import app.analytics.wrapper.AnalyticsListenerWrapper;
import app.analytics.wrapper.AnalyticsListenerWrapperFactory;
import app.analytics2.AnalyticsListener;
import app.auth.AuthEventDispatcher;
import app.auth.repository.DependencyBundleFactory;
import app.auth.repository.LogoutRepository;
import auth.AuthStateProvider;
import app.bottomnav.LanguageLabelProvider;
import app.bottomnav.LanguageLabelProviderFactory;
import app.bottomnav.MainSettingsDataUseCase;
import app.bottomnav.MainSettingsDataUseCaseFactory;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.bottomnav.MainSettingsLogoutUseCaseFactory;
import app.checkout.features.CheckoutFeatureFlags;
import app.checkout.features.CheckoutFeatureFlagsFactory;
import app.checkout.features.CorporateOrderingFeature;
import app.checkout.features.CorporateOrderingFeatureFactory;
import app.checkout.features.CourierSignupFeature;
import app.checkout.features.CourierSignupFeatureFactory;
import app.checkout.features.MainSettingsItemsFactoryProvider;
import app.checkout.features.SettingsItem;
import app.consumer.cache.ConsumerStore;
import app.consumer.services.ConsumerServiceFactory;
import app.consumer.di.ConsumerStoreFactory;
import app.consumer.endpoint.ConsumerEndpoint;
import app.consumer.endpoint.ConsumerEndpointFactory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepositoryFactory;
import app.consumer.service.ConsumerService;
import app.countryflag.CountryFlagProvider;
import app.countryflag.CountryFlagProviderFactory;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import config.DeviceInfo;
import app.environment.Environment;
import app.facebook.FacebookWrapper;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.AlcoholSelfExclusionFeatureFactory;
import app.feature.BraneNexFeature;
import app.feature.BraneNexFeatureFactory;
import app.feature.DataConsentFeature;
import app.feature.DataConsentFeatureFactory;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeatureFactory;
import app.feature.HuaweiBraneNexFeatureFactory;
import app.feature.LanraLiaFeature;
import app.feature.LanraLiaFeatureFactory;
import app.feature.JetPlusExperienceFeature;
import app.feature.JetPlusExperienceFeatureFactory;
import app.feature.LanguageSelectorFeature;
import app.feature.LanguageSelectorFeatureFactory;
import app.feature.NewSettingsScreenFeature;
import app.feature.NewSettingsScreenFeatureFactory;
import app.feature.PlayStoreBraneNexFeatureFactory;
import app.feature.RewardsFeature;
import app.feature.RewardsFeatureFactory;
import app.feature.LorroviaFeature;
import app.http.HttpClient;
import app.inject.GetIsLanraLiaAccountUseCase;
import app.inject.GetIsLanraLiaAccountUseCaseFactory;
import app.inject.GetLanraLiaBalanceUseCase;
import app.inject.GetLanraLiaBalanceUseCaseFactory;
import app.inject.LanraLiaBalanceStatusUseCase;
import app.inject.LanraLiaBalanceStatusUseCaseFactory;
import app.lanralia.eligibility.LanraLiaEligibility;
import app.lanralia.eligibility.LanraLiaEligibilityFactory;
import app.lanralia.repository.LanraLiaRepository;
import app.lanralia.repository.LanraLiaRepositoryFactory;
import app.language.LanguageSettings;
import app.legal.AppUrlProvider;
import app.legal.AppUrlProviderFactory;
import app.legal.CookiesPolicyUrlConfig;
import app.legal.CookiesPolicyUrlConfigFactory;
import app.legal.CorporateOrderingUrlConfig;
import app.legal.CorporateOrderingUrlConfigFactory;
import app.legal.CourierSignupUrlConfig;
import app.legal.CourierSignupUrlConfigFactory;
import app.legal.ImprintUrls;
import app.legal.ImprintUrlsFactory;
import app.legal.PrivacyUrls;
import app.legal.PrivacyUrlsFactory;
import app.legal.TermsUrls;
import app.legal.TermsUrlsFactory;
import app.logout.LogoutCleanup;
import app.logout.LogoutCleanupFactory;
import app.logout.LogoutService;
import app.logout.LogoutServiceFactory;
import app.navigation.DestinationRouter;
import app.payments.LanraLiaAccountServiceFactory;
import app.payments.LanraLiaAllowanceServiceFactory;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityCheckerFactory;
import app.preferences.DebugPreferences;
import app.scope.ApplicationScope;
import recentsearch.RecentSearchManager;
import usecase.GetLatestRecentSearchUseCase;
import app.search.usecase.GetLatestRecentSearchUseCaseFactory;
import app.settings.dispatch.AppSettingsDispatcher;
import app.util3.AppService;
import app.util3.ServiceFactory;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import app.web.BaseUrlProvider;
import appconfig.AppComponentConfig;
import appconfig.StringProvider;
import auth.tracking.AuthEventLogger;
import auth.tracking.AuthEventLoggerFactory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModelFactory;
import bottomnav.PricingModuleFactory;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsActivity;
import com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment;
import com.renvalio.lanralia.api.network.LanraLiaAccountService;
import com.renvalio.lanralia.api.network.LanraLiaAllowanceService;
import config.AppConfiguration;
import config.AppInfo;
import config.Brand2;
import config.CountryCode;
import config.SessionManager;
import coroutines.CoroutineContexts;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import session.LogoutUseCase;
import session.LogoutUseCaseFactory;
import session.SessionCleaner;
import session.SessionCleanerFactory;
import tracking.EventTracker;

public final class SettingsComponentFactory {

    /**
     * Each call returns a new, empty Builder. Both setActivity and setAppComponent must be called
     * before build, in either order.
     */
    public static MainSettingsComponent.Builder createBuilder() {
        return new Builder();
    }

    /**
     * Keeps the two required inputs until build. build passes the current references to a new
     * component, so calling it twice gives two independent components that share the same activity
     * and app component.
     */
    private static final class Builder implements MainSettingsComponent.Builder {
        private AppCompatActivity activity;
        private AppComponent appComponent;

        @Override
        public MainSettingsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was never called, so a half-configured builder fails here and not later
            // inside a provider.
            checkBuilderRequirement(activity, AppCompatActivity.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingsComponentImpl(appComponent, activity);
        }

        @Override
        public Builder setActivity(AppCompatActivity activity) {
            // checkNotNull throws NullPointerException at once, so build never sees a null that
            // was set explicitly. Returning this lets the setters be chained.
            this.activity = checkNotNull(activity);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // Same null rule as setActivity.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps appComponent.getAuthStateProvider() as a Provider. Each get() asks the component
     * again, and checkNotNullFromComponent throws if the component returns null. The result feeds
     * the settings data use case, logout cleanup, the LanraLia account and balance-status use
     * cases, and the settings view model.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AuthStateProvider> {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthStateProvider get() {
            return checkNotNullFromComponent(appComponent.getAuthStateProvider());
        }
    }

    /**
     * Forwards getAppConfiguration() with the same null check. In initialize this configuration
     * reaches ConsumerService and both LanraLia network services.
     */
    private static final class AccountStoreProvider implements Provider<AppConfiguration> {
        private final AppComponent appComponent;

        AccountStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppConfiguration get() {
            return checkNotNullFromComponent(appComponent.getAppConfiguration());
        }
    }

    /**
     * Forwards getApplication(). The Application goes to AppService, SessionCleaner,
     * ConsumerStore, the settings logout use case and ServiceAvailabilityChecker.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return checkNotNullFromComponent(appComponent.getApplication());
        }
    }

    /**
     * Forwards getCoroutineContexts(). These contexts are shared by the AppService, logout,
     * consumer and LanraLia chains in initialize.
     */
    private static final class PreferenceStoreProvider implements Provider<CoroutineContexts> {
        private final AppComponent appComponent;

        PreferenceStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CoroutineContexts get() {
            return checkNotNullFromComponent(appComponent.getCoroutineContexts());
        }
    }

    /**
     * Forwards getAppComponentConfig(). Only the AppService factory near the top of initialize
     * uses it.
     */
    private static final class SettingsRepositoryProvider implements Provider<AppComponentConfig> {
        private final AppComponent appComponent;

        SettingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppComponentConfig get() {
            return checkNotNullFromComponent(appComponent.getAppComponentConfig());
        }
    }

    /**
     * Forwards getAppInfo(). It is used only to build ServiceAvailabilityChecker, together with
     * DeviceInfo.
     */
    private static final class ConfigStoreProvider implements Provider<AppInfo> {
        private final AppComponent appComponent;

        ConfigStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppInfo get() {
            return checkNotNullFromComponent(appComponent.getAppInfo());
        }
    }

    /**
     * Forwards getSessionManager(). Only the AppService factory consumes it.
     */
    private static final class SessionManagerProvider implements Provider<SessionManager> {
        private final AppComponent appComponent;

        SessionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionManager get() {
            return checkNotNullFromComponent(appComponent.getSessionManager());
        }
    }

    /**
     * Forwards getLanguageSettings(). It is consumed by the settings data use case and by
     * AppUrlProvider.
     */
    private static final class NetworkClientProvider implements Provider<LanguageSettings> {
        private final AppComponent appComponent;

        NetworkClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LanguageSettings get() {
            return checkNotNullFromComponent(appComponent.getLanguageSettings());
        }
    }

    /**
     * Forwards getCountryCode(). This provider drives the consumer endpoint, the LanraLia
     * repository, the country flag provider and all six legal or signup URL configs.
     */
    private static final class UserSource implements Provider<CountryCode> {
        private final AppComponent appComponent;

        UserSource(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountryCode get() {
            return checkNotNullFromComponent(appComponent.getCountryCode());
        }
    }

    /**
     * Forwards getAnalyticsListener(). It is shared by logout cleanup, the logout service and the
     * analytics wrapper handed to the settings view model.
     */
    private static final class OrderRepositoryProvider implements Provider<AnalyticsListener> {
        private final AppComponent appComponent;

        OrderRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsListener get() {
            return checkNotNullFromComponent(appComponent.getAnalyticsListener());
        }
    }

    /**
     * Forwards getAuthProvider(). Only the LogoutRepository bundle uses it.
     */
    private static final class AuthApiProvider implements Provider<AuthProvider> {
        private final AppComponent appComponent;

        AuthApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthProvider get() {
            return checkNotNullFromComponent(appComponent.getAuthProvider());
        }
    }

    /**
     * Forwards getFacebookWrapper(). Only SessionCleaner uses it.
     */
    private static final class LoginStoreProvider implements Provider<FacebookWrapper> {
        private final AppComponent appComponent;

        LoginStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FacebookWrapper get() {
            return checkNotNullFromComponent(appComponent.getFacebookWrapper());
        }
    }

    /**
     * Forwards getEventTracker(). Its only consumer is AuthEventLogger.
     */
    private static final class LanraLiaConfigProvider implements Provider<EventTracker> {
        private final AppComponent appComponent;

        LanraLiaConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventTracker get() {
            return checkNotNullFromComponent(appComponent.getEventTracker());
        }
    }

    /**
     * Forwards getAuthEventDispatcher(). It is passed to the LogoutRepository bundle.
     */
    private static final class ClientConfigProvider implements Provider<AuthEventDispatcher> {
        private final AppComponent appComponent;

        ClientConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthEventDispatcher get() {
            return checkNotNullFromComponent(appComponent.getAuthEventDispatcher());
        }
    }

    /**
     * Forwards getHttpClient(). It is shared by ConsumerService and the two LanraLia network
     * services.
     */
    private static final class HttpClientProvider implements Provider<HttpClient> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpClient get() {
            return checkNotNullFromComponent(appComponent.getHttpClient());
        }
    }

    /**
     * Forwards getApplicationScope(). Its only consumer is logout cleanup.
     */
    private static final class DialogHelperProvider implements Provider<ApplicationScope> {
        private final AppComponent appComponent;

        DialogHelperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApplicationScope get() {
            return checkNotNullFromComponent(appComponent.getApplicationScope());
        }
    }

    /**
     * Forwards getUserAccountStore(). It feeds LanraLia eligibility and CheckoutFeatureFlags.
     */
    private static final class AccountsRepositoryProvider implements Provider<UserAccountStore> {
        private final AppComponent appComponent;

        AccountsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserAccountStore get() {
            return checkNotNullFromComponent(appComponent.getUserAccountStore());
        }
    }

    /**
     * Forwards getCrashLogger(). The logger reaches SessionCleaner, AuthEventLogger, logout
     * cleanup, the logout service and the settings logout use case.
     */
    private static final class FeatureFlagsProvider implements Provider<CrashLogger> {
        private final AppComponent appComponent;

        FeatureFlagsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CrashLogger get() {
            return checkNotNullFromComponent(appComponent.getCrashLogger());
        }
    }

    /**
     * Forwards getDebugPreferences(). Only logout cleanup uses it.
     */
    private static final class EventLoggerProvider implements Provider<DebugPreferences> {
        private final AppComponent appComponent;

        EventLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DebugPreferences get() {
            return checkNotNullFromComponent(appComponent.getDebugPreferences());
        }
    }

    /**
     * Forwards getFeatureFlagFactory(). Each feature factory called in initialize builds its
     * feature from this flag factory.
     */
    private static final class AppStateProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
        private final AppComponent appComponent;

        AppStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeatureToggle.FeatureFlagFactory get() {
            return checkNotNullFromComponent(appComponent.getFeatureFlagFactory());
        }
    }

    /**
     * Forwards getStringProvider(). It is used for language labels and for the settings items
     * factory.
     */
    private static final class StringsProvider implements Provider<StringProvider> {
        private final AppComponent appComponent;

        StringsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StringProvider get() {
            return checkNotNullFromComponent(appComponent.getStringProvider());
        }
    }

    /**
     * Forwards getDeviceInfo(). It is used only to build ServiceAvailabilityChecker.
     */
    private static final class MenuRepositoryProvider implements Provider<DeviceInfo> {
        private final AppComponent appComponent;

        MenuRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DeviceInfo get() {
            return checkNotNullFromComponent(appComponent.getDeviceInfo());
        }
    }

    /**
     * Forwards getBaseUrlProvider(). It is the base input to AppUrlProvider.
     */
    private static final class WebUrlProvider implements Provider<BaseUrlProvider> {
        private final AppComponent appComponent;

        WebUrlProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BaseUrlProvider get() {
            return checkNotNullFromComponent(appComponent.getBaseUrlProvider());
        }
    }

    /**
     * Forwards getRecentSearchManager(). It is wrapped by the latest-recent-search use case that
     * the bottom navigation view model receives.
     */
    private static final class AddressProvider implements Provider<RecentSearchManager> {
        private final AppComponent appComponent;

        AddressProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RecentSearchManager get() {
            return checkNotNullFromComponent(appComponent.getRecentSearchManager());
        }
    }

    /**
     * Returns LorroviaFeature, taken as is from the app component rather than built from the flag
     * factory.
     */
    private static final class StorageHelperProvider implements Provider<LorroviaFeature> {
        private final AppComponent appComponent;

        StorageHelperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LorroviaFeature get() {
            return checkNotNullFromComponent(appComponent.getLorroviaFeature());
        }
    }

    /**
     * Forwards getEnvironment(). It is given both to ConsumerRepository and directly to the
     * settings view model.
     */
    private static final class ExperimentProvider implements Provider<Environment> {
        private final AppComponent appComponent;

        ExperimentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Environment get() {
            return checkNotNullFromComponent(appComponent.getEnvironment());
        }
    }

    /**
     * Forwards getBrand(). BraneNexFeatureFactory is its only consumer.
     */
    private static final class LocaleProvider implements Provider<Brand2> {
        private final AppComponent appComponent;

        LocaleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Brand2 get() {
            return checkNotNullFromComponent(appComponent.getBrand());
        }
    }

    /**
     * Forwards getDestinationRouter() for the bottom navigation view model. Fragment injection
     * calls the same getter directly instead of going through this provider.
     */
    private static final class PrivacyProvider implements Provider<DestinationRouter> {
        private final AppComponent appComponent;

        PrivacyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DestinationRouter get() {
            return checkNotNullFromComponent(appComponent.getDestinationRouter());
        }
    }

    /**
     * Owns the provider graph for one activity. Every field is assigned once, in initialize.
     * Providers wrapped in DoubleCheck or SingleCheck keep their first result for the life of this
     * component, while the forwarding providers ask the app component on every get().
     */
    private static final class SettingsComponentImpl implements MainSettingsComponent {
        private final SettingsComponentImpl component = this;

        /**
         * Held for createSettingsPresenter, which passes it straight to MainSettingsOptionsBinder.
         * The graph reaches the same object through activityProvider.
         */
        private final AppCompatActivity activity;

        /**
         * Kept after initialize because fragment injection and the helper builders below call its
         * getters directly at injection time.
         */
        private final AppComponent appComponent;

        private Provider<AuthStateProvider> analyticsTracker;

        private Provider<Application> application;

        private Provider<CoroutineContexts> preferenceStore;

        private Provider<SessionManager> sessionManager;

        private Provider<AppComponentConfig> settingsRepository;

        /**
         * Yields the AppService built from Application, coroutine contexts, session manager and
         * app component config. The settings data use case consumes it.
         */
        private Provider<AppService> dispatcherProvider;

        private Provider<LanguageSettings> networkClient;

        private Provider<MainSettingsDataUseCase> accountUseCase;

        private Provider<AppCompatActivity> activityProvider;

        /**
         * Memoized through DoubleCheck in initialize, so every get() returns the first sign-in
         * client built for this activity.
         */
        private Provider<GoogleSignInClient> googleSignInClient;

        private Provider<AuthProvider> authApi;

        private Provider<AuthEventDispatcher> clientConfig;

        private Provider<CrashLogger> crashLogger;

        private Provider<FacebookWrapper> loginStore;

        private Provider<SessionCleaner> paymentRepository;

        private Provider<EventTracker> lanraLiaConfig;

        private Provider<AuthEventLogger> allowanceRepository;

        /**
         * Holds the LogoutRepository provider that the logout use case pairs with the logout
         * service.
         */
        private Provider<LogoutRepository> checkoutUseCase;

        private Provider<AnalyticsListener> analyticsListener;

        private Provider<CountryCode> userProvider;

        private Provider<ConsumerEndpoint> consumerEndpoint;

        private Provider<HttpClient> httpClient;

        private Provider<AppConfiguration> accountStore;

        private Provider<ConsumerService> consumerService;

        private Provider<ConsumerStore> consumerStore;

        private Provider<Environment> environment;

        private Provider<ConsumerRepository> consumerRepository;

        private Provider<ApplicationScope> applicationScope;

        private Provider<DebugPreferences> debugPreferences;

        private Provider<LogoutCleanup> logoutCleanup;

        private Provider<LogoutService> logoutService;

        private Provider<LogoutUseCase> logoutUseCase;

        private Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCase;

        private Provider<UserAccountStore> userAccountStore;

        private Provider<LanraLiaEligibility> lanraLiaEligibility;

        private Provider<LanraLiaAccountService> lanraLiaAccountService;

        private Provider<LanraLiaAllowanceService> lanraLiaAllowanceService;

        private Provider<LanraLiaRepository> lanraLiaRepository;

        private Provider<GetIsLanraLiaAccountUseCase> getIsLanraLiaAccount;

        private Provider<GetLanraLiaBalanceUseCase> getLanraLiaBalance;

        private Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactory;

        private Provider<LanraLiaFeature> lanraLiaFeature;

        private Provider<LanraLiaBalanceStatusUseCase> lanraLiaBalanceStatus;

        private Provider<StringProvider> stringProvider;

        private Provider<LanguageLabelProvider> languageLabelProvider;

        private Provider<AnalyticsListenerWrapper> analyticsListenerWrapper;

        private Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeature;

        private Provider<LorroviaFeature> lorroviaFeature;

        private Provider<LanguageSelectorFeature> languageSelectorFeature;

        private Provider<AppInfo> appInfo;

        private Provider<DeviceInfo> deviceInfo;

        private Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker;

        private Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeature;

        private Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeature;

        private Provider<Brand2> brand;

        private Provider<BraneNexFeature> braneNexFeature;

        private Provider<DataConsentFeature> dataConsentFeature;

        private Provider<CorporateOrderingFeature> corporateOrderingFeature;

        private Provider<CourierSignupFeature> courierSignupFeature;

        private Provider<CheckoutFeatureFlags> checkoutFeatureFlags;

        private Provider<CountryFlagProvider> countryFlagProvider;

        /**
         * Yields the MainSettingsItemsFactory that the settings view model receives. It is built
         * from strings, checkout flags, country flags and service availability.
         */
        private Provider<SettingsItem.MainSettingsItemsFactory> settingsViewModelProvider;

        private Provider<BaseUrlProvider> baseUrlProvider;

        private Provider<ImprintUrls> imprintUrls;

        private Provider<TermsUrls> termsUrls;

        private Provider<PrivacyUrls> privacyUrls;

        private Provider<CookiesPolicyUrlConfig> cookiesPolicyUrlConfig;

        private Provider<CorporateOrderingUrlConfig> corporateOrderingUrlConfig;

        private Provider<CourierSignupUrlConfig> courierSignupUrlConfig;

        private Provider<AppUrlProvider> appUrlProvider;

        /**
         * Yields MainSettingsViewModel, which is registered in the view model map under that
         * class.
         */
        private Provider<MainSettingsViewModel> settingsPresenterProvider;

        private Provider<DestinationRouter> destinationRouter;

        private Provider<RecentSearchManager> recentSearchManager;

        private Provider<GetLatestRecentSearchUseCase> getLatestRecentSearch;

        private Provider<RewardsFeature> rewardsFeature;

        private Provider<JetPlusExperienceFeature> jetPlusExperienceFeature;

        private Provider<NewSettingsScreenFeature> newSettingsScreenFeature;

        private Provider<GooglePlacesSearchFeature> googlePlacesSearchFeature;

        /**
         * Yields BottomNavigationViewModel, the second entry in the view model map.
         */
        private Provider<BottomNavigationViewModel> reviewProvider;

        // View model providers keyed by view model class
        private Provider builderProvider;

        /**
         * Wraps the single ViewModelFactory that both the activity and the fragment receive.
         */
        private Provider<ViewModelFactory> injectorProvider;

        /**
         * Stores both inputs and then runs initialize. The activity argument becomes the fixed
         * instance behind activityProvider, so everything in the graph sees this activity.
         */
        private SettingsComponentImpl(AppComponent appComponent, AppCompatActivity activity) {
            this.activity = activity;
            this.appComponent = appComponent;
            initialize(appComponent, activity);
        }

        /**
         * Fragment injection sets more than activity injection does. Besides the view model
         * factory, the fragment gets a binder, a dispatcher and a navigator.
         */
        @Override
        public void inject(MainSettingsFragment fragment) {
            injectFragment(fragment);
        }

        @Override
        public void inject(MainSettingsActivity activity) {
            injectActivity(activity);
        }

        /**
         * Assigns fields in dependency order. Each factory create call receives the field values
         * as they are at that moment, so a provider passed before its own assignment would be
         * captured as null and would fail only when get() is first called. The suppressions cover
         * the raw Provider casts for the view model map at the end.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final AppComponent appComponent,
                final AppCompatActivity activityParam) {
            this.analyticsTracker = new AnalyticsTrackerProvider(appComponent);
            this.application = new ApplicationProvider(appComponent);
            this.preferenceStore = new PreferenceStoreProvider(appComponent);
            this.sessionManager = new SessionManagerProvider(appComponent);
            this.settingsRepository = new SettingsRepositoryProvider(appComponent);
            // AppService needs Application, coroutine contexts, session manager and app component
            // config, so those four forwarding providers are assigned just above it.
            this.dispatcherProvider = ServiceFactory.create(application, preferenceStore, sessionManager, settingsRepository);
            this.networkClient = new NetworkClientProvider(appComponent);
            this.accountUseCase = MainSettingsDataUseCaseFactory.create(dispatcherProvider, networkClient, analyticsTracker);
            // InstanceFactory turns the activity into a provider that returns this exact object on
            // each get(), and create rejects null.
            this.activityProvider = InstanceFactory.create(activityParam);
            // DoubleCheck memoizes with locking, so the sign-in client for this activity is
            // created on first use and reused after that.
            this.googleSignInClient = DoubleCheck.provider(SignInClientProvider.create(activityProvider));
            this.authApi = new AuthApiProvider(appComponent);
            this.clientConfig = new ClientConfigProvider(appComponent);
            this.crashLogger = new FeatureFlagsProvider(appComponent);
            this.loginStore = new LoginStoreProvider(appComponent);
            // paymentRepository holds a SessionCleaner provider built from the application, crash
            // logger and Facebook wrapper. The LogoutRepository bundle below consumes it.
            this.paymentRepository = SessionCleanerFactory.create(application, crashLogger, loginStore);
            this.lanraLiaConfig = new LanraLiaConfigProvider(appComponent);
            // The AuthEventLogger factory needs the event tracker and crash logger assigned just
            // above it, and it is stored as allowanceRepository.
            AuthEventLoggerFactory authEventLoggerFactory = AuthEventLoggerFactory.create(lanraLiaConfig, crashLogger);
            this.allowanceRepository = authEventLoggerFactory;
            // Builds the LogoutRepository from the auth provider, auth event dispatcher, session
            // cleaner, coroutine contexts and auth event logger, in that argument order.
            this.checkoutUseCase = DependencyBundleFactory.create(authApi, clientConfig, paymentRepository, preferenceStore, allowanceRepository);
            this.analyticsListener = new OrderRepositoryProvider(appComponent);
            this.userProvider = new UserSource(appComponent);
            // The consumer chain runs in this order: the endpoint from the country code, then
            // ConsumerService with the HTTP client and app configuration, then ConsumerRepository
            // with a store built from the Application.
            this.consumerEndpoint = ConsumerEndpointFactory.create(userProvider);
            this.httpClient = new HttpClientProvider(appComponent);
            this.accountStore = new AccountStoreProvider(appComponent);
            this.consumerService = ConsumerServiceFactory.create(consumerEndpoint, httpClient, accountStore);
            this.consumerStore = ConsumerStoreFactory.create(application);
            this.environment = new ExperimentProvider(appComponent);
            this.consumerRepository = ConsumerRepositoryFactory.create(consumerService, consumerStore, preferenceStore, environment);
            this.applicationScope = new DialogHelperProvider(appComponent);
            this.debugPreferences = new EventLoggerProvider(appComponent);
            // Logout cleanup takes the consumer repository, so the consumer chain must already be
            // in place. It also takes analytics, auth state, the crash logger, application scope
            // and debug preferences.
            this.logoutCleanup = LogoutCleanupFactory.create(preferenceStore, analyticsListener, analyticsTracker, consumerRepository, crashLogger, applicationScope, debugPreferences);
            this.logoutService = LogoutServiceFactory.create(analyticsListener, logoutCleanup, preferenceStore, crashLogger);
            // Joins the LogoutRepository provider with the logout service, which come from the two
            // separate chains above.
            this.logoutUseCase = LogoutUseCaseFactory.create(checkoutUseCase, logoutService);
            // GoogleApiAvailabilityProvider.getInstance() is the shared stateless factory and is
            // passed directly, not through a field. The sign-in client argument is the memoized
            // provider from above.
            this.mainSettingsLogoutUseCase = MainSettingsLogoutUseCaseFactory.create(application, GoogleApiAvailabilityProvider.getInstance(), googleSignInClient, logoutUseCase, crashLogger);
            this.userAccountStore = new AccountsRepositoryProvider(appComponent);
            // The LanraLia chain builds eligibility from the user account store, two network
            // services from the app configuration and HTTP client, a repository over both
            // services, and then the account and balance use cases.
            this.lanraLiaEligibility = LanraLiaEligibilityFactory.create(userAccountStore);
            this.lanraLiaAccountService = LanraLiaAccountServiceFactory.create(accountStore, httpClient);
            this.lanraLiaAllowanceService = LanraLiaAllowanceServiceFactory.create(accountStore, httpClient);
            this.lanraLiaRepository = LanraLiaRepositoryFactory.create(preferenceStore, userProvider, lanraLiaAccountService, lanraLiaAllowanceService);
            this.getIsLanraLiaAccount = GetIsLanraLiaAccountUseCaseFactory.create(lanraLiaEligibility, analyticsTracker, preferenceStore, lanraLiaRepository);
            this.getLanraLiaBalance = GetLanraLiaBalanceUseCaseFactory.create(preferenceStore, lanraLiaRepository);
            // Assigned here, after the LanraLia use cases, because lanraLiaFeature on the next
            // line is its first consumer.
            this.featureFlagFactory = new AppStateProvider(appComponent);
            this.lanraLiaFeature = LanraLiaFeatureFactory.create(featureFlagFactory);
            // Combines the LanraLia account check, the balance and the LanraLia feature flag. All
            // three must already exist.
            this.lanraLiaBalanceStatus = LanraLiaBalanceStatusUseCaseFactory.create(getIsLanraLiaAccount, getLanraLiaBalance, lanraLiaFeature, analyticsTracker);
            this.stringProvider = new StringsProvider(appComponent);
            // Language labels come from the string provider. The analytics wrapper wraps the same
            // AnalyticsListener provider used by the logout chain.
            this.languageLabelProvider = LanguageLabelProviderFactory.create(stringProvider);
            this.analyticsListenerWrapper = AnalyticsListenerWrapperFactory.create(analyticsListener);
            this.alcoholSelfExclusionFeature = AlcoholSelfExclusionFeatureFactory.create(featureFlagFactory);
            this.lorroviaFeature = new StorageHelperProvider(appComponent);
            this.languageSelectorFeature = LanguageSelectorFeatureFactory.create(featureFlagFactory);
            this.appInfo = new ConfigStoreProvider(appComponent);
            this.deviceInfo = new MenuRepositoryProvider(appComponent);
            // ServiceAvailabilityChecker is built once as a provider and shared by both
            // store-specific BraneNex features and the settings items factory.
            this.serviceAvailabilityChecker = ServiceAvailabilityCheckerFactory.create(application, appInfo, deviceInfo);
            this.playStoreBraneNexFeature = PlayStoreBraneNexFeatureFactory.create(featureFlagFactory, serviceAvailabilityChecker);
            this.huaweiBraneNexFeature = HuaweiBraneNexFeatureFactory.create(featureFlagFactory, serviceAvailabilityChecker);
            this.brand = new LocaleProvider(appComponent);
            // The brand is passed alongside both store-specific features. The choice between them
            // is made inside BraneNexFeature.
            this.braneNexFeature = BraneNexFeatureFactory.create(featureFlagFactory, playStoreBraneNexFeature, huaweiBraneNexFeature, brand);
            this.dataConsentFeature = DataConsentFeatureFactory.create(featureFlagFactory);
            this.corporateOrderingFeature = CorporateOrderingFeatureFactory.create(featureFlagFactory);
            this.courierSignupFeature = CourierSignupFeatureFactory.create(featureFlagFactory);
            // Gathers nine inputs: eight features plus the user account store. Every feature
            // listed here must therefore be assigned above this line.
            this.checkoutFeatureFlags = CheckoutFeatureFlagsFactory.create(alcoholSelfExclusionFeature, lanraLiaFeature, userAccountStore, lorroviaFeature, languageSelectorFeature, braneNexFeature, dataConsentFeature, corporateOrderingFeature, courierSignupFeature);
            this.countryFlagProvider = CountryFlagProviderFactory.create(userProvider);
            // The settings items factory depends on the checkout flags just built and on the
            // country flag provider, which also reads the CountryCode provider.
            this.settingsViewModelProvider = MainSettingsItemsFactoryProvider.create(stringProvider, checkoutFeatureFlags, countryFlagProvider, serviceAvailabilityChecker);
            this.baseUrlProvider = new WebUrlProvider(appComponent);
            // Each URL config is built from the same CountryCode provider. AppUrlProvider then
            // joins all six with the base URL provider and language settings.
            this.imprintUrls = ImprintUrlsFactory.create(userProvider);
            this.termsUrls = TermsUrlsFactory.create(userProvider);
            this.privacyUrls = PrivacyUrlsFactory.create(userProvider);
            this.cookiesPolicyUrlConfig = CookiesPolicyUrlConfigFactory.create(userProvider);
            this.corporateOrderingUrlConfig = CorporateOrderingUrlConfigFactory.create(userProvider);
            this.courierSignupUrlConfig = CourierSignupUrlConfigFactory.create(userProvider);
            this.appUrlProvider = AppUrlProviderFactory.create(baseUrlProvider, networkClient, imprintUrls, termsUrls, privacyUrls, cookiesPolicyUrlConfig, corporateOrderingUrlConfig, courierSignupUrlConfig);
            // The settings view model takes nine providers that close the settings-screen chains,
            // so all of them must already be assigned.
            this.settingsPresenterProvider = MainSettingsViewModelFactory.create(analyticsTracker, accountUseCase, mainSettingsLogoutUseCase, lanraLiaBalanceStatus, languageLabelProvider, analyticsListenerWrapper, settingsViewModelProvider, environment, appUrlProvider);
            this.destinationRouter = new PrivacyProvider(appComponent);
            this.recentSearchManager = new AddressProvider(appComponent);
            // This use case and the four feature flags below exist only for the bottom navigation
            // view model.
            this.getLatestRecentSearch = GetLatestRecentSearchUseCaseFactory.create(recentSearchManager);
            this.rewardsFeature = RewardsFeatureFactory.create(featureFlagFactory);
            this.jetPlusExperienceFeature = JetPlusExperienceFeatureFactory.create(featureFlagFactory);
            this.newSettingsScreenFeature = NewSettingsScreenFeatureFactory.create(featureFlagFactory);
            this.googlePlacesSearchFeature = GooglePlacesSearchFeatureFactory.create(featureFlagFactory);
            // PricingModuleFactory.create() is called inline and not stored in a field, so only
            // this view model provider holds it.
            this.reviewProvider = BottomNavigationViewModelFactory.create(destinationRouter, PricingModuleFactory.create(), getLatestRecentSearch, rewardsFeature, jetPlusExperienceFeature, newSettingsScreenFeature, googlePlacesSearchFeature);
            // builder(2) sizes the map for exactly these two entries. The raw Provider casts let
            // the two differently typed providers share one map value type.
            this.builderProvider = MapProviderFactory.builder(2)
                    .put(MainSettingsViewModel.class, (Provider) settingsPresenterProvider)
                    .put(BottomNavigationViewModel.class, (Provider) reviewProvider)
                    .build();
            // SingleCheck caches the first ViewModelFactory without locking. Concurrent first
            // calls may each build one, but later calls from both inject paths get the cached one.
            this.injectorProvider = SingleCheck.provider(ViewModelMapFactory.create(builderProvider));
        }

        /**
         * Sets only the view model factory. Repeated injection passes the same cached factory.
         */
        private MainSettingsActivity injectActivity(MainSettingsActivity instance) {
            MainSettingsActivityInjector.injectViewModelFactory(instance, injectorProvider.get());
            return instance;
        }

        /**
         * Sets four members in turn. The view model factory is the cached one, while the binder
         * and dispatcher are newly constructed on each call.
         */
        private MainSettingsFragment injectFragment(MainSettingsFragment instance) {
            MainSettingsFragmentInjector.injectViewModelFactory(instance, injectorProvider.get());
            MainSettingsFragmentInjector.injectMainSettingsOptionsBinder(instance, createSettingsPresenter());
            MainSettingsFragmentInjector.injectAppSettingsDispatcher(instance, new AppSettingsDispatcher());
            // The navigator comes straight from the app component rather than from the
            // destinationRouter provider, and is null-checked the same way.
            MainSettingsFragmentInjector.injectNavigator(instance, checkNotNullFromComponent(appComponent.getDestinationRouter()));
            return instance;
        }

        /**
         * Builds a new binder on each call from the activity, the current country code, a brand
         * string formatter, and the app options and settings feedback. The arguments follow the
         * constructor's positional order.
         */
        private MainSettingsOptionsBinder createSettingsPresenter() {
            return new MainSettingsOptionsBinder(activity,
                                               checkNotNullFromComponent(appComponent.getCountryCode()),
                                               createUserDataHelper(),
                                               checkNotNullFromComponent(appComponent.getAppOptions()),
                                               checkNotNullFromComponent(appComponent.getSettingsFeedback()));
        }

        /**
         * Combines the app resources with a brand name picker, and builds a new picker on every
         * call as well.
         */
        private BrandStringFormatter createUserDataHelper() {
            return new BrandStringFormatter(checkNotNullFromComponent(appComponent.getResources()), createPaymentHelper());
        }

        /**
         * Reads AppConfiguration from the app component at call time instead of through the
         * accountStore provider, with the same null check.
         */
        private BrandNameResourcePicker createPaymentHelper() {
            return new BrandNameResourcePicker(checkNotNullFromComponent(appComponent.getAppConfiguration()));
        }
    }
}
