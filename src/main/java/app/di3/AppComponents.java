package app.di3;

import account.client.GlobalAccountClient;
import account.store.AccessTokenKeys;
import account.store.AccessTokenKeys_Factory;
import account.store.AuthProvider;
import account.store.RefreshTokenKeys;
import account.store.RefreshTokenKeys_Factory;
import account.store.TokenKeys;
import activitytracking.ActivityTracker;
import altevio.NavigationTargetMapper_Factory;
import altevio.ZenvoVoDestinationMapper;
import altevio.ZenvoVoDestinationMapper_Factory;
import analytics.context.ConsentProvider;
import analytics.context.ContextProvider;
import analytics.session.SessionIdHeaderInterceptor;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import app.analytics.CookiesToAnalyticsMapper;
import app.analytics.CookiesToAnalyticsMapper_Factory;
import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics.facebook.FacebookWrapper;
import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics.providers.SnowplowAnalyticsProvider;
import app.analytics2.Analytics;
import app.analytics2.AnalyticsConfig;
import app.analytics2.AnalyticsListener;
import app.analytics2.AnalyticsProviderRegistry;
import app.analytics2.Analytics_Factory;
import app.analytics2.OptionalTrackingManager;
import app.analytics2.TrackingConfig;
import app.analytics4.SnowplowEventTracker;
import app.analytics7.FirebaseAnalyticsTracker;
import app.analytics8.SnowplowTrackerFactory;
import app.analytics8.Tracker;
import app.auth.AuthEventDispatcher;
import app.auth.UserSessionModule;
import app.auth.UserSessionModule_Factory;
import app.auth.repository.AccountRepository;
import app.auth.repository.AccountRepository_Factory;
import app.auth.repository.LogoutRepository;
import app.auth.repository.LogoutRepository_Factory;
import app.auth.social.AuthenticationResultResolver;
import app.auth.social.IntlAccountServiceClient;
import app.auth.social.SocialProvidersSource;
import app.authorization.usecase.ClearMigrationInfoUseCase;
import app.authorization.usecase.ClearMigrationInfoUseCase_Factory;
import app.authorization.usecase.LegacyTakeawayTokenMigrationUseCase;
import app.authorization.usecase.LegacyTakeawayTokenMigrationUseCase_Factory;
import app.belridor.LegacyLocationMapper_Factory;
import app.bootstrap.ApplicationInitializer;
import app.bootstrap.BootstrapDependenciesThatNeedDorreRioReady;
import app.bootstrap.BootstrapRunner;
import app.bootstrap2.AnalyticsEventBufferBootstrapInitializer;
import app.bootstrap2.AnalyticsEventBufferBootstrapInitializer_Factory;
import app.bootstrap2.AnalyticsInitializer;
import app.bootstrap2.AnalyticsInitializer_Factory;
import app.bootstrap2.AppLocaleBootstrapInitializer;
import app.bootstrap2.AppLocaleBootstrapInitializer_Factory;
import app.bootstrap2.ApplicationInitializer_Factory;
import app.bootstrap2.ApplicationLifecycleRegistrar;
import app.bootstrap2.ApplicationLifecycleRegistrar_Factory;
import app.bootstrap2.AuthStateInitializer;
import app.bootstrap2.AuthStateInitializer_Factory;
import app.bootstrap2.BrazeBootstrapInitializer;
import app.bootstrap2.BrazeBootstrapInitializer_Factory;
import app.bootstrap2.CountryCodeCrashKeyInitializer;
import app.bootstrap2.CountryCodeCrashKeyInitializer_Factory;
import app.bootstrap2.CrashLoggerBootstrapInitializer;
import app.bootstrap2.CrashLoggerBootstrapInitializer_Factory;
import app.bootstrap2.CrashReporterBootstrapInitializer_Factory;
import app.bootstrap2.DeleteUnknownSearchHistoryInitializer;
import app.bootstrap2.DeleteUnknownSearchHistoryInitializer_Factory;
import app.bootstrap2.GarsatiaIdBootstrapInitializer;
import app.bootstrap2.GarsatiaIdBootstrapInitializer_Factory;
import app.bootstrap2.GtmBootstrapInitializer;
import app.bootstrap2.GtmBootstrapInitializer_Factory;
import app.bootstrap2.InstabugBootstrapInitializer;
import app.bootstrap2.InstabugBootstrapInitializer_Factory;
import app.bootstrap2.InstallerPackageInitializer;
import app.bootstrap2.InstallerPackageInitializer_Factory;
import app.bootstrap2.LegacyTakeawaySearchLocationMigrationInitializer;
import app.bootstrap2.LegacyTakeawaySearchLocationMigrationInitializer_Factory;
import app.bootstrap2.LegacyTokenMigrationInitializer;
import app.bootstrap2.LegacyTokenMigrationInitializer_Factory;
import app.bootstrap2.LogcatCrashLoggerBootstrapInitializer;
import app.bootstrap2.LogcatCrashLoggerBootstrapInitializer_Factory;
import app.bootstrap2.OkHttpImageLoaderBootstrapInitializer;
import app.bootstrap2.OkHttpImageLoaderBootstrapInitializer_Factory;
import app.bootstrap2.PreferencesBootstrapInitializer;
import app.bootstrap2.PreferencesBootstrapInitializer_Factory;
import app.bootstrap2.StrictModeBootstrapInitializer;
import app.bootstrap2.StrictModeBootstrapInitializer_Factory;
import app.bootstrap2.ThemeBootstrapInitializer;
import app.bootstrap2.ThemeBootstrapInitializer_Factory;
import app.bootstrap2.ThirdPartyLogBridgeInitializer;
import app.bootstrap2.ThirdPartyLogBridgeInitializer_Factory;
import app.braze.AdjustmentType;
import app.braze.AllergenItemView;
import app.braze.AllergenItemView_Factory;
import app.braze.AnalyticsModule;
import app.braze.AnalyticsModule_Factory;
import app.braze.BrandedCrossSell;
import app.braze.BrandedCrossSell_Factory;
import app.braze.BrazeManager;
import app.braze.CreateAppSectionUseCase;
import app.braze.CreateAppSectionUseCase_Factory;
import app.braze.setup.BrazeModule;
import app.braze.setup.BrazeModule_ProvideBrazeConfigFactory;
import app.braze.setup.BrazeModule_ProvideBrazeInstanceFactory;
import app.braze.setup.BrazeModule_ProvideBrazeManagerFactory;
import app.braze.setup.BrazeModule_ProvideBrazePushConfigurationFactory;
import app.cache.pinned.CyriDorRepository;
import app.carousel.tracking.CarouselTracker2;
import app.client.config.ConfigSource;
import app.client.config.FeatureConfiguration;
import app.client.config.Properties;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.crashlog.CrashLogger;
import app.crashlog.CrashLoopDetector;
import app.crashlog.DebugLogger;
import app.crashlog.DeleteAppDataProvider;
import app.crashlog.TimeProvider;
import app.crashlytics.CrashlyticsLogger;
import app.cyridor.PinnedConsumerAddressRepository;
import app.cyridor.mapper.CyriDorMapper;
import app.datetime.Clock2;
import app.destinations.Destinations;
import app.di.providers.MockServiceInterceptor;
import app.di.providers.MockServiceInterceptor_Factory;
import app.di4.AccountModule_ProvideAccountKeysFactory;
import app.di4.AccountModule_ProvideAccountManagerFactory;
import app.di4.AccountModule_ProvideAccountRepositoryFactory;
import app.di4.AccountModule_ProvideAccountTypeFactory;
import app.di4.AnalyticsModule2;
import app.di4.AnalyticsModule2_ProvideAnalyticsConfigFactory;
import app.di4.AnalyticsModule2_ProvideAnalyticsFactory;
import app.di4.AnalyticsModule2_ProvideAnalyticsToolsFactory;
import app.di4.AnalyticsModule2_ProvideAnalyticsTrackerFactory;
import app.di4.AnalyticsModule2_ProvideConsentManagerFactory;
import app.di4.AnalyticsModule2_ProvideFacebookAnalyticsToolFactory;
import app.di4.AnalyticsModule2_ProvideFacebookWrapperFactory;
import app.di4.AnalyticsModule2_ProvideFirebaseAnalyticsFactory;
import app.di4.AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory;
import app.di4.AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory;
import app.di4.AnalyticsModule2_ProvideFirebaseTrackerFactory;
import app.di4.AnalyticsModule2_ProvideFirebaseTrackingManagerFactory;
import app.di4.AnalyticsModule2_ProvideGlobalContextsProviderFactory;
import app.di4.AnalyticsModule2_ProvideOptionalTrackingManagerFactory;
import app.di4.AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory;
import app.di4.AnalyticsModule2_ProvideSnowplowTrackerFactory;
import app.di4.AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory;
import app.di4.AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory;
import app.di4.AnalyticsModule2_ProvideTrackingConfigFactory;
import app.di4.AnalyticsModule_ProvideAnalyticsEventLoggerFactory;
import app.di4.AnalyticsModule_ProvideEventLoggerFactory;
import app.di4.AppInfoModule;
import app.di4.AppInfoModule_ProvideAppConfigFactory;
import app.di4.AppInfoModule_ProvideAppIdentifiersFactory;
import app.di4.AppInfoModule_ProvideAppInfoFactory;
import app.di4.AppInfoModule_ProvideCountryCodeFactory;
import app.di4.AppInfoModule_ProvideDebugSettingsFactory;
import app.di4.AppInfoModule_ProvideDeviceInfoFactory;
import app.di4.AppInfoModule_ProvideEnvironmentFactory;
import app.di4.AppInfoModule_ProvideEnvironmentsFactory;
import app.di4.AppInfoModule_ProvideInstallationIdFactory;
import app.di4.AppInfoModule_ProvideServiceUrlsFactory;
import app.di4.AppInfoModule_ProvideTimeProviderFactory;
import app.di4.AuthModule_CreateAuthManagerFactory;
import app.di4.AuthorizationModule_ProvideAccountHandlerFactory;
import app.di4.AuthorizationModule_ProvideAccountsRepositoryFactory;
import app.di4.AuthorizationModule_ProvideAuthenticationServiceFactory;
import app.di4.AuthorizationModule_ProvideAuthorizationServiceFactory;
import app.di4.AuthorizationModule_ProvideAuthorizationSmartGatewayServiceFactory;
import app.di4.AuthorizationModule_ProvideClientConfigFactory;
import app.di4.AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory;
import app.di4.AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory;
import app.di4.AuthorizationModule_ProvideIntlAccountKongServiceFactory;
import app.di4.AuthorizationModule_ProvideIntlAccountServiceFactory;
import app.di4.AuthorizationModule_ProvideOnCreateAccountHandlerFactory;
import app.di4.AuthorizationModule_ProvideSocialLoginServiceFactory;
import app.di4.BootstrapModule;
import app.di4.BootstrapModule_CreateBootstrapPreferencesFactory;
import app.di4.BootstrapModule_ProvideApplicationContextFactory;
import app.di4.BootstrapModule_ProvideApplicationFactory;
import app.di4.BootstrapModule_ProvideBootstrapDependenciesFactory;
import app.di4.BootstrapModule_ProvideBootstrapRunnerFactory;
import app.di4.BootstrapModule_ProvideCoroutineContextsFactory;
import app.di4.BootstrapModule_ProvideExperimentsBootstrapFactory;
import app.di4.BootstrapModule_ProvideJetBuildConfigFactory;
import app.di4.BootstrapModule_ProvideLocaleProviderFactory;
import app.di4.BootstrapModule_ProvidePaymentsClientFactory;
import app.di4.BootstrapModule_ProvidePaymentsRepositoryFactory;
import app.di4.ConfigModule_ProvideBundledConfigurationReaderFactoryFactory;
import app.di4.ConfigModule_ProvideConfigurationFactory;
import app.di4.ConfigModule_ProvideConfigurationPropertiesFactory;
import app.di4.CookiesPreferenceModule;
import app.di4.CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory;
import app.di4.CoreModule;
import app.di4.CoreModule_ProvideApplicationScopeFactory;
import app.di4.CoreModule_ProvideConnectivityCheckerFactory;
import app.di4.CoreModule_ProvideCoroutineDispatchersFactory;
import app.di4.CoreModule_ProvideCoroutineScopeFactory;
import app.di4.CoreModule_ProvideCountryFormatterFactory;
import app.di4.CoreModule_ProvideDestinationTransformerFactory;
import app.di4.CoreModule_ProvideDistanceFormatterFactory;
import app.di4.CoreModule_ProvideIconographyCacheFactory;
import app.di4.CoreModule_ProvideIconographyLruCacheFactory;
import app.di4.CoreModule_ProvideIntentNavigationLoggerFactory;
import app.di4.CoreModule_ProvideNavigationLoggerFactory;
import app.di4.CoreModule_ProvideResourceResolverFactory;
import app.di4.CoreModule_ProvideUniqueIdGeneratorFactory;
import app.di4.DataModule;
import app.di4.DataModule_ProvideBasketStateHolderFactory;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.di4.DataStoreModule;
import app.di4.DataStoreModule_ProvideAppDataStoreFactory;
import app.di4.DatabaseModule;
import app.di4.DatabaseModule_ProvideLocationDaoFactory;
import app.di4.DatabaseModule_ProvideLocationDatabaseFactory;
import app.di4.DatabaseModule_ProvideLocationHistoryDaoFactory;
import app.di4.DatabaseModule_ProvideLocationHistoryDatabaseFactory;
import app.di4.DatabaseModule_ProvidePinnedConsumerAddressDaoFactory;
import app.di4.DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory;
import app.di4.DatabaseModule_ProvideRecentSearchRepositoryFactory;
import app.di4.DatabaseModule_ProvideRecentSearchUseCaseFactory;
import app.di4.DeviceInfoModule_CreateDeviceInfoFactory;
import app.di4.EventStoreModule_CreateEventStoreFactory;
import app.di4.EventTrackingModule_CreateEventTrackerFactory;
import app.di4.FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory;
import app.di4.GoogleMapsModule;
import app.di4.GoogleMapsModule_CreateGoogleMapsInitialiserFactory;
import app.di4.ImageModule;
import app.di4.ImageModule_ProvideImageLoaderFactory;
import app.di4.ImageModule_ProvideImageProviderFactory;
import app.di4.ImageModule_ProvidePlaceholderProviderFactory;
import app.di4.ListenerModule;
import app.di4.ListenerModule_ProvideSensitiveInformationRepositoryFactory;
import app.di4.NetworkModule;
import app.di4.NetworkModule2;
import app.di4.NetworkModule2_ProvideCrashLoggerFactory;
import app.di4.NetworkModule2_ProvideCrashLoopDetectorFactory;
import app.di4.NetworkModule2_ProvideCrashlyticsSdkFactory;
import app.di4.NetworkModule2_ProvideDeleteAppDataProviderFactory;
import app.di4.NetworkModule2_ProvideNoOpCrashReporterFactory;
import app.di4.NetworkModule_ProvideAnnotatedConverterFactoryFactory;
import app.di4.NetworkModule_ProvideAnonymousAuthInterceptorFactory;
import app.di4.NetworkModule_ProvideCacheFactory;
import app.di4.NetworkModule_ProvideConnectivityManagerFactory;
import app.di4.NetworkModule_ProvideConversationNetworkInterceptorFactory;
import app.di4.NetworkModule_ProvideExperimentsRequestInterceptorFactory;
import app.di4.NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory;
import app.di4.NetworkModule_ProvideGsonFactory;
import app.di4.NetworkModule_ProvideKotlinJsonFactory;
import app.di4.NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory;
import app.di4.NetworkModule_ProvideLoggingInterceptorFactory;
import app.di4.NetworkModule_ProvideLogstashInterceptorFactory;
import app.di4.NetworkModule_ProvideOkHttpClientFactory;
import app.di4.NetworkModule_ProvidePicassoDownloaderFactory;
import app.di4.NetworkModule_ProvidePicassoFactory;
import app.di4.NetworkModule_ProvideRestApiHeadersInterceptorFactory;
import app.di4.NetworkModule_ProvideRestApiOkHttpClientFactory;
import app.di4.NetworkModule_ProvideRetrofitFactory;
import app.di4.NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory;
import app.di4.NetworkModule_ProvideRetrofitWithGsonFactory;
import app.di4.NetworkModule_ProvideSessionIdInterceptorFeatureFactory;
import app.di4.NetworkModule_ProvideTelriLixClientFactory;
import app.di4.NetworkModule_ProvideTelriLixRequestParamsFactory;
import app.di4.NetworkModule_ProvideTelriLixServiceClientFactory;
import app.di4.NetworkModule_ProvideTelriLixServiceFactory;
import app.di4.NetworkModule_ProvideTlsSocketFactoryFactory;
import app.di4.NetworkModule_ProvideTrustManagerFactory;
import app.di4.NetworkModule_ProvideUserAgentInterceptorFactory;
import app.di4.NetworkModule_ProvidesSessionIdHeaderInterceptorFactory;
import app.di4.PerformanceModule2_ProvideFirebasePerformanceTimerFactory;
import app.di4.PerformanceModule2_ProvideKibanaPerformanceTimerFactory;
import app.di4.PerformanceModule2_ProvideLogcatTimerFactory;
import app.di4.PerformanceModule2_ProvidePerformanceTimersFactory;
import app.di4.PerformanceModule_ProvidePerformanceTrackerFactory;
import app.di4.PreferencesModule;
import app.di4.PreferencesModule_ProvideAppPreferencesFactory;
import app.di4.PreferencesModule_ProvideAppSharedPreferencesFactory;
import app.di4.PreferencesModule_ProvideAuthPreferencesFactory;
import app.di4.PreferencesModule_ProvideCookiesPreferencesFactory;
import app.di4.PreferencesModule_ProvideDebugPreferencesFactory;
import app.di4.ResourcesProvider_ProvideResourcesFactory;
import app.di4.ScopedModule_ProvideFeatureCacheFactory;
import app.di4.SessionModule;
import app.di4.SessionModule_ProvideExperimentsRepositoryFactory;
import app.di4.TelemetryModule;
import app.di4.TelemetryModule_CreateLoggerFactory;
import app.di4.TelemetryModule_ProvideLocalRedactors$androidFactory;
import app.experiment.ExperimentApi;
import app.experiment.ExperimentManager;
import app.experiment.ExperimentManager_Factory;
import app.experiment.ExperimentsMapper;
import app.experiment.ExperimentsMapper_Factory;
import app.experiment.ExperimentsRequestFactory;
import app.experiment.ExperimentsRequestFactory_Factory;
import app.experiments.AcceptHeadersInterceptor;
import app.experiments.AnnotationConverterFactory;
import app.experiments.AnonymousAuthInterceptor;
import app.experiments.ApplicationInfoInterceptor;
import app.experiments.ApplicationInfoInterceptor_Factory;
import app.experiments.ClientTokenProvider;
import app.experiments.ConversationNetworkInterceptor;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentInterceptor;
import app.experiments.ExperimentSplitter_Factory;
import app.experiments.ExperimentStore;
import app.experiments.ExperimentStore_Factory;
import app.experiments.LoggingInterceptor;
import app.experiments.NetworkLogInterceptor;
import app.experiments.TlsSocketFactory;
import app.experiments.UserAgentInterceptor;
import app.factory.first.BatchSizeFeature;
import app.factory.first.BatchSizeFeature_Factory;
import app.factory.first.FirebaseAllowlistFlag;
import app.factory.first.FirebaseAllowlistFlag_Factory;
import app.factory.first.HttpFeature;
import app.factory.first.HttpFeature_Factory;
import app.factory.first.SnowplowFlag;
import app.factory.first.SnowplowFlag_Factory;
import app.factory.first.SnowplowMigrationFlag;
import app.factory.first.SnowplowMigrationFlag_Factory;
import app.factory.first.TrackingModuleFlag;
import app.factory.first.TrackingModuleFlag_Factory;
import app.factory2.SearchEventModule;
import app.factory2.SearchEventModule_Factory;
import app.feature.BasketJwtInterceptionFeature;
import app.feature.BasketJwtInterceptionFeature_Factory;
import app.feature.BraneNexFeature;
import app.feature.BraneNexFeature_Factory;
import app.feature.BraneNexFeature_HuaweiBraneNexFeature_Factory;
import app.feature.BraneNexFeature_PlayStoreBraneNexFeature_Factory;
import app.feature.BuildDateVersionCheckFeature;
import app.feature.BuildDateVersionCheckFeature_Factory;
import app.feature.CheckoutNewCustomerDetailsEsFeature;
import app.feature.CheckoutNewCustomerDetailsEsFeature_Factory;
import app.feature.CheckoutNewCustomerDetailsIeFeature;
import app.feature.CheckoutNewCustomerDetailsIeFeature_Factory;
import app.feature.CheckoutNewCustomerDetailsItFeature;
import app.feature.CheckoutNewCustomerDetailsItFeature_Factory;
import app.feature.DataConsentFeature;
import app.feature.DataConsentFeature_Factory;
import app.feature.FeatureToggle;
import app.feature.FeatureToggle_FeatureFlagFactory_Factory;
import app.feature.GlobalAddressSearchFeature;
import app.feature.GlobalAddressSearchFeature_Factory;
import app.feature.GooglePayVoucherFeature;
import app.feature.LorroviaFeature;
import app.feature.MenuSuppressUnconsentedJwtInterceptionFeature;
import app.feature.MenuSuppressUnconsentedJwtInterceptionFeature_Factory;
import app.feature.NewCustomerDetailsAnzFeature;
import app.feature.NewCustomerDetailsAnzFeature_Factory;
import app.feature.OrderTrackingFeedbackFeature;
import app.feature.RewardsFeature;
import app.feature.RewardsFeature_Factory;
import app.feature.SensitiveInformationConsentFeature;
import app.feature.SerpJwtInterceptionFeature;
import app.feature.SerpJwtInterceptionFeature_Factory;
import app.feature.ServiceInformationFeature;
import app.feature.ServiceInformationFeature_Factory;
import app.feature.SnowplowExperimentImpressionsFeature;
import app.feature.SnowplowExperimentImpressionsFeature_Factory;
import app.feature.SnowplowExperimentTracker;
import app.feature.SnowplowExperimentTracker_Factory;
import app.feature.TelleNiaFeature;
import app.feature.TelleNiaFeature_Factory;
import app.feature.UnconsentedJwtSuppression;
import app.feature.UnconsentedJwtSuppression_Factory;
import app.feature.ValreNiaFeature;
import app.features.SessionMigrationLocalFeature;
import app.features.SessionMigrationLocalFeature_Factory;
import app.firebase.GlobalContextEnricher;
import app.firebase.GlobalContextEnricher_Factory;
import app.firebase.TrackerChannel;
import app.firebase.TrackerChannel_Factory;
import app.format.DistanceFormatter;
import app.format.MoneyFormatter;
import app.format.RelativeDateFormatter;
import app.garsatia.GarsatiaIdProvider;
import app.history.LocationHistoryStore;
import app.icons.IconCache;
import app.icons.IconFactory;
import app.imageprovider.ImageUrlProvider;
import app.imageprovider.PlaceholderProvider;
import app.injection.app.PermissionChecker;
import app.injection.app.PermissionChecker_Factory;
import app.instabug.InstabugManager;
import app.instabug.InstabugManager_Factory;
import app.language.LanguageSettings;
import app.location.prefs.LoqateDeletionStatusDataStore;
import app.location.prefs.LoqateDeletionStatusDataStore_Factory;
import app.media.ImageLoader;
import app.navigation.DestinationRouter;
import app.network.error2.NetworkErrorResponseMapper;
import app.network.error2.NetworkErrorResponseMapper_Factory;
import app.nightmode.ThemeManager;
import app.notifications.PushConfiguration;
import app.order.di.ApplicationVersionRepository;
import app.order.di.ApplicationVersionRepository_Factory;
import app.order.di.PromptOtherTenantDownloadRepository;
import app.order.di.PromptOtherTenantDownloadRepository_Factory;
import app.order.di.ServiceInformationFileResolver;
import app.order.di.ServiceInformationFileResolver_Factory;
import app.performance.KibanaTraceLogger;
import app.platform.AdTrackingChecker;
import app.platform.AdTrackingChecker_Factory;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.AppDataStore;
import app.preferences.AppPreferences;
import app.preferences.DataStoreWrapper_Factory;
import app.preferences.DebugPreferences;
import app.recentsearch.RecentSearchStore;
import app.recentsearch2.RecentSearchRepository;
import app.spans.EmptyHolder;
import app.spans.OrientationProvider;
import app.spans.OrientationProvider_Factory;
import app.status.support.AppStatusLifecycleCallbacks;
import app.status.support.AppStatusLifecycleCallbacks_Factory;
import app.status.support.AppStatusPromptStore;
import app.status.support.AppStatusPromptStore_Factory;
import app.status.support.AppSupportLogger;
import app.status.support.AppSupportLogger_Factory;
import app.status.support.BuildDateVersionCheckDelegate;
import app.status.support.BuildDateVersionChecker;
import app.status.support.OtherTenantDownloadFeature;
import app.status.support.OtherTenantDownloadFeature_Factory;
import app.timer.TimerNotifier;
import app.tracking.TimestampProvider_Factory;
import app.tracking3.AppLaunchEventTracker;
import app.tracking3.AppLaunchEventTracker_Factory;
import app.tracking3.AppLaunchedUseCase;
import app.tracking3.AppLaunchedUseCase_Factory;
import app.tracking3.ApplicationForegroundedObserver;
import app.tracking3.ApplicationForegroundedObserver_Factory;
import app.tracking3.OptionalTrackingHelper;
import app.tracking3.OptionalTrackingHelper_Factory;
import app.tracking5.FirebaseTracker;
import app.update.CheckForUpdateUseCase;
import app.util.optional.Optional;
import app.util3.AccessibilityReporter;
import app.util3.AccessibilityReporter_Factory;
import app.util3.NetworkStatus;
import app.version.module.ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory;
import app.version.module.ApplicationVersionModule_CreateBuildDateVersionCheckerFactory;
import app.version.module.ApplicationVersionModule_CreateFeatureServiceProviderFactory;
import app.version.module.ApplicationVersionModule_CreateVersionCheckControllerFactory;
import app.versionstatus.VersionProvider;
import appconfig.AppComponentConfig;
import appconfig.DefaultCountrySelector;
import appconfig.DefaultCountrySelector_Factory;
import appconfig.IntlOrUkServiceSelector;
import appconfig.IntlOrUkServiceSelector_Factory;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import auth.token.ParseClientIdUseCase;
import auth.token.ParseClientIdUseCase_Factory;
import auth.token.ParseUserDetailsUseCase;
import auth.token.ParseUserDetailsUseCase_Factory;
import auth.tracking.AuthApiTracker;
import auth.tracking.AuthApiTracker_Factory;
import auth.tracking.IdentifyEventLogger;
import auth.tracking.IdentifyEventLogger_Factory;
import authorization.AuthorizationServiceClient;
import authorization.AuthorizationServiceClient_Factory;
import authorization.SearchCatalogModule;
import authorization.SearchCatalogModule_Factory;
import basket2.BasketStateHolder;
import basket2.SensitiveInformationConsentDelegate;
import com.braze.Braze;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.renvalio.analytics.gtm.GtmSdk;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService;
import com.renvalio.authorization.api.kong.service.TelriLixService;
import com.renvalio.di.broadcastreceivers.PackageReplacedDelegate;
import com.renvalio.di.broadcastreceivers.PackageReplacedReceiver;
import com.renvalio.di.broadcastreceivers.PackageReplacedReceiver_MembersInjector;
import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;
import com.renvalio.location.api.db.recentsearch.LocationDatabase;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import config.AppConfiguration;
import config.AppInfo;
import config.AppPackageNames;
import config.Brand2;
import config.CountryCode;
import config.CountryCodeUtil;
import config.CountryCodeUtil_Factory;
import config.DeviceInfo;
import config.NetworkUrls;
import config.ReleaseTrack;
import configlogging.ConfigurationFailureLogger;
import configlogging.ConfigurationFailureLogger_Factory;
import configlogging.DebugLogger_Factory;
import configlogging.ErrorLogger;
import configlogging.ErrorLogger_Factory;
import configlogging.PerformanceLogger_Factory;
import configlogging.UnrecognisedEnumLogger;
import configlogging.UnrecognisedEnumLogger_Factory;
import consent.ConsentValidityChecker;
import consent.ConsentValidityChecker_Factory;
import cookies.usecase.GetCookiesPreferenceUseCase;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import di.application.LocationSettingsChecker;
import di.application.LocationSettingsChecker_Factory;
import environment.Environment;
import experiments.api.ValidateApiExperimentUseCase;
import experiments.api.ValidateApiExperimentUseCase_Factory;
import experiments.api.ValidateApiExperimentsUseCase;
import experiments.api.ValidateApiExperimentsUseCase_Factory;
import featurecache.FeatureCache;
import featurecache.FeatureCacheSource_Factory;
import featureflags.FeatureFlagManager;
import featureflags.PreemptiveRefreshTokenFeature;
import featureflags.PreemptiveRefreshTokenFeature_Factory;
import features.OtacLoginFeature;
import features.OtacLoginFeature_Factory;
import features.SearchFilterSource;
import features.SearchFilterSource_Factory;
import features.SearchRadiusSource;
import features.SearchRadiusSource_Factory;
import googlepay.GooglePayPaymentsUtil;
import java.util.Set;
import javax.annotation.processing.Generated;
import javax.net.ssl.X509TrustManager;
import kirk.logging.Kirk;
import kirk.logging.LogRedactor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import location.info.LocationLogger;
import location.info.LocationLogger_Factory;
import maps.initialiser.GoogleMapsInitialiser;
import migration.LegacyTakeAwayUserInfoProvider;
import migration.LegacyTakeAwayUserInfoProvider_Factory;
import migration.LegacyTakeawayGuestProvider;
import migration.LegacyTakeawayGuestProvider_Factory;
import migration.LegacyTakeawayPrefsSocialTypeMapper_Factory;
import migration.MigrationStatusDataStore;
import migration.MigrationStatusDataStore_Factory;
import navigation.destinations.RewardsRouteResolver;
import navigation.destinations.RewardsRouteResolver_Factory;
import navigation.destinations.TelleNiaRouteResolver;
import navigation.destinations.TelleNiaRouteResolver_Factory;
import navigation.listener.NavigatorListener;
import navigation.redirect2.DestinationFactory_Factory;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import oneapp.BrazeOneAppAttributeFeature;
import oneapp.BrazeOneAppAttributeFeature_Factory;
import receiver.BaseBroadcastReceiver_MembersInjector;
import recentsearch.RecentSearchManager;
import redaction.RedactionRules_Factory;
import reporting.ReportSink;
import repository.CacheStore;
import repository.CacheStore_Factory;
import retrofit2.Retrofit;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import session.migration.LegacySessionMigrationTracker;
import session.migration.LegacySessionMigrationTracker_Factory;
import session.migration.MigrationTrackingEventFactory_Factory;
import telrilix.TelriLixServiceClient;
import usecase.DeleteUnknownSearchHistoryUseCase;
import usecase.DeleteUnknownSearchHistoryUseCase_Factory;
import usecase.MigrateLegacyTakeawaySearchHistoryUseCase;
import usecase.MigrateLegacyTakeawaySearchHistoryUseCase_Factory;
import vertical.VerticalSection;
import xs.AuthEventLogger;
import xs.AuthEventLogger_Factory;
import xs.AuthStateProviderLogger;
import xs.AuthStateProviderLogger_Factory;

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
public final class AppComponents {
  private AppComponents() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    private AppComponentConfig appComponentConfig;

    @Override
    public Builder appComponentConfig(AppComponentConfig appComponentConfig) {
      this.appComponentConfig = Preconditions.checkNotNull(appComponentConfig);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appComponentConfig, AppComponentConfig.class);
      return new AppComponentImpl(new CoreModule(), new AnalyticsModule2(), new AppInfoModule(), new BrazeModule(), new BootstrapModule(), new CookiesPreferenceModule(), new DataModule(), new DataStoreModule(), new DatabaseModule(), new GoogleMapsModule(), new ImageModule(), new ListenerModule(), new NetworkModule(), new NetworkModule2(), new PreferencesModule(), new SessionModule(), new TelemetryModule(), appComponentConfig);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final BootstrapModule bootstrapModule;

    private final AppComponentConfig appComponentConfig;

    private final CoreModule coreModule;

    private final AnalyticsModule2 analyticsModule2;

    private final SessionModule sessionModule;

    private final CookiesPreferenceModule cookiesPreferenceModule;

    private final NetworkModule2 networkModule2;

    private final AppInfoModule appInfoModule;

    private final DatabaseModule databaseModule;

    private final BrazeModule brazeModule;

    private final ListenerModule listenerModule;

    private final AppComponentImpl appComponentImpl = this;

    Provider<AppComponentConfig> appComponentConfigProvider;

    Provider<AppConfiguration> provideAppConfigProvider;

    Provider<CountryCode> provideCountryCodeProvider;

    Provider<Application> provideApplicationProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<Properties> provideConfigurationPropertiesProvider;

    Provider<ConfigSource> provideBundledConfigurationReaderFactoryProvider;

    Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    Provider<Environment> provideEnvironmentProvider;

    Provider<SharedPreferences> provideAppSharedPreferencesProvider;

    Provider<SharedPreferences> provideCookiesPreferencesProvider;

    Provider<TimeProvider> provideTimeProvider;

    Provider<FeatureCache> provideFeatureCacheProvider;

    Provider<FeatureFlagManager> createFeatureFlagsRepositoryProvider;

    Provider<FeatureConfiguration> provideConfigurationProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<BatchSizeFeature> batchSizeFeatureProvider;

    Provider<HttpFeature> httpFeatureProvider;

    Provider<AppInfo> provideAppInfoProvider;

    Provider<Set<LogRedactor>> provideLocalRedactors$androidProvider;

    Provider<Set<LogRedactor>> setOfLogRedactorProvider;

    Provider<Kirk> createLoggerProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<CrashlyticsLogger> provideCrashlyticsSdkProvider;

    Provider<DeleteAppDataProvider> provideDeleteAppDataProvider;

    Provider<CrashLoopDetector> provideCrashLoopDetectorProvider;

    Provider<CrashLogger> provideCrashLoggerProvider;

    Provider<Gson> provideGsonProvider;

    Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

    Provider<NetworkLogInterceptor> provideLogstashInterceptorProvider;

    Provider<ApplicationInfoInterceptor> applicationInfoInterceptorProvider;

    Provider<SnowplowTrackerFactory> provideSnowplowTrackerFactoryProvider;

    Provider<FeatureToggle> provideSessionIdInterceptorFeatureProvider;

    Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    Provider<FirebaseAnalyticsTracker> provideFirebaseAnalyticsWrapperProvider;

    Provider<JetBuildConfig> provideJetBuildConfigProvider;

    Provider<FacebookWrapper> provideFacebookWrapperProvider;

    Provider<FirebaseTracker> provideFirebaseTrackerProvider;

    Provider<SnowplowFlag> snowplowFlagProvider;

    Provider<SnowplowMigrationFlag> snowplowMigrationFlagProvider;

    Provider<AppCoroutineScope> provideApplicationScopeProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    Provider<CoroutineContexts> provideCoroutineContextsProvider;

    Provider<LanguageSettings> createEventTrackerProvider;

    Provider<DataConsentFeature> dataConsentFeatureProvider;

    Provider<ConsentProvider> provideConsentManagerProvider;

    Provider<ContextProvider> provideGlobalContextsProvider;

    Provider<Tracker> provideSnowplowTrackerProvider;

    Provider<CacheStore> cacheStoreProvider;

    Provider<SerpJwtInterceptionFeature> serpJwtInterceptionFeatureProvider;

    Provider<BasketJwtInterceptionFeature> basketJwtInterceptionFeatureProvider;

    Provider<MenuSuppressUnconsentedJwtInterceptionFeature> menuSuppressUnconsentedJwtInterceptionFeatureProvider;

    Provider<UnconsentedJwtSuppression> unconsentedJwtSuppressionProvider;

    Provider<GetCookiesPreferenceUseCase> provideCookiesPreferenceUseCaseProvider;

    Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

    Provider<Analytics> analyticsProvider;

    Provider<OptionalTrackingManager> provideOptionalTrackingManagerProvider;

    Provider<SessionIdHeaderInterceptor> providesSessionIdHeaderInterceptorProvider;

    Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

    Provider<AnalyticsListener> provideEventLoggerProvider;

    Provider<LoggingInterceptor> provideLogIntoAnalyticsInterceptorProvider;

    Provider<HttpCacheFactory> httpCacheFactoryProvider;

    Provider<Cache> provideCacheProvider;

    Provider<Optional<X509TrustManager>> provideTrustManagerProvider;

    Provider<Optional<TlsSocketFactory>> provideTlsSocketFactoryProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<SnowplowExperimentImpressionsFeature> snowplowExperimentImpressionsFeatureProvider;

    Provider<SnowplowExperimentTracker> snowplowExperimentTrackerProvider;

    Provider<ErrorLogger> errorLoggerProvider;

    Provider<UnrecognisedEnumLogger> unrecognisedEnumLoggerProvider;

    Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider;

    Provider<OkHttp3Downloader> providePicassoDownloaderProvider;

    Provider<Picasso> providePicassoProvider;

    Provider<AppPackageNames> provideAppIdentifiersProvider;

    Provider<AccountManager> provideAccountManagerProvider;

    Provider<String> provideAccountTypeProvider;

    Provider<AccessTokenKeys> accessTokenKeysProvider;

    Provider<RefreshTokenKeys> refreshTokenKeysProvider;

    Provider<TokenKeys> provideAccountKeysProvider;

    Provider<ParseUserDetailsUseCase> parseUserDetailsUseCaseProvider;

    Provider<AppDataStore> provideAppDataStoreProvider;

    Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider;

    Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestProvider;

    Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

    Provider<SharedPreferences> provideAuthPreferencesProvider;

    Provider<DebugPreferences> provideDebugPreferencesProvider;

    Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

    Provider<AuthProvider> provideAccountRepositoryProvider;

    Provider<NetworkStatus> provideConnectivityCheckerProvider;

    Provider<AcceptHeadersInterceptor> provideRestApiHeadersInterceptorProvider;

    Provider<Json> provideKotlinJsonProvider;

    Provider<AnnotationConverterFactory> provideAnnotatedConverterFactoryProvider;

    Provider<Retrofit> provideRetrofitWithAnnotatedConverterProvider;

    Provider<TelriLixService> provideTelriLixServiceProvider;

    Provider<app.auth3.AuthProvider> provideTelriLixRequestParamsProvider;

    Provider<TelriLixServiceClient> provideTelriLixClientProvider;

    Provider<ClientTokenProvider> provideTelriLixServiceClientProvider;

    Provider<AnonymousAuthInterceptor> provideAnonymousAuthInterceptorProvider;

    Provider<ConversationNetworkInterceptor> provideConversationNetworkInterceptorProvider;

    Provider<ExperimentHeaderInterceptor> provideExperimentsRequestInterceptorProvider;

    Provider<ExperimentStore> experimentStoreProvider;

    Provider<ExperimentInterceptor> provideExperimentsUsedResponseInterceptorProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<KibanaTraceLogger> provideKibanaPerformanceTimerProvider;

    Provider<TimerNotifier> providePerformanceTimersProvider;

    Provider<GarsatiaIdProvider> providePerformanceTrackerProvider;

    Provider<NetworkUrls> provideServiceUrlsProvider;

    Provider<ReleaseTrack> provideDebugSettingsProvider;

    Provider<NewCustomerDetailsAnzFeature> newCustomerDetailsAnzFeatureProvider;

    Provider<CheckoutNewCustomerDetailsEsFeature> checkoutNewCustomerDetailsEsFeatureProvider;

    Provider<CheckoutNewCustomerDetailsIeFeature> checkoutNewCustomerDetailsIeFeatureProvider;

    Provider<CheckoutNewCustomerDetailsItFeature> checkoutNewCustomerDetailsItFeatureProvider;

    Provider<ZenvoVoDestinationMapper> zenvoVoDestinationMapperProvider;

    Provider<TelleNiaFeature> telleNiaFeatureProvider;

    Provider<TelleNiaRouteResolver> telleNiaRouteResolverProvider;

    Provider<RewardsFeature> rewardsFeatureProvider;

    Provider<RewardsRouteResolver> rewardsRouteResolverProvider;

    Provider<Destinations> provideNavigationLoggerProvider;

    Provider<NavigatorListener> provideIntentNavigationLoggerProvider;

    Provider<DestinationRouter> provideDestinationTransformerProvider;

    Provider<MoneyFormatter> provideCountryFormatterProvider;

    Provider<DefaultCountrySelector> defaultCountrySelectorProvider;

    Provider<DistanceFormatter> provideDistanceFormatterProvider;

    Provider<OkHttpClient> provideRestApiOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitWithGsonProvider;

    Provider<EmptyHolder> provideUniqueIdGeneratorProvider;

    Provider<BasketStateHolder> provideBasketStateHolderProvider;

    Provider<Braze> provideBrazeInstanceProvider;

    Provider<IconCache> provideIconographyLruCacheProvider;

    Provider<IconFactory> provideIconographyCacheProvider;

    Provider<RelativeDateFormatter> provideResourceResolverProvider;

    Provider<Set<Environment>> provideEnvironmentsProvider;

    Provider<ImageUrlProvider> provideImageProvider;

    Provider<PlaceholderProvider> providePlaceholderProvider;

    Provider<ImageLoader> provideImageLoaderProvider;

    Provider<CountryCodeCrashKeyInitializer> countryCodeCrashKeyInitializerProvider;

    Provider<FirebaseAnalyticsProvider> provideFirebaseAnalyticsToolProvider;

    Provider<ReportSink> provideFacebookAnalyticsToolProvider;

    Provider<SnowplowAnalyticsProvider> provideSnowplowAnalyticsProvider;

    Provider<AnalyticsProviderRegistry> provideAnalyticsToolsProvider;

    Provider<GtmSdk> provideAnalyticsTrackerProvider;

    Provider<GtmBootstrapInitializer> gtmBootstrapInitializerProvider;

    Provider<ThemeManager> createDeviceInfoProvider;

    Provider<ThemeBootstrapInitializer> themeBootstrapInitializerProvider;

    Provider<InstallationTracker> createBootstrapPreferencesProvider;

    Provider<PreferencesBootstrapInitializer> preferencesBootstrapInitializerProvider;

    Provider<TrackingConfig> provideTrackingConfigProvider;

    Provider<AnalyticsConfig> provideAnalyticsConfigProvider;

    Provider<OptionalTrackingHelper> optionalTrackingHelperProvider;

    Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;

    Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;

    Provider<Brand2> provideLocaleProvider;

    Provider<BraneNexFeature> braneNexFeatureProvider;

    Provider<SessionCleaner> sessionCleanerProvider;

    Provider<AuthEventLogger> authEventLoggerProvider;

    Provider<LogoutRepository> logoutRepositoryProvider;

    Provider<AuthorizationService> provideAuthorizationServiceProvider;

    Provider<AuthorizationSmartGatewayService> provideAuthorizationSmartGatewayServiceProvider;

    Provider<SearchCatalogModule> searchCatalogModuleProvider;

    Provider<ParseClientIdUseCase> parseClientIdUseCaseProvider;

    Provider<SearchFilterSource> searchFilterSourceProvider;

    Provider<SearchEventModule> searchEventModuleProvider;

    Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

    Provider<AuthApiTracker> authApiTrackerProvider;

    Provider<AuthStateProviderLogger> authStateProviderLoggerProvider;

    Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider;

    Provider<AuthStateProvider> createAuthManagerProvider;

    Provider<SnowplowEventTracker> provideSnowplowTrackerSettingsProvider;

    Provider<TrackingModuleFlag> trackingModuleFlagProvider;

    Provider<GlobalContextEnricher> globalContextEnricherProvider;

    Provider<FirebaseAllowlistFlag> firebaseAllowlistFlagProvider;

    Provider<app.firebase.FirebaseTracker> provideFirebaseTrackingManagerProvider;

    Provider<AnalyticsInitializer> analyticsInitializerProvider;

    Provider<AnalyticsEventBuffer> provideAnalyticsProvider;

    Provider<AnalyticsEventBufferBootstrapInitializer> analyticsEventBufferBootstrapInitializerProvider;

    Provider<GarsatiaIdBootstrapInitializer> garsatiaIdBootstrapInitializerProvider;

    Provider<AuthenticationService> provideAuthenticationServiceProvider;

    Provider<UserSessionModule> userSessionModuleProvider;

    Provider<GlobalUnauthenticatedAccountService> provideGlobalUnauthenticatedAccountServiceProvider;

    Provider<GlobalAuthenticatedAccountService> provideGlobalAuthenticatedAccountServiceProvider;

    Provider<AuthenticationResultResolver> provideOnCreateAccountHandlerProvider;

    Provider<GlobalAccountClient> provideAccountsRepositoryProvider;

    Provider<IntlAccountService> provideIntlAccountServiceProvider;

    Provider<IntlAccountKongService> provideIntlAccountKongServiceProvider;

    Provider<SearchRadiusSource> searchRadiusSourceProvider;

    Provider<IntlAccountServiceClient> provideSocialLoginServiceProvider;

    Provider<IntlOrUkServiceSelector> intlOrUkServiceSelectorProvider;

    Provider<SocialProvidersSource> provideClientConfigProvider;

    Provider<OtacLoginFeature> otacLoginFeatureProvider;

    Provider<AccountRepository> accountRepositoryProvider;

    Provider<ConsumerClient> provideConsumerClientProvider;

    Provider<ConsumerRepository> consumerRepositoryProvider;

    Provider<IdentifyEventLogger> identifyEventLoggerProvider;

    Provider<LegacySessionMigrationTracker> legacySessionMigrationTrackerProvider;

    Provider<SessionMigrationLocalFeature> sessionMigrationLocalFeatureProvider;

    Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider;

    Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider;

    Provider<GoogleMapsInitialiser> createGoogleMapsInitialiserProvider;

    Provider<PaymentsClient> providePaymentsClientProvider;

    Provider<GooglePayPaymentsUtil> providePaymentsRepositoryProvider;

    Provider<PermissionChecker> permissionCheckerProvider;

    Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

    Provider<OrientationProvider> orientationProvider;

    Provider<AccessibilityReporter> accessibilityReporterProvider;

    Provider<AdTrackingChecker> adTrackingCheckerProvider;

    Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider;

    Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider;

    Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider;

    Provider<ExperimentApi> provideExperimentsRepositoryProvider;

    Provider<ExperimentManager> experimentManagerProvider;

    Provider<ApplicationInitializer> provideExperimentsBootstrapProvider;

    Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider;

    Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider;

    Provider<BootstrapDependenciesThatNeedDorreRioReady> provideBootstrapDependenciesProvider;

    Provider<BuildDateVersionCheckFeature> buildDateVersionCheckFeatureProvider;

    Provider<BuildDateVersionChecker> createBuildDateVersionCheckerProvider;

    Provider<AppSupportLogger> appSupportLoggerProvider;

    Provider<BuildDateVersionCheckDelegate> createBuildDateVersionCheckDelegateProvider;

    Provider<ServiceInformationFeature> serviceInformationFeatureProvider;

    Provider<MockServiceInterceptor> mockServiceInterceptorProvider;

    Provider<VersionProvider> createFeatureServiceProvider;

    Provider<ServiceInformationFileResolver> serviceInformationFileResolverProvider;

    Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider;

    Provider<AppStatusPromptStore> appStatusPromptStoreProvider;

    Provider<OtherTenantDownloadFeature> otherTenantDownloadFeatureProvider;

    Provider<CountryCodeUtil> countryCodeUtilProvider;

    Provider<PromptOtherTenantDownloadRepository> promptOtherTenantDownloadRepositoryProvider;

    Provider<CheckForUpdateUseCase> createVersionCheckControllerProvider;

    Provider<AppStatusLifecycleCallbacks> appStatusLifecycleCallbacksProvider;

    Provider<ApplicationLifecycleRegistrar> applicationLifecycleRegistrarProvider;

    Provider<LogcatCrashLoggerBootstrapInitializer> logcatCrashLoggerBootstrapInitializerProvider;

    Provider<InstabugManager> instabugManagerProvider;

    Provider<InstabugBootstrapInitializer> instabugBootstrapInitializerProvider;

    Provider<ThirdPartyLogBridgeInitializer> thirdPartyLogBridgeInitializerProvider;

    Provider<PushConfiguration> provideBrazePushConfigurationProvider;

    Provider<BrandedCrossSell> brandedCrossSellProvider;

    Provider<AdjustmentType> provideBrazeConfigProvider;

    Provider<BrazeOneAppAttributeFeature> brazeOneAppAttributeFeatureProvider;

    Provider<BrazeManager> provideBrazeManagerProvider;

    Provider<BrazeBootstrapInitializer> brazeBootstrapInitializerProvider;

    Provider<StrictModeBootstrapInitializer> strictModeBootstrapInitializerProvider;

    Provider<AppLocaleBootstrapInitializer> appLocaleBootstrapInitializerProvider;

    Provider<CrashLoggerBootstrapInitializer> crashLoggerBootstrapInitializerProvider;

    Provider<app.bootstrap2.ApplicationInitializer> applicationInitializerProvider;

    Provider<LocationHistoryDatabase> provideLocationHistoryDatabaseProvider;

    Provider<LocationHistoryStore> provideLocationHistoryDaoProvider;

    Provider<LocationDatabase> provideLocationDatabaseProvider;

    Provider<RecentSearchStore> provideLocationDaoProvider;

    Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

    Provider<GlobalAddressSearchFeature> globalAddressSearchFeatureProvider;

    Provider<RecentSearchManager> provideRecentSearchUseCaseProvider;

    Provider<LocationLogger> locationLoggerProvider;

    Provider<MigrateLegacyTakeawaySearchHistoryUseCase> migrateLegacyTakeawaySearchHistoryUseCaseProvider;

    Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider;

    Provider<LoqateDeletionStatusDataStore> loqateDeletionStatusDataStoreProvider;

    Provider<DeleteUnknownSearchHistoryUseCase> deleteUnknownSearchHistoryUseCaseProvider;

    Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider;

    Provider<AuthStateInitializer> authStateInitializerProvider;

    Provider<OkHttpImageLoaderBootstrapInitializer> okHttpImageLoaderBootstrapInitializerProvider;

    Provider<InstallerPackageInitializer> installerPackageInitializerProvider;

    AppComponentImpl(CoreModule coreModuleParam, AnalyticsModule2 analyticsModule2Param,
        AppInfoModule appInfoModuleParam, BrazeModule brazeModuleParam,
        BootstrapModule bootstrapModuleParam, CookiesPreferenceModule cookiesPreferenceModuleParam,
        DataModule dataModuleParam, DataStoreModule dataStoreModuleParam,
        DatabaseModule databaseModuleParam, GoogleMapsModule googleMapsModuleParam,
        ImageModule imageModuleParam, ListenerModule listenerModuleParam,
        NetworkModule networkModuleParam, NetworkModule2 networkModule2Param,
        PreferencesModule preferencesModuleParam, SessionModule sessionModuleParam,
        TelemetryModule telemetryModuleParam, AppComponentConfig appComponentConfigParam) {
      this.bootstrapModule = bootstrapModuleParam;
      this.appComponentConfig = appComponentConfigParam;
      this.coreModule = coreModuleParam;
      this.analyticsModule2 = analyticsModule2Param;
      this.sessionModule = sessionModuleParam;
      this.cookiesPreferenceModule = cookiesPreferenceModuleParam;
      this.networkModule2 = networkModule2Param;
      this.appInfoModule = appInfoModuleParam;
      this.databaseModule = databaseModuleParam;
      this.brazeModule = brazeModuleParam;
      this.listenerModule = listenerModuleParam;
      initialize(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize2(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize3(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize4(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize5(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize6(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize7(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize8(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize9(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize10(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);
      initialize11(coreModuleParam, analyticsModule2Param, appInfoModuleParam, brazeModuleParam, bootstrapModuleParam, cookiesPreferenceModuleParam, dataModuleParam, dataStoreModuleParam, databaseModuleParam, googleMapsModuleParam, imageModuleParam, listenerModuleParam, networkModuleParam, networkModule2Param, preferencesModuleParam, sessionModuleParam, telemetryModuleParam, appComponentConfigParam);

    }

    PackageReplacedDelegate packageReplacedDelegate() {
      return new PackageReplacedDelegate(provideConfigurationProvider.get(), provideOkHttpClientProvider.get(), crashLogger(), application(), CoreModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(coreModule), provideCoroutineScopeProvider.get());
    }

    SessionCleaner sessionCleaner() {
      return new SessionCleaner(application(), crashLogger(), facebookWrapper());
    }

    AuthEventLogger authEventLogger() {
      return new AuthEventLogger(createLoggerProvider.get(), crashLogger());
    }

    LogoutRepository logoutRepository() {
      return new LogoutRepository(provideAccountRepositoryProvider.get(), EventStoreModule_CreateEventStoreFactory.createEventStore(), sessionCleaner(), coroutineContexts(), authEventLogger());
    }

    AuthorizationService authorizationService() {
      return AuthorizationModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(provideRetrofitProvider.get());
    }

    AuthorizationSmartGatewayService authorizationSmartGatewayService() {
      return AuthorizationModule_ProvideAuthorizationSmartGatewayServiceFactory.provideAuthorizationSmartGatewayService(provideRetrofitProvider.get(), provideAppConfigProvider.get());
    }

    SearchCatalogModule searchCatalogModule() {
      return new SearchCatalogModule(provideGsonProvider.get());
    }

    ParseClientIdUseCase parseClientIdUseCase() {
      return new ParseClientIdUseCase(crashLogger());
    }

    SearchFilterSource searchFilterSource() {
      return new SearchFilterSource(featureFlagFactory());
    }

    SearchEventModule searchEventModule() {
      return new SearchEventModule(provideCountryCodeProvider.get());
    }

    AuthorizationServiceClient authorizationServiceClient() {
      return new AuthorizationServiceClient(provideCountryCodeProvider.get(), authorizationService(), authorizationSmartGatewayService(), provideAppConfigProvider.get(), provideAppInfoProvider.get(), provideAppPreferencesProvider.get(), searchCatalogModule(), providePerformanceTrackerProvider.get(), parseClientIdUseCase(), authEventLogger(), coroutineContexts(), searchFilterSource(), searchEventModule());
    }

    AuthApiTracker authApiTracker() {
      return new AuthApiTracker(eventLogger());
    }

    AuthStateProviderLogger authStateProviderLogger() {
      return new AuthStateProviderLogger(crashLogger());
    }

    PreemptiveRefreshTokenFeature preemptiveRefreshTokenFeature() {
      return new PreemptiveRefreshTokenFeature(featureFlagFactory());
    }

    ExperimentsRequestFactory experimentsRequestFactory() {
      return new ExperimentsRequestFactory(provideAppSharedPreferencesProvider.get(), provideCountryCodeProvider.get(), provideAppInfoProvider.get());
    }

    ValidateApiExperimentsUseCase validateApiExperimentsUseCase() {
      return new ValidateApiExperimentsUseCase(new ValidateApiExperimentUseCase());
    }

    ExperimentApi experimentApi() {
      return SessionModule_ProvideExperimentsRepositoryFactory.provideExperimentsRepository(sessionModule, provideRetrofitProvider.get(), experimentsRequestFactory(), provideAppConfigProvider.get(), new ExperimentsMapper(), validateApiExperimentsUseCase());
    }

    DataConsentFeature dataConsentFeature() {
      return new DataConsentFeature(featureFlagFactory());
    }

    CacheStore cacheStore() {
      return new CacheStore(provideCookiesPreferencesProvider.get(), provideAppSharedPreferencesProvider.get(), BootstrapModule_ProvideCoroutineContextsFactory.provideCoroutineContexts(bootstrapModule, appComponentConfig), provideCountryCodeProvider.get());
    }

    SerpJwtInterceptionFeature serpJwtInterceptionFeature() {
      return new SerpJwtInterceptionFeature(featureFlagFactory());
    }

    BasketJwtInterceptionFeature basketJwtInterceptionFeature() {
      return new BasketJwtInterceptionFeature(featureFlagFactory());
    }

    MenuSuppressUnconsentedJwtInterceptionFeature menuSuppressUnconsentedJwtInterceptionFeature() {
      return new MenuSuppressUnconsentedJwtInterceptionFeature(featureFlagFactory());
    }

    UnconsentedJwtSuppression unconsentedJwtSuppression() {
      return new UnconsentedJwtSuppression(serpJwtInterceptionFeature(), basketJwtInterceptionFeature(), menuSuppressUnconsentedJwtInterceptionFeature());
    }

    CrashlyticsLogger crashlyticsLogger() {
      return NetworkModule2_ProvideCrashlyticsSdkFactory.provideCrashlyticsSdk(networkModule2, provideAppPreferencesProvider.get(), appComponentConfig);
    }

    DeleteAppDataProvider deleteAppDataProvider() {
      return NetworkModule2_ProvideDeleteAppDataProviderFactory.provideDeleteAppDataProvider(networkModule2, application());
    }

    CrashLoopDetector crashLoopDetector() {
      return NetworkModule2_ProvideCrashLoopDetectorFactory.provideCrashLoopDetector(networkModule2, provideAppPreferencesProvider.get(), provideTimeProvider.get(), deleteAppDataProvider(), DoubleCheck.lazy(provideConfigurationProvider));
    }

    FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule2_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule2, application());
    }

    FirebaseAnalyticsTracker firebaseAnalyticsTracker() {
      return AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory.provideFirebaseAnalyticsWrapper(analyticsModule2, firebaseAnalytics());
    }

    FirebaseTracker firebaseTracker() {
      return AnalyticsModule2_ProvideFirebaseTrackerFactory.provideFirebaseTracker(analyticsModule2, firebaseAnalyticsTracker());
    }

    LocationDatabase locationDatabase() {
      return DatabaseModule_ProvideLocationDatabaseFactory.provideLocationDatabase(databaseModule, application());
    }

    RecentSearchStore recentSearchStore() {
      return DatabaseModule_ProvideLocationDaoFactory.provideLocationDao(databaseModule, locationDatabase());
    }

    RecentSearchRepository recentSearchRepository() {
      return DatabaseModule_ProvideRecentSearchRepositoryFactory.provideRecentSearchRepository(databaseModule, recentSearchStore());
    }

    GlobalAddressSearchFeature globalAddressSearchFeature() {
      return new GlobalAddressSearchFeature(featureFlagFactory());
    }

    ServiceAvailabilityChecker serviceAvailabilityChecker() {
      return new ServiceAvailabilityChecker(application(), provideAppInfoProvider.get(), provideDebugPreferencesProvider.get());
    }

    KibanaTraceLogger kibanaTraceLogger() {
      return PerformanceModule2_ProvideKibanaPerformanceTimerFactory.provideKibanaPerformanceTimer(createLoggerProvider.get());
    }

    PushConfiguration pushConfiguration() {
      return BrazeModule_ProvideBrazePushConfigurationFactory.provideBrazePushConfiguration(brazeModule, serviceAvailabilityChecker(), application());
    }

    BrandedCrossSell brandedCrossSell() {
      return new BrandedCrossSell(provideCountryCodeProvider.get());
    }

    AdjustmentType adjustmentType() {
      return BrazeModule_ProvideBrazeConfigFactory.provideBrazeConfig(brazeModule, application(), serviceAvailabilityChecker(), provideAppPreferencesProvider.get(), authStateProvider(), provideAppConfigProvider.get(), brandedCrossSell());
    }

    BrazeOneAppAttributeFeature brazeOneAppAttributeFeature() {
      return new BrazeOneAppAttributeFeature(featureFlagFactory());
    }

    BuildDateVersionCheckFeature buildDateVersionCheckFeature() {
      return new BuildDateVersionCheckFeature(featureFlagFactory());
    }

    BuildDateVersionChecker buildDateVersionChecker() {
      return ApplicationVersionModule_CreateBuildDateVersionCheckerFactory.createBuildDateVersionChecker(buildDateVersionCheckFeature(), provideAppPreferencesProvider.get());
    }

    AppSupportLogger appSupportLogger() {
      return new AppSupportLogger(createLoggerProvider.get());
    }

    SensitiveInformationConsentFeature sensitiveInformationConsentFeature() {
      return new SensitiveInformationConsentFeature(featureFlagFactory());
    }

    CyriDorMapper cyriDorMapper() {
      return new CyriDorMapper(new Clock2());
    }

    PinnedConsumerAddressDatabase pinnedConsumerAddressDatabase() {
      return DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory.providePinnedConsumerAddressDatabase(databaseModule, application());
    }

    CyriDorRepository cyriDorRepository() {
      return DatabaseModule_ProvidePinnedConsumerAddressDaoFactory.providePinnedConsumerAddressDao(databaseModule, pinnedConsumerAddressDatabase());
    }

    BootstrapRunner bootstrapRunner() {
      return BootstrapModule_ProvideBootstrapRunnerFactory.provideBootstrapRunner(bootstrapModule, appComponentConfig, countryCodeCrashKeyInitializerProvider, gtmBootstrapInitializerProvider, themeBootstrapInitializerProvider, preferencesBootstrapInitializerProvider, CrashReporterBootstrapInitializer_Factory.create(), analyticsInitializerProvider, analyticsEventBufferBootstrapInitializerProvider, garsatiaIdBootstrapInitializerProvider, legacyTokenMigrationInitializerProvider, provideBootstrapDependenciesProvider, applicationLifecycleRegistrarProvider, logcatCrashLoggerBootstrapInitializerProvider, instabugBootstrapInitializerProvider, thirdPartyLogBridgeInitializerProvider, brazeBootstrapInitializerProvider, strictModeBootstrapInitializerProvider, appLocaleBootstrapInitializerProvider, crashLoggerBootstrapInitializerProvider, applicationInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateInitializerProvider, okHttpImageLoaderBootstrapInitializerProvider, installerPackageInitializerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.appComponentConfigProvider = InstanceFactory.create(appComponentConfigParam);
      this.provideAppConfigProvider = DoubleCheck.provider(AppInfoModule_ProvideAppConfigFactory.create(appInfoModuleParam, appComponentConfigProvider));
      this.provideCountryCodeProvider = DoubleCheck.provider(AppInfoModule_ProvideCountryCodeFactory.create(appInfoModuleParam, appComponentConfigProvider));
      this.provideApplicationProvider = BootstrapModule_ProvideApplicationFactory.create(bootstrapModuleParam, appComponentConfigProvider);
      this.provideDeviceInfoProvider = AppInfoModule_ProvideDeviceInfoFactory.create(appInfoModuleParam, provideApplicationProvider);
      this.provideAppPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppPreferencesFactory.create(preferencesModuleParam, provideApplicationProvider));
      this.provideConfigurationPropertiesProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationPropertiesFactory.create(provideAppConfigProvider, provideCountryCodeProvider, provideDeviceInfoProvider, provideAppPreferencesProvider));
      this.provideBundledConfigurationReaderFactoryProvider = DoubleCheck.provider(ConfigModule_ProvideBundledConfigurationReaderFactoryFactory.create(provideApplicationProvider));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
      this.provideEnvironmentProvider = DoubleCheck.provider(AppInfoModule_ProvideEnvironmentFactory.create(appInfoModuleParam, appComponentConfigProvider));
      this.provideAppSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationProvider));
      this.provideCookiesPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCookiesPreferencesFactory.create(preferencesModuleParam, provideApplicationProvider));
      this.provideTimeProvider = SingleCheck.provider(AppInfoModule_ProvideTimeProviderFactory.create(appInfoModuleParam));
      this.provideFeatureCacheProvider = DoubleCheck.provider(ScopedModule_ProvideFeatureCacheFactory.create(provideTimeProvider, appComponentConfigProvider, FeatureCacheSource_Factory.create()));
      this.createFeatureFlagsRepositoryProvider = FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory.create(provideCountryCodeProvider, provideApplicationProvider);
      this.provideConfigurationProvider = new DelegateFactory<>();
      this.featureFlagFactoryProvider = FeatureToggle_FeatureFlagFactory_Factory.create(provideFeatureCacheProvider, createFeatureFlagsRepositoryProvider, provideConfigurationProvider);
      this.batchSizeFeatureProvider = BatchSizeFeature_Factory.create(featureFlagFactoryProvider);
      this.httpFeatureProvider = HttpFeature_Factory.create(featureFlagFactoryProvider);
      this.provideAppInfoProvider = DoubleCheck.provider(AppInfoModule_ProvideAppInfoFactory.create(appInfoModuleParam, provideApplicationProvider));
      this.provideLocalRedactors$androidProvider = TelemetryModule_ProvideLocalRedactors$androidFactory.create(telemetryModuleParam, RedactionRules_Factory.create());
      this.setOfLogRedactorProvider = SetFactory.<LogRedactor>builder(0, 1).addCollectionProvider(provideLocalRedactors$androidProvider).build();
      this.createLoggerProvider = DoubleCheck.provider(TelemetryModule_CreateLoggerFactory.create(telemetryModuleParam, provideApplicationProvider, provideEnvironmentProvider, provideAppSharedPreferencesProvider, provideAppConfigProvider, appComponentConfigProvider, batchSizeFeatureProvider, httpFeatureProvider, provideAppInfoProvider, provideCountryCodeProvider, setOfLogRedactorProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(networkModuleParam, provideApplicationProvider));
      this.provideCrashlyticsSdkProvider = NetworkModule2_ProvideCrashlyticsSdkFactory.create(networkModule2Param, provideAppPreferencesProvider, appComponentConfigProvider);
      this.provideDeleteAppDataProvider = NetworkModule2_ProvideDeleteAppDataProviderFactory.create(networkModule2Param, provideApplicationProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideCrashLoopDetectorProvider = NetworkModule2_ProvideCrashLoopDetectorFactory.create(networkModule2Param, provideAppPreferencesProvider, provideTimeProvider, provideDeleteAppDataProvider, provideConfigurationProvider);
      this.provideCrashLoggerProvider = NetworkModule2_ProvideCrashLoggerFactory.create(networkModule2Param, createLoggerProvider, provideCrashlyticsSdkProvider, provideCrashLoopDetectorProvider, appComponentConfigProvider);
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.networkErrorResponseMapperProvider = NetworkErrorResponseMapper_Factory.create(provideCrashLoggerProvider, provideGsonProvider);
      this.provideLogstashInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLogstashInterceptorFactory.create(networkModuleParam, createLoggerProvider, provideConnectivityManagerProvider, networkErrorResponseMapperProvider));
      this.applicationInfoInterceptorProvider = ApplicationInfoInterceptor_Factory.create(provideAppConfigProvider, provideAppInfoProvider);
      this.provideSnowplowTrackerFactoryProvider = AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory.create(analyticsModule2Param, provideAppInfoProvider, provideApplicationProvider, provideCountryCodeProvider, provideEnvironmentProvider);
      this.provideSessionIdInterceptorFeatureProvider = NetworkModule_ProvideSessionIdInterceptorFeatureFactory.create(networkModuleParam, featureFlagFactoryProvider);
      this.provideFirebaseAnalyticsProvider = AnalyticsModule2_ProvideFirebaseAnalyticsFactory.create(analyticsModule2Param, provideApplicationProvider);
      this.provideFirebaseAnalyticsWrapperProvider = AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory.create(analyticsModule2Param, provideFirebaseAnalyticsProvider);
      this.provideJetBuildConfigProvider = BootstrapModule_ProvideJetBuildConfigFactory.create(bootstrapModuleParam, appComponentConfigProvider);
      this.provideFacebookWrapperProvider = AnalyticsModule2_ProvideFacebookWrapperFactory.create(analyticsModule2Param, provideApplicationProvider, provideAppConfigProvider, provideJetBuildConfigProvider, appComponentConfigProvider);
      this.provideFirebaseTrackerProvider = AnalyticsModule2_ProvideFirebaseTrackerFactory.create(analyticsModule2Param, provideFirebaseAnalyticsWrapperProvider);
      this.snowplowFlagProvider = SnowplowFlag_Factory.create(featureFlagFactoryProvider);
      this.snowplowMigrationFlagProvider = SnowplowMigrationFlag_Factory.create(featureFlagFactoryProvider);
      this.provideApplicationScopeProvider = SingleCheck.provider(CoreModule_ProvideApplicationScopeFactory.create(coreModuleParam));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(CoreModule_ProvideCoroutineScopeFactory.create(coreModuleParam, provideApplicationScopeProvider));
      this.provideCoroutineContextsProvider = BootstrapModule_ProvideCoroutineContextsFactory.create(bootstrapModuleParam, appComponentConfigProvider);
      this.createEventTrackerProvider = DoubleCheck.provider(EventTrackingModule_CreateEventTrackerFactory.create(provideApplicationProvider, provideCoroutineScopeProvider, provideCrashLoggerProvider, provideCountryCodeProvider, provideCoroutineContextsProvider));
      this.dataConsentFeatureProvider = DataConsentFeature_Factory.create(featureFlagFactoryProvider);
      this.provideConsentManagerProvider = AnalyticsModule2_ProvideConsentManagerFactory.create(analyticsModule2Param, dataConsentFeatureProvider);
      this.provideGlobalContextsProvider = AnalyticsModule2_ProvideGlobalContextsProviderFactory.create(analyticsModule2Param, createEventTrackerProvider, provideCountryCodeProvider, provideAppInfoProvider, provideAppPreferencesProvider, provideConsentManagerProvider);
      this.provideSnowplowTrackerProvider = AnalyticsModule2_ProvideSnowplowTrackerFactory.create(analyticsModule2Param, provideSnowplowTrackerFactoryProvider, snowplowFlagProvider, snowplowMigrationFlagProvider, provideGlobalContextsProvider);
      this.cacheStoreProvider = CacheStore_Factory.create(provideCookiesPreferencesProvider, provideAppSharedPreferencesProvider, provideCoroutineContextsProvider, provideCountryCodeProvider);
      this.serpJwtInterceptionFeatureProvider = SerpJwtInterceptionFeature_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.basketJwtInterceptionFeatureProvider = BasketJwtInterceptionFeature_Factory.create(featureFlagFactoryProvider);
      this.menuSuppressUnconsentedJwtInterceptionFeatureProvider = MenuSuppressUnconsentedJwtInterceptionFeature_Factory.create(featureFlagFactoryProvider);
      this.unconsentedJwtSuppressionProvider = UnconsentedJwtSuppression_Factory.create(serpJwtInterceptionFeatureProvider, basketJwtInterceptionFeatureProvider, menuSuppressUnconsentedJwtInterceptionFeatureProvider);
      this.provideCookiesPreferenceUseCaseProvider = CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.create(cookiesPreferenceModuleParam, dataConsentFeatureProvider, cacheStoreProvider, ConsentValidityChecker_Factory.create(), unconsentedJwtSuppressionProvider);
      this.cookiesToAnalyticsMapperProvider = CookiesToAnalyticsMapper_Factory.create(provideCookiesPreferenceUseCaseProvider);
      this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(provideCoroutineScopeProvider, provideCoroutineContextsProvider, provideCountryCodeProvider));
      this.provideOptionalTrackingManagerProvider = AnalyticsModule2_ProvideOptionalTrackingManagerFactory.create(analyticsModule2Param, provideFirebaseAnalyticsWrapperProvider, provideFacebookWrapperProvider, provideFirebaseTrackerProvider, provideSnowplowTrackerProvider, provideCoroutineScopeProvider, cookiesToAnalyticsMapperProvider, analyticsProvider);
      this.providesSessionIdHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesSessionIdHeaderInterceptorFactory.create(networkModuleParam, provideSnowplowTrackerFactoryProvider, provideSessionIdInterceptorFeatureProvider, provideOptionalTrackingManagerProvider));
      this.provideUserAgentInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideUserAgentInterceptorFactory.create(networkModuleParam, provideAppInfoProvider));
      this.provideEventLoggerProvider = AnalyticsModule_ProvideEventLoggerFactory.create(appComponentConfigProvider, analyticsProvider);
      this.provideLogIntoAnalyticsInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory.create(networkModuleParam, provideEventLoggerProvider));
      this.httpCacheFactoryProvider = HttpCacheFactory_Factory.create(provideApplicationProvider);
      this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, httpCacheFactoryProvider));
      this.provideTrustManagerProvider = DoubleCheck.provider(NetworkModule_ProvideTrustManagerFactory.create(networkModuleParam));
      this.provideTlsSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideTlsSocketFactoryFactory.create(networkModuleParam, provideTrustManagerProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideLogstashInterceptorProvider, applicationInfoInterceptorProvider, providesSessionIdHeaderInterceptorProvider, provideUserAgentInterceptorProvider, provideLogIntoAnalyticsInterceptorProvider, provideCacheProvider, provideTrustManagerProvider, provideTlsSocketFactoryProvider, provideCrashLoggerProvider));
      this.trackerChannelProvider = DoubleCheck.provider(TrackerChannel_Factory.create(provideCoroutineScopeProvider));
      this.snowplowExperimentImpressionsFeatureProvider = SnowplowExperimentImpressionsFeature_Factory.create(featureFlagFactoryProvider);
      this.snowplowExperimentTrackerProvider = SnowplowExperimentTracker_Factory.create(provideEventLoggerProvider, TimestampProvider_Factory.create(), trackerChannelProvider, snowplowExperimentImpressionsFeatureProvider);
      this.errorLoggerProvider = ErrorLogger_Factory.create(provideCrashLoggerProvider);
      this.unrecognisedEnumLoggerProvider = UnrecognisedEnumLogger_Factory.create(provideCrashLoggerProvider);
      this.configurationFailureLoggerProvider = ConfigurationFailureLogger_Factory.create(provideCrashLoggerProvider);
      DelegateFactory.setDelegate(provideConfigurationProvider, DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory.create(appComponentConfigProvider, provideConfigurationPropertiesProvider, provideApplicationProvider, provideBundledConfigurationReaderFactoryProvider, provideOkHttpClientProvider, snowplowExperimentTrackerProvider, PerformanceLogger_Factory.create(), errorLoggerProvider, DebugLogger_Factory.create(), unrecognisedEnumLoggerProvider, configurationFailureLoggerProvider)));
      this.providePicassoDownloaderProvider = DoubleCheck.provider(NetworkModule_ProvidePicassoDownloaderFactory.create(networkModuleParam, provideOkHttpClientProvider));
      this.providePicassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicassoFactory.create(networkModuleParam, provideApplicationProvider, providePicassoDownloaderProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideAppIdentifiersProvider = DoubleCheck.provider(AppInfoModule_ProvideAppIdentifiersFactory.create(appInfoModuleParam, provideCountryCodeProvider));
      this.provideAccountManagerProvider = SingleCheck.provider(AccountModule_ProvideAccountManagerFactory.create(provideApplicationProvider));
      this.provideAccountTypeProvider = SingleCheck.provider(AccountModule_ProvideAccountTypeFactory.create(provideApplicationProvider));
      this.accessTokenKeysProvider = AccessTokenKeys_Factory.create(provideAppInfoProvider, provideCountryCodeProvider);
      this.refreshTokenKeysProvider = RefreshTokenKeys_Factory.create(provideAppInfoProvider, provideCountryCodeProvider);
      this.provideAccountKeysProvider = DoubleCheck.provider(AccountModule_ProvideAccountKeysFactory.create(provideAppInfoProvider, provideCountryCodeProvider, accessTokenKeysProvider, refreshTokenKeysProvider));
      this.parseUserDetailsUseCaseProvider = ParseUserDetailsUseCase_Factory.create(provideCrashLoggerProvider);
      this.provideAppDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideAppDataStoreFactory.create(dataStoreModuleParam, provideApplicationProvider, DataStoreWrapper_Factory.create()));
      this.migrationStatusDataStoreProvider = MigrationStatusDataStore_Factory.create(provideAppDataStoreProvider);
      this.provideApplicationContextProvider = BootstrapModule_ProvideApplicationContextFactory.create(bootstrapModuleParam, provideApplicationProvider);
      this.legacyTakeAwayUserInfoProvider = LegacyTakeAwayUserInfoProvider_Factory.create(provideApplicationContextProvider);
      this.legacyTakeawayGuestProvider = LegacyTakeawayGuestProvider_Factory.create(provideApplicationContextProvider, provideCountryCodeProvider);
      this.clearMigrationInfoUseCaseProvider = ClearMigrationInfoUseCase_Factory.create(migrationStatusDataStoreProvider, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestProvider);
      this.provideAuthPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAuthPreferencesFactory.create(preferencesModuleParam, provideApplicationProvider));
      this.provideDebugPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDebugPreferencesFactory.create(preferencesModuleParam, provideApplicationProvider));
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(provideApplicationProvider, provideAppInfoProvider, provideDebugPreferencesProvider);
      this.provideAccountRepositoryProvider = SingleCheck.provider(AccountModule_ProvideAccountRepositoryFactory.create(provideAccountManagerProvider, provideAccountTypeProvider, provideAccountKeysProvider, parseUserDetailsUseCaseProvider, provideAppPreferencesProvider, clearMigrationInfoUseCaseProvider, provideCrashLoggerProvider, provideAuthPreferencesProvider, serviceAvailabilityCheckerProvider));
      this.provideConnectivityCheckerProvider = SingleCheck.provider(CoreModule_ProvideConnectivityCheckerFactory.create(coreModuleParam, provideConnectivityManagerProvider, appComponentConfigProvider));
      this.provideRestApiHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideRestApiHeadersInterceptorFactory.create(networkModuleParam, provideAppSharedPreferencesProvider, provideAppConfigProvider, provideCountryCodeProvider));
      this.provideKotlinJsonProvider = DoubleCheck.provider(NetworkModule_ProvideKotlinJsonFactory.create(networkModuleParam));
      this.provideAnnotatedConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideAnnotatedConverterFactoryFactory.create(networkModuleParam, provideGsonProvider, provideKotlinJsonProvider));
      this.provideRetrofitWithAnnotatedConverterProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitWithAnnotatedConverterFactory.create(networkModuleParam, provideOkHttpClientProvider, provideAnnotatedConverterFactoryProvider, provideAppConfigProvider));
      this.provideTelriLixServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTelriLixServiceFactory.create(networkModuleParam, provideAppConfigProvider, provideRetrofitWithAnnotatedConverterProvider));
      this.provideTelriLixRequestParamsProvider = DoubleCheck.provider(NetworkModule_ProvideTelriLixRequestParamsFactory.create(networkModuleParam, provideAppConfigProvider, appComponentConfigProvider));
      this.provideTelriLixClientProvider = DoubleCheck.provider(NetworkModule_ProvideTelriLixClientFactory.create(networkModuleParam, provideTelriLixServiceProvider, provideTelriLixRequestParamsProvider, provideCrashLoggerProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideTelriLixServiceClientProvider = DoubleCheck.provider(NetworkModule_ProvideTelriLixServiceClientFactory.create(networkModuleParam, provideConnectivityCheckerProvider, provideTelriLixClientProvider, appComponentConfigProvider, provideAppPreferencesProvider, provideCrashLoggerProvider));
      this.createAuthManagerProvider = new DelegateFactory<>();
      this.provideAnonymousAuthInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAnonymousAuthInterceptorFactory.create(networkModuleParam, provideTelriLixServiceClientProvider, createAuthManagerProvider));
      this.provideConversationNetworkInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideConversationNetworkInterceptorFactory.create(networkModuleParam, appComponentConfigProvider));
      this.provideExperimentsRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideExperimentsRequestInterceptorFactory.create(networkModuleParam, provideAppSharedPreferencesProvider, ExperimentSplitter_Factory.create(), createFeatureFlagsRepositoryProvider));
      this.experimentStoreProvider = ExperimentStore_Factory.create(provideAppSharedPreferencesProvider, provideEventLoggerProvider, ExperimentSplitter_Factory.create(), createLoggerProvider, TimestampProvider_Factory.create());
      this.provideExperimentsUsedResponseInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory.create(networkModuleParam, experimentStoreProvider, createFeatureFlagsRepositoryProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideRestApiHeadersInterceptorProvider, provideAnonymousAuthInterceptorProvider, provideConversationNetworkInterceptorProvider, provideExperimentsRequestInterceptorProvider, provideExperimentsUsedResponseInterceptorProvider, provideAnnotatedConverterFactoryProvider, provideAppConfigProvider));
      this.provideKibanaPerformanceTimerProvider = PerformanceModule2_ProvideKibanaPerformanceTimerFactory.create(createLoggerProvider);
      this.providePerformanceTimersProvider = PerformanceModule2_ProvidePerformanceTimersFactory.create(PerformanceModule2_ProvideFirebasePerformanceTimerFactory.create(), provideKibanaPerformanceTimerProvider, PerformanceModule2_ProvideLogcatTimerFactory.create(), appComponentConfigProvider);
      this.providePerformanceTrackerProvider = DoubleCheck.provider(PerformanceModule_ProvidePerformanceTrackerFactory.create(provideApplicationProvider, providePerformanceTimersProvider, createFeatureFlagsRepositoryProvider, provideCrashLoggerProvider, provideAppPreferencesProvider));
      this.provideServiceUrlsProvider = DoubleCheck.provider(AppInfoModule_ProvideServiceUrlsFactory.create(appInfoModuleParam, provideAppConfigProvider));
      this.provideDebugSettingsProvider = DoubleCheck.provider(AppInfoModule_ProvideDebugSettingsFactory.create(appInfoModuleParam, provideDebugPreferencesProvider));
      this.newCustomerDetailsAnzFeatureProvider = NewCustomerDetailsAnzFeature_Factory.create(featureFlagFactoryProvider, provideCountryCodeProvider);
      this.checkoutNewCustomerDetailsEsFeatureProvider = CheckoutNewCustomerDetailsEsFeature_Factory.create(featureFlagFactoryProvider, provideCountryCodeProvider);
      this.checkoutNewCustomerDetailsIeFeatureProvider = CheckoutNewCustomerDetailsIeFeature_Factory.create(featureFlagFactoryProvider, provideCountryCodeProvider);
      this.checkoutNewCustomerDetailsItFeatureProvider = CheckoutNewCustomerDetailsItFeature_Factory.create(featureFlagFactoryProvider, provideCountryCodeProvider);
      this.zenvoVoDestinationMapperProvider = ZenvoVoDestinationMapper_Factory.create(provideCountryCodeProvider, newCustomerDetailsAnzFeatureProvider, checkoutNewCustomerDetailsEsFeatureProvider, checkoutNewCustomerDetailsIeFeatureProvider, checkoutNewCustomerDetailsItFeatureProvider);
      this.telleNiaFeatureProvider = TelleNiaFeature_Factory.create(featureFlagFactoryProvider, createFeatureFlagsRepositoryProvider);
      this.telleNiaRouteResolverProvider = TelleNiaRouteResolver_Factory.create(telleNiaFeatureProvider);
      this.rewardsFeatureProvider = RewardsFeature_Factory.create(featureFlagFactoryProvider);
      this.rewardsRouteResolverProvider = RewardsRouteResolver_Factory.create(rewardsFeatureProvider);
      this.provideNavigationLoggerProvider = DoubleCheck.provider(CoreModule_ProvideNavigationLoggerFactory.create(coreModuleParam));
      this.provideIntentNavigationLoggerProvider = SingleCheck.provider(CoreModule_ProvideIntentNavigationLoggerFactory.create(coreModuleParam));
      this.provideDestinationTransformerProvider = DoubleCheck.provider(CoreModule_ProvideDestinationTransformerFactory.create(coreModuleParam, zenvoVoDestinationMapperProvider, NavigationTargetMapper_Factory.create(), telleNiaRouteResolverProvider, DestinationFactory_Factory.create(), rewardsRouteResolverProvider, provideNavigationLoggerProvider, provideIntentNavigationLoggerProvider));
      this.provideCountryFormatterProvider = DoubleCheck.provider(CoreModule_ProvideCountryFormatterFactory.create(coreModuleParam, provideCountryCodeProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize6(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.defaultCountrySelectorProvider = DefaultCountrySelector_Factory.create(provideCountryCodeProvider);
      this.provideDistanceFormatterProvider = SingleCheck.provider(CoreModule_ProvideDistanceFormatterFactory.create(coreModuleParam, defaultCountrySelectorProvider));
      this.provideRestApiOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideRestApiOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientProvider, provideRestApiHeadersInterceptorProvider));
      this.provideRetrofitWithGsonProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitWithGsonFactory.create(networkModuleParam, provideRestApiOkHttpClientProvider, provideGsonProvider, provideAppConfigProvider));
      this.provideUniqueIdGeneratorProvider = SingleCheck.provider(CoreModule_ProvideUniqueIdGeneratorFactory.create(coreModuleParam));
      this.provideBasketStateHolderProvider = DoubleCheck.provider(DataModule_ProvideBasketStateHolderFactory.create(dataModuleParam));
      this.provideBrazeInstanceProvider = BrazeModule_ProvideBrazeInstanceFactory.create(brazeModuleParam, provideApplicationProvider);
      this.provideIconographyLruCacheProvider = DoubleCheck.provider(CoreModule_ProvideIconographyLruCacheFactory.create(coreModuleParam, provideApplicationProvider));
      this.provideIconographyCacheProvider = SingleCheck.provider(CoreModule_ProvideIconographyCacheFactory.create(coreModuleParam, provideIconographyLruCacheProvider));
      this.provideResourceResolverProvider = SingleCheck.provider(CoreModule_ProvideResourceResolverFactory.create(coreModuleParam, provideApplicationProvider));
      this.provideEnvironmentsProvider = DoubleCheck.provider(AppInfoModule_ProvideEnvironmentsFactory.create(appInfoModuleParam));
      this.provideImageProvider = SingleCheck.provider(ImageModule_ProvideImageProviderFactory.create(imageModuleParam, provideCountryCodeProvider, provideApplicationProvider, provideAppConfigProvider, createFeatureFlagsRepositoryProvider));
      this.providePlaceholderProvider = SingleCheck.provider(ImageModule_ProvidePlaceholderProviderFactory.create(imageModuleParam, provideApplicationProvider));
      this.provideImageLoaderProvider = SingleCheck.provider(ImageModule_ProvideImageLoaderFactory.create(imageModuleParam, providePicassoProvider, provideImageProvider, providePlaceholderProvider));
      this.countryCodeCrashKeyInitializerProvider = CountryCodeCrashKeyInitializer_Factory.create(provideCrashLoggerProvider, provideCountryCodeProvider);
      this.provideFirebaseAnalyticsToolProvider = AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory.create(analyticsModule2Param, provideFirebaseAnalyticsWrapperProvider, provideFirebaseTrackerProvider);
      this.provideFacebookAnalyticsToolProvider = AnalyticsModule2_ProvideFacebookAnalyticsToolFactory.create(analyticsModule2Param, appComponentConfigProvider, provideFacebookWrapperProvider);
      this.provideSnowplowAnalyticsProvider = AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory.create(analyticsModule2Param, provideSnowplowTrackerProvider, provideCrashLoggerProvider);
      this.provideAnalyticsToolsProvider = AnalyticsModule2_ProvideAnalyticsToolsFactory.create(analyticsModule2Param, provideFirebaseAnalyticsToolProvider, provideFacebookAnalyticsToolProvider, provideSnowplowAnalyticsProvider);
      this.provideAnalyticsTrackerProvider = AnalyticsModule2_ProvideAnalyticsTrackerFactory.create(analyticsModule2Param, provideAnalyticsToolsProvider, provideCrashLoggerProvider);
      this.gtmBootstrapInitializerProvider = GtmBootstrapInitializer_Factory.create(provideAnalyticsTrackerProvider);
      this.createDeviceInfoProvider = DeviceInfoModule_CreateDeviceInfoFactory.create(provideApplicationProvider);
      this.themeBootstrapInitializerProvider = ThemeBootstrapInitializer_Factory.create(createDeviceInfoProvider);
      this.createBootstrapPreferencesProvider = BootstrapModule_CreateBootstrapPreferencesFactory.create(bootstrapModuleParam, provideAppPreferencesProvider, provideAppSharedPreferencesProvider, provideCrashLoggerProvider);
      this.preferencesBootstrapInitializerProvider = PreferencesBootstrapInitializer_Factory.create(createBootstrapPreferencesProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize7(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideTrackingConfigProvider = AnalyticsModule2_ProvideTrackingConfigFactory.create(analyticsModule2Param, provideCountryCodeProvider, provideJetBuildConfigProvider);
      this.provideAnalyticsConfigProvider = AnalyticsModule2_ProvideAnalyticsConfigFactory.create(analyticsModule2Param, provideTrackingConfigProvider);
      this.optionalTrackingHelperProvider = OptionalTrackingHelper_Factory.create(provideCookiesPreferenceUseCaseProvider, dataConsentFeatureProvider);
      this.huaweiBraneNexFeatureProvider = BraneNexFeature_HuaweiBraneNexFeature_Factory.create(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.playStoreBraneNexFeatureProvider = BraneNexFeature_PlayStoreBraneNexFeature_Factory.create(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.provideLocaleProvider = BootstrapModule_ProvideLocaleProviderFactory.create(bootstrapModuleParam, appComponentConfigProvider);
      this.braneNexFeatureProvider = BraneNexFeature_Factory.create(featureFlagFactoryProvider, huaweiBraneNexFeatureProvider, playStoreBraneNexFeatureProvider, provideLocaleProvider);
      this.sessionCleanerProvider = SessionCleaner_Factory.create(provideApplicationProvider, provideCrashLoggerProvider, provideFacebookWrapperProvider);
      this.authEventLoggerProvider = AuthEventLogger_Factory.create(createLoggerProvider, provideCrashLoggerProvider);
      this.logoutRepositoryProvider = LogoutRepository_Factory.create(provideAccountRepositoryProvider, EventStoreModule_CreateEventStoreFactory.create(), sessionCleanerProvider, provideCoroutineContextsProvider, authEventLoggerProvider);
      this.provideAuthorizationServiceProvider = AuthorizationModule_ProvideAuthorizationServiceFactory.create(provideRetrofitProvider);
      this.provideAuthorizationSmartGatewayServiceProvider = AuthorizationModule_ProvideAuthorizationSmartGatewayServiceFactory.create(provideRetrofitProvider, provideAppConfigProvider);
      this.searchCatalogModuleProvider = SearchCatalogModule_Factory.create(provideGsonProvider);
      this.parseClientIdUseCaseProvider = ParseClientIdUseCase_Factory.create(provideCrashLoggerProvider);
      this.searchFilterSourceProvider = SearchFilterSource_Factory.create(featureFlagFactoryProvider);
      this.searchEventModuleProvider = SearchEventModule_Factory.create(provideCountryCodeProvider);
      this.authorizationServiceClientProvider = AuthorizationServiceClient_Factory.create(provideCountryCodeProvider, provideAuthorizationServiceProvider, provideAuthorizationSmartGatewayServiceProvider, provideAppConfigProvider, provideAppInfoProvider, provideAppPreferencesProvider, searchCatalogModuleProvider, providePerformanceTrackerProvider, parseClientIdUseCaseProvider, authEventLoggerProvider, provideCoroutineContextsProvider, searchFilterSourceProvider, searchEventModuleProvider);
      this.authApiTrackerProvider = AuthApiTracker_Factory.create(provideEventLoggerProvider);
      this.authStateProviderLoggerProvider = AuthStateProviderLogger_Factory.create(provideCrashLoggerProvider);
      this.preemptiveRefreshTokenFeatureProvider = PreemptiveRefreshTokenFeature_Factory.create(featureFlagFactoryProvider);
      DelegateFactory.setDelegate(createAuthManagerProvider, DoubleCheck.provider(AuthModule_CreateAuthManagerFactory.create(provideAccountRepositoryProvider, logoutRepositoryProvider, provideConnectivityCheckerProvider, authorizationServiceClientProvider, provideAppPreferencesProvider, authApiTrackerProvider, provideCoroutineContextsProvider, authStateProviderLoggerProvider, preemptiveRefreshTokenFeatureProvider, provideJetBuildConfigProvider, provideCoroutineScopeProvider, provideCrashLoggerProvider)));
      this.provideSnowplowTrackerSettingsProvider = AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory.create(analyticsModule2Param, provideSnowplowTrackerFactoryProvider);
      this.trackingModuleFlagProvider = TrackingModuleFlag_Factory.create(featureFlagFactoryProvider);
      this.globalContextEnricherProvider = GlobalContextEnricher_Factory.create(provideGlobalContextsProvider);
      this.firebaseAllowlistFlagProvider = FirebaseAllowlistFlag_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize8(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideFirebaseTrackingManagerProvider = AnalyticsModule2_ProvideFirebaseTrackingManagerFactory.create(analyticsModule2Param, provideFirebaseAnalyticsWrapperProvider, firebaseAllowlistFlagProvider);
      this.analyticsInitializerProvider = AnalyticsInitializer_Factory.create(provideApplicationProvider, provideAnalyticsConfigProvider, provideCoroutineContextsProvider, provideCoroutineScopeProvider, provideOptionalTrackingManagerProvider, provideAppPreferencesProvider, optionalTrackingHelperProvider, braneNexFeatureProvider, createAuthManagerProvider, provideSnowplowTrackerProvider, provideSnowplowTrackerSettingsProvider, snowplowFlagProvider, trackerChannelProvider, trackingModuleFlagProvider, globalContextEnricherProvider, provideFirebaseTrackingManagerProvider);
      this.provideAnalyticsProvider = AnalyticsModule2_ProvideAnalyticsFactory.create(analyticsModule2Param, provideCoroutineScopeProvider, analyticsProvider, provideCoroutineContextsProvider, provideOptionalTrackingManagerProvider);
      this.analyticsEventBufferBootstrapInitializerProvider = AnalyticsEventBufferBootstrapInitializer_Factory.create(provideAnalyticsProvider);
      this.garsatiaIdBootstrapInitializerProvider = GarsatiaIdBootstrapInitializer_Factory.create(providePerformanceTrackerProvider);
      this.provideAuthenticationServiceProvider = AuthorizationModule_ProvideAuthenticationServiceFactory.create(provideRetrofitProvider, provideAppConfigProvider);
      this.userSessionModuleProvider = UserSessionModule_Factory.create(provideAuthenticationServiceProvider, provideAppConfigProvider, provideAppInfoProvider, searchCatalogModuleProvider, provideCountryCodeProvider, providePerformanceTrackerProvider, provideAppPreferencesProvider);
      this.provideGlobalUnauthenticatedAccountServiceProvider = AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory.create(provideAppConfigProvider, provideRetrofitProvider);
      this.provideGlobalAuthenticatedAccountServiceProvider = AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory.create(provideAppConfigProvider, provideRetrofitProvider);
      this.provideOnCreateAccountHandlerProvider = AuthorizationModule_ProvideOnCreateAccountHandlerFactory.create(userSessionModuleProvider);
      this.provideAccountsRepositoryProvider = DoubleCheck.provider(AuthorizationModule_ProvideAccountsRepositoryFactory.create(provideGlobalUnauthenticatedAccountServiceProvider, provideGlobalAuthenticatedAccountServiceProvider, provideCountryCodeProvider, provideOnCreateAccountHandlerProvider, provideCoroutineContextsProvider, provideCrashLoggerProvider, provideGsonProvider));
      this.provideIntlAccountServiceProvider = AuthorizationModule_ProvideIntlAccountServiceFactory.create(provideRetrofitProvider);
      this.provideIntlAccountKongServiceProvider = AuthorizationModule_ProvideIntlAccountKongServiceFactory.create(provideRetrofitProvider, provideAppConfigProvider);
      this.searchRadiusSourceProvider = SearchRadiusSource_Factory.create(featureFlagFactoryProvider);
      this.provideSocialLoginServiceProvider = AuthorizationModule_ProvideSocialLoginServiceFactory.create(provideCountryCodeProvider, provideIntlAccountServiceProvider, provideIntlAccountKongServiceProvider, searchRadiusSourceProvider, provideAppInfoProvider, provideCoroutineContextsProvider);
      this.intlOrUkServiceSelectorProvider = IntlOrUkServiceSelector_Factory.create(provideCountryCodeProvider, provideSocialLoginServiceProvider, AuthorizationModule_ProvideAccountHandlerFactory.create());
      this.provideClientConfigProvider = DoubleCheck.provider(AuthorizationModule_ProvideClientConfigFactory.create(intlOrUkServiceSelectorProvider));
      this.otacLoginFeatureProvider = OtacLoginFeature_Factory.create(featureFlagFactoryProvider);
      this.accountRepositoryProvider = AccountRepository_Factory.create(authorizationServiceClientProvider, userSessionModuleProvider, provideAccountsRepositoryProvider, provideClientConfigProvider, provideAccountRepositoryProvider, EventStoreModule_CreateEventStoreFactory.create(), provideCoroutineContextsProvider, otacLoginFeatureProvider);
      this.provideConsumerClientProvider = DataModule_ProvideConsumerClientFactory.create(dataModuleParam, provideCountryCodeProvider, provideRetrofitProvider, provideAppConfigProvider);
      this.consumerRepositoryProvider = ConsumerRepository_Factory.create(provideConsumerClientProvider, RestaurantMapModule_Factory.create(), provideCoroutineContextsProvider, provideAppPreferencesProvider);
      this.identifyEventLoggerProvider = IdentifyEventLogger_Factory.create(provideCoroutineContextsProvider, provideEventLoggerProvider, createAuthManagerProvider, consumerRepositoryProvider, provideCrashLoggerProvider, provideCoroutineScopeProvider, provideAnalyticsProvider);
      this.legacySessionMigrationTrackerProvider = LegacySessionMigrationTracker_Factory.create(MigrationTrackingEventFactory_Factory.create(), identifyEventLoggerProvider, provideCoroutineContextsProvider, provideAnalyticsProvider);
      this.sessionMigrationLocalFeatureProvider = SessionMigrationLocalFeature_Factory.create(createFeatureFlagsRepositoryProvider);
      this.legacyTakeawayTokenMigrationUseCaseProvider = LegacyTakeawayTokenMigrationUseCase_Factory.create(accountRepositoryProvider, createAuthManagerProvider, migrationStatusDataStoreProvider, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestProvider, LegacyTakeawayPrefsSocialTypeMapper_Factory.create(), authEventLoggerProvider, legacySessionMigrationTrackerProvider, clearMigrationInfoUseCaseProvider, sessionMigrationLocalFeatureProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize9(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.legacyTokenMigrationInitializerProvider = LegacyTokenMigrationInitializer_Factory.create(legacyTakeawayTokenMigrationUseCaseProvider, provideCoroutineScopeProvider, provideCoroutineContextsProvider);
      this.createGoogleMapsInitialiserProvider = GoogleMapsModule_CreateGoogleMapsInitialiserFactory.create(googleMapsModuleParam, serviceAvailabilityCheckerProvider, provideApplicationProvider, provideCoroutineContextsProvider);
      this.providePaymentsClientProvider = BootstrapModule_ProvidePaymentsClientFactory.create(bootstrapModuleParam, provideApplicationProvider);
      this.providePaymentsRepositoryProvider = BootstrapModule_ProvidePaymentsRepositoryFactory.create(bootstrapModuleParam, provideCountryCodeProvider, providePaymentsClientProvider, provideGsonProvider);
      this.permissionCheckerProvider = PermissionChecker_Factory.create(provideApplicationProvider);
      this.locationSettingsCheckerProvider = LocationSettingsChecker_Factory.create(provideApplicationProvider);
      this.orientationProvider = OrientationProvider_Factory.create(provideApplicationProvider);
      this.accessibilityReporterProvider = AccessibilityReporter_Factory.create(provideApplicationProvider, provideCrashLoggerProvider, provideCoroutineContextsProvider);
      this.adTrackingCheckerProvider = AdTrackingChecker_Factory.create(provideApplicationProvider);
      this.appLaunchEventTrackerProvider = AppLaunchEventTracker_Factory.create(provideConnectivityCheckerProvider, provideAppPreferencesProvider, provideEventLoggerProvider, createAuthManagerProvider, provideAppSharedPreferencesProvider, cookiesToAnalyticsMapperProvider, dataConsentFeatureProvider, permissionCheckerProvider, locationSettingsCheckerProvider, orientationProvider, provideDebugSettingsProvider, provideCountryCodeProvider, accessibilityReporterProvider, provideApplicationProvider, adTrackingCheckerProvider, createDeviceInfoProvider, provideAppConfigProvider, provideOptionalTrackingManagerProvider, provideCoroutineContextsProvider, provideCoroutineScopeProvider);
      this.experimentsRequestFactoryProvider = ExperimentsRequestFactory_Factory.create(provideAppSharedPreferencesProvider, provideCountryCodeProvider, provideAppInfoProvider);
      this.validateApiExperimentsUseCaseProvider = ValidateApiExperimentsUseCase_Factory.create(ValidateApiExperimentUseCase_Factory.create());
      this.provideExperimentsRepositoryProvider = SessionModule_ProvideExperimentsRepositoryFactory.create(sessionModuleParam, provideRetrofitProvider, experimentsRequestFactoryProvider, provideAppConfigProvider, ExperimentsMapper_Factory.create(), validateApiExperimentsUseCaseProvider);
      this.experimentManagerProvider = ExperimentManager_Factory.create(provideExperimentsRepositoryProvider, provideAppSharedPreferencesProvider, provideCoroutineContextsProvider, provideGsonProvider, createFeatureFlagsRepositoryProvider);
      this.provideExperimentsBootstrapProvider = BootstrapModule_ProvideExperimentsBootstrapFactory.create(bootstrapModuleParam, createBootstrapPreferencesProvider, createLoggerProvider, experimentManagerProvider, provideCrashLoggerProvider, provideCoroutineContextsProvider);
      this.appLaunchedUseCaseProvider = AppLaunchedUseCase_Factory.create(appLaunchEventTrackerProvider, createAuthManagerProvider, consumerRepositoryProvider, provideCoroutineContextsProvider, providePerformanceTrackerProvider, provideExperimentsBootstrapProvider, provideApplicationProvider);
      this.applicationForegroundedObserverProvider = ApplicationForegroundedObserver_Factory.create(provideEventLoggerProvider, providePaymentsRepositoryProvider, createAuthManagerProvider, provideCoroutineContextsProvider, provideApplicationScopeProvider, appLaunchedUseCaseProvider);
      this.provideBootstrapDependenciesProvider = BootstrapModule_ProvideBootstrapDependenciesFactory.create(bootstrapModuleParam, provideConfigurationProvider, createGoogleMapsInitialiserProvider, provideCoroutineContextsProvider, provideApplicationScopeProvider, applicationForegroundedObserverProvider, provideCrashLoggerProvider);
      this.buildDateVersionCheckFeatureProvider = BuildDateVersionCheckFeature_Factory.create(featureFlagFactoryProvider);
      this.createBuildDateVersionCheckerProvider = ApplicationVersionModule_CreateBuildDateVersionCheckerFactory.create(buildDateVersionCheckFeatureProvider, provideAppPreferencesProvider);
      this.appSupportLoggerProvider = AppSupportLogger_Factory.create(createLoggerProvider);
      this.createBuildDateVersionCheckDelegateProvider = ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory.create(createBuildDateVersionCheckerProvider, appSupportLoggerProvider);
      this.serviceInformationFeatureProvider = ServiceInformationFeature_Factory.create(featureFlagFactoryProvider, provideEnvironmentProvider);
      this.mockServiceInterceptorProvider = MockServiceInterceptor_Factory.create(provideApplicationProvider);
      this.createFeatureServiceProvider = ApplicationVersionModule_CreateFeatureServiceProviderFactory.create(provideOkHttpClientProvider, provideGsonProvider, serviceInformationFeatureProvider, provideCoroutineContextsProvider, provideDebugPreferencesProvider, mockServiceInterceptorProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize10(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.serviceInformationFileResolverProvider = ServiceInformationFileResolver_Factory.create(provideCountryCodeProvider);
      this.applicationVersionRepositoryProvider = ApplicationVersionRepository_Factory.create(provideCoroutineContextsProvider, createFeatureServiceProvider, serviceInformationFileResolverProvider, provideAppInfoProvider, appSupportLoggerProvider);
      this.appStatusPromptStoreProvider = AppStatusPromptStore_Factory.create(provideAppDataStoreProvider);
      this.otherTenantDownloadFeatureProvider = OtherTenantDownloadFeature_Factory.create(featureFlagFactoryProvider);
      this.countryCodeUtilProvider = CountryCodeUtil_Factory.create(provideCountryCodeProvider, provideLocaleProvider);
      this.promptOtherTenantDownloadRepositoryProvider = PromptOtherTenantDownloadRepository_Factory.create(appStatusPromptStoreProvider, otherTenantDownloadFeatureProvider, countryCodeUtilProvider, provideCoroutineContextsProvider);
      this.createVersionCheckControllerProvider = ApplicationVersionModule_CreateVersionCheckControllerFactory.create(createBuildDateVersionCheckDelegateProvider, applicationVersionRepositoryProvider, promptOtherTenantDownloadRepositoryProvider, appSupportLoggerProvider, provideCoroutineContextsProvider);
      this.appStatusLifecycleCallbacksProvider = AppStatusLifecycleCallbacks_Factory.create(createVersionCheckControllerProvider, appSupportLoggerProvider, provideDestinationTransformerProvider, provideCrashLoggerProvider, accessibilityReporterProvider);
      this.applicationLifecycleRegistrarProvider = ApplicationLifecycleRegistrar_Factory.create(provideApplicationProvider, appStatusLifecycleCallbacksProvider);
      this.logcatCrashLoggerBootstrapInitializerProvider = LogcatCrashLoggerBootstrapInitializer_Factory.create(provideCrashLoggerProvider);
      this.instabugManagerProvider = DoubleCheck.provider(InstabugManager_Factory.create());
      this.instabugBootstrapInitializerProvider = InstabugBootstrapInitializer_Factory.create(instabugManagerProvider);
      this.thirdPartyLogBridgeInitializerProvider = ThirdPartyLogBridgeInitializer_Factory.create(provideJetBuildConfigProvider, provideCrashLoggerProvider);
      this.provideBrazePushConfigurationProvider = BrazeModule_ProvideBrazePushConfigurationFactory.create(brazeModuleParam, serviceAvailabilityCheckerProvider, provideApplicationProvider);
      this.brandedCrossSellProvider = BrandedCrossSell_Factory.create(provideCountryCodeProvider);
      this.provideBrazeConfigProvider = BrazeModule_ProvideBrazeConfigFactory.create(brazeModuleParam, provideApplicationProvider, serviceAvailabilityCheckerProvider, provideAppPreferencesProvider, createAuthManagerProvider, provideAppConfigProvider, brandedCrossSellProvider);
      this.brazeOneAppAttributeFeatureProvider = BrazeOneAppAttributeFeature_Factory.create(featureFlagFactoryProvider);
      this.provideBrazeManagerProvider = BrazeModule_ProvideBrazeManagerFactory.create(brazeModuleParam, provideApplicationProvider, provideBrazeInstanceProvider, provideBrazePushConfigurationProvider, provideCrashLoggerProvider, CreateAppSectionUseCase_Factory.create(), AnalyticsModule_Factory.create(), provideBrazeConfigProvider, AllergenItemView_Factory.create(), brazeOneAppAttributeFeatureProvider);
      this.brazeBootstrapInitializerProvider = BrazeBootstrapInitializer_Factory.create(provideBrazeManagerProvider);
      this.strictModeBootstrapInitializerProvider = StrictModeBootstrapInitializer_Factory.create(provideJetBuildConfigProvider, provideCrashLoggerProvider);
      this.appLocaleBootstrapInitializerProvider = AppLocaleBootstrapInitializer_Factory.create(createEventTrackerProvider);
      this.crashLoggerBootstrapInitializerProvider = CrashLoggerBootstrapInitializer_Factory.create(provideCrashLoggerProvider);
      this.applicationInitializerProvider = ApplicationInitializer_Factory.create(provideApplicationProvider);
      this.provideLocationHistoryDatabaseProvider = DatabaseModule_ProvideLocationHistoryDatabaseFactory.create(databaseModuleParam, provideApplicationProvider);
      this.provideLocationHistoryDaoProvider = DatabaseModule_ProvideLocationHistoryDaoFactory.create(databaseModuleParam, provideLocationHistoryDatabaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize11(final CoreModule coreModuleParam,
        final AnalyticsModule2 analyticsModule2Param, final AppInfoModule appInfoModuleParam,
        final BrazeModule brazeModuleParam, final BootstrapModule bootstrapModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final DataModule dataModuleParam, final DataStoreModule dataStoreModuleParam,
        final DatabaseModule databaseModuleParam, final GoogleMapsModule googleMapsModuleParam,
        final ImageModule imageModuleParam, final ListenerModule listenerModuleParam,
        final NetworkModule networkModuleParam, final NetworkModule2 networkModule2Param,
        final PreferencesModule preferencesModuleParam, final SessionModule sessionModuleParam,
        final TelemetryModule telemetryModuleParam,
        final AppComponentConfig appComponentConfigParam) {
      this.provideLocationDatabaseProvider = DatabaseModule_ProvideLocationDatabaseFactory.create(databaseModuleParam, provideApplicationProvider);
      this.provideLocationDaoProvider = DatabaseModule_ProvideLocationDaoFactory.create(databaseModuleParam, provideLocationDatabaseProvider);
      this.provideRecentSearchRepositoryProvider = DatabaseModule_ProvideRecentSearchRepositoryFactory.create(databaseModuleParam, provideLocationDaoProvider);
      this.globalAddressSearchFeatureProvider = GlobalAddressSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.provideRecentSearchUseCaseProvider = DatabaseModule_ProvideRecentSearchUseCaseFactory.create(databaseModuleParam, provideRecentSearchRepositoryProvider, provideCoroutineContextsProvider, appComponentConfigProvider, provideCountryCodeProvider, globalAddressSearchFeatureProvider);
      this.locationLoggerProvider = LocationLogger_Factory.create(createLoggerProvider);
      this.migrateLegacyTakeawaySearchHistoryUseCaseProvider = MigrateLegacyTakeawaySearchHistoryUseCase_Factory.create(provideLocationHistoryDaoProvider, provideRecentSearchUseCaseProvider, LegacyLocationMapper_Factory.create(), locationLoggerProvider);
      this.legacyTakeawaySearchLocationMigrationInitializerProvider = LegacyTakeawaySearchLocationMigrationInitializer_Factory.create(migrateLegacyTakeawaySearchHistoryUseCaseProvider, provideCoroutineContextsProvider, provideCoroutineScopeProvider);
      this.loqateDeletionStatusDataStoreProvider = LoqateDeletionStatusDataStore_Factory.create(provideAppDataStoreProvider);
      this.deleteUnknownSearchHistoryUseCaseProvider = DeleteUnknownSearchHistoryUseCase_Factory.create(createFeatureFlagsRepositoryProvider, provideRecentSearchUseCaseProvider, loqateDeletionStatusDataStoreProvider, provideTimeProvider, provideCrashLoggerProvider);
      this.deleteUnknownSearchHistoryInitializerProvider = DeleteUnknownSearchHistoryInitializer_Factory.create(deleteUnknownSearchHistoryUseCaseProvider, provideCoroutineContextsProvider, provideCoroutineScopeProvider);
      this.authStateInitializerProvider = AuthStateInitializer_Factory.create(createAuthManagerProvider);
      this.okHttpImageLoaderBootstrapInitializerProvider = OkHttpImageLoaderBootstrapInitializer_Factory.create(provideApplicationProvider, provideJetBuildConfigProvider, provideOkHttpClientProvider);
      this.installerPackageInitializerProvider = InstallerPackageInitializer_Factory.create(provideApplicationProvider, provideDebugPreferencesProvider, provideCrashLoggerProvider);
    }

    @Override
    public Application application() {
      return BootstrapModule_ProvideApplicationFactory.provideApplication(bootstrapModule, appComponentConfig);
    }

    @Override
    public Context context() {
      return BootstrapModule_ProvideApplicationContextFactory.provideApplicationContext(bootstrapModule, application());
    }

    @Override
    public void inject(PackageReplacedReceiver receiver) {
      injectPackageReplacedReceiver(receiver);
    }

    @Override
    public AppConfiguration appConfiguration() {
      return provideAppConfigProvider.get();
    }

    @Override
    public Picasso picasso() {
      return providePicassoProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public VerticalSection verticalSection() {
      return new VerticalSection();
    }

    @Override
    public AppInfo appInfo() {
      return provideAppInfoProvider.get();
    }

    @Override
    public AppPackageNames appIdentifiers() {
      return provideAppIdentifiersProvider.get();
    }

    @Override
    public ReportSink reportSink() {
      return AnalyticsModule2_ProvideFacebookAnalyticsToolFactory.provideFacebookAnalyticsTool(analyticsModule2, appComponentConfig, facebookWrapper());
    }

    @Override
    public AuthStateProvider authStateProvider() {
      return createAuthManagerProvider.get();
    }

    @Override
    public AuthProvider authProvider() {
      return provideAccountRepositoryProvider.get();
    }

    @Override
    public AuthProvider accountStore() {
      return provideAccountRepositoryProvider.get();
    }

    @Override
    public NetworkUrls serviceUrls() {
      return provideServiceUrlsProvider.get();
    }

    @Override
    public ExperimentManager experimentManager() {
      return new ExperimentManager(experimentApi(), provideAppSharedPreferencesProvider.get(), coroutineContexts(), provideGsonProvider.get(), featureFlagManager());
    }

    @Override
    public GetCookiesPreferenceUseCase getCookiesPreferenceUseCase() {
      return CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.provideCookiesPreferenceUseCase(cookiesPreferenceModule, dataConsentFeature(), cacheStore(), new ConsentValidityChecker(), unconsentedJwtSuppression());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return provideCoroutineScopeProvider.get();
    }

    @Override
    public AppCoroutineScope appCoroutineScope() {
      return provideApplicationScopeProvider.get();
    }

    @Override
    public CoroutineContexts coroutineContexts() {
      return BootstrapModule_ProvideCoroutineContextsFactory.provideCoroutineContexts(bootstrapModule, appComponentConfig);
    }

    @Override
    public AccountManager accountManager() {
      return provideAccountManagerProvider.get();
    }

    @Override
    public AuthEventDispatcher authEventDispatcher() {
      return EventStoreModule_CreateEventStoreFactory.createEventStore();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public NetworkStatus networkStatus() {
      return provideConnectivityCheckerProvider.get();
    }

    @Override
    public CrashLogger crashLogger() {
      return NetworkModule2_ProvideCrashLoggerFactory.provideCrashLogger(networkModule2, createLoggerProvider.get(), crashlyticsLogger(), crashLoopDetector(), appComponentConfig);
    }

    @Override
    public FeatureConfiguration featureConfiguration() {
      return provideConfigurationProvider.get();
    }

    @Override
    public Kirk kirk() {
      return createLoggerProvider.get();
    }

    @Override
    public SharedPreferences preferences() {
      return provideCookiesPreferencesProvider.get();
    }

    @Override
    public ReleaseTrack releaseTrack() {
      return provideDebugSettingsProvider.get();
    }

    @Override
    public DebugLogger debugLogger() {
      return NetworkModule2_ProvideNoOpCrashReporterFactory.provideNoOpCrashReporter(networkModule2);
    }

    @Override
    public AnalyticsListener eventLogger() {
      return AnalyticsModule_ProvideEventLoggerFactory.provideEventLogger(appComponentConfig, analyticsProvider.get());
    }

    @Override
    public Analytics analytics() {
      return analyticsProvider.get();
    }

    @Override
    public AnalyticsListener analyticsListener() {
      return eventLogger();
    }

    @Override
    public OptionalTrackingManager optionalTrackingManager() {
      return AnalyticsModule2_ProvideOptionalTrackingManagerFactory.provideOptionalTrackingManager(analyticsModule2, firebaseAnalyticsTracker(), facebookWrapper(), firebaseTracker(), provideSnowplowTrackerProvider, provideCoroutineScopeProvider.get(), cookiesToAnalyticsMapperProvider, analyticsProvider.get());
    }

    @Override
    public DestinationRouter destinationRouter() {
      return provideDestinationTransformerProvider.get();
    }

    @Override
    public String installationId() {
      return AppInfoModule_ProvideInstallationIdFactory.provideInstallationId(appInfoModule, provideAppPreferencesProvider.get());
    }

    @Override
    public RecentSearchManager recentSearchManager() {
      return DatabaseModule_ProvideRecentSearchUseCaseFactory.provideRecentSearchUseCase(databaseModule, recentSearchRepository(), coroutineContexts(), appComponentConfig, provideCountryCodeProvider.get(), globalAddressSearchFeature());
    }

    @Override
    public FeatureCache featureCache() {
      return provideFeatureCacheProvider.get();
    }

    @Override
    public FeatureFlagManager featureFlagManager() {
      return FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory.createFeatureFlagsRepository(provideCountryCodeProvider.get(), application());
    }

    @Override
    public ThemeManager themeManager() {
      return DeviceInfoModule_CreateDeviceInfoFactory.createDeviceInfo(application());
    }

    @Override
    public AppPreferences userPreferences() {
      return provideAppPreferencesProvider.get();
    }

    @Override
    public DebugPreferences debugPreferences() {
      return provideDebugPreferencesProvider.get();
    }

    @Override
    public MoneyFormatter moneyFormatter() {
      return provideCountryFormatterProvider.get();
    }

    @Override
    public DistanceFormatter distanceFormatter() {
      return provideDistanceFormatterProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return provideAppPreferencesProvider.get();
    }

    @Override
    public MigrationStatusDataStore migrationStatusDataStore() {
      return migrationStatusDataStoreProvider.get();
    }

    @Override
    public Retrofit configSource() {
      return provideRetrofitWithGsonProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public EmptyHolder emptyHolder() {
      return provideUniqueIdGeneratorProvider.get();
    }

    @Override
    public BasketStateHolder basketStateHolder() {
      return provideBasketStateHolderProvider.get();
    }

    @Override
    public LorroviaFeature feedbackRepository() {
      return new LorroviaFeature(featureFlagFactory(), serviceAvailabilityChecker());
    }

    @Override
    public TimerNotifier timerNotifier() {
      return PerformanceModule2_ProvidePerformanceTimersFactory.providePerformanceTimers(PerformanceModule2_ProvideFirebasePerformanceTimerFactory.provideFirebasePerformanceTimer(), kibanaTraceLogger(), PerformanceModule2_ProvideLogcatTimerFactory.provideLogcatTimer(), appComponentConfig);
    }

    @Override
    public BrazeManager brazeTracker() {
      return BrazeModule_ProvideBrazeManagerFactory.provideBrazeManager(brazeModule, application(), DoubleCheck.lazy(provideBrazeInstanceProvider), pushConfiguration(), crashLogger(), new CreateAppSectionUseCase(), new AnalyticsModule(), adjustmentType(), new AllergenItemView(), brazeOneAppAttributeFeature());
    }

    @Override
    public Brand2 brand() {
      return BootstrapModule_ProvideLocaleProviderFactory.provideLocaleProvider(bootstrapModule, appComponentConfig);
    }

    @Override
    public OrderTrackingFeedbackFeature orderTrackingFeedbackFeature() {
      return new OrderTrackingFeedbackFeature(featureFlagFactory(), provideCountryCodeProvider.get());
    }

    @Override
    public BuildDateVersionCheckDelegate buildDateVersionCheckDelegate() {
      return ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory.createBuildDateVersionCheckDelegate(buildDateVersionChecker(), appSupportLogger());
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideAppSharedPreferencesProvider.get();
    }

    @Override
    public Resources resources() {
      return ResourcesProvider_ProvideResourcesFactory.provideResources(application());
    }

    @Override
    public Retrofit remoteConfigSource() {
      return provideRetrofitWithAnnotatedConverterProvider.get();
    }

    @Override
    public TrackerChannel trackerChannel() {
      return trackerChannelProvider.get();
    }

    @Override
    public FacebookWrapper facebookWrapper() {
      return AnalyticsModule2_ProvideFacebookWrapperFactory.provideFacebookWrapper(analyticsModule2, application(), provideAppConfigProvider.get(), buildConfig(), appComponentConfig);
    }

    @Override
    public LanguageSettings languageSettings() {
      return createEventTrackerProvider.get();
    }

    @Override
    public SharedPreferences commonSharedPreferences() {
      return provideAppSharedPreferencesProvider.get();
    }

    @Override
    public CountryCode countryCode() {
      return provideCountryCodeProvider.get();
    }

    @Override
    public ValreNiaFeature valreNiaFeature() {
      return new ValreNiaFeature(featureFlagFactory());
    }

    @Override
    public IconFactory iconFactory() {
      return provideIconographyCacheProvider.get();
    }

    @Override
    public CarouselTracker2 carouselTracker() {
      return AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(eventLogger());
    }

    @Override
    public AnalyticsEventBuffer failedAnalyticsEventBuffer() {
      return AnalyticsModule2_ProvideAnalyticsFactory.provideAnalytics(analyticsModule2, provideCoroutineScopeProvider.get(), analyticsProvider.get(), coroutineContexts(), optionalTrackingManager());
    }

    @Override
    public RelativeDateFormatter relativeDateFormatter() {
      return provideResourceResolverProvider.get();
    }

    @Override
    public GooglePayVoucherFeature googlePayVoucherFeature() {
      return new GooglePayVoucherFeature(featureFlagFactory());
    }

    @Override
    public SensitiveInformationConsentDelegate sensitiveInformationConsentDelegate() {
      return ListenerModule_ProvideSensitiveInformationRepositoryFactory.provideSensitiveInformationRepository(listenerModule, provideAppDataStoreProvider.get(), sensitiveInformationConsentFeature(), coroutineContexts());
    }

    @Override
    public ServiceInformationFeature serviceInformationFeature() {
      return new ServiceInformationFeature(featureFlagFactory(), provideEnvironmentProvider.get());
    }

    @Override
    public GarsatiaIdProvider garsatiaIdProvider() {
      return providePerformanceTrackerProvider.get();
    }

    @Override
    public FeatureToggle.FeatureFlagFactory featureFlagFactory() {
      return new FeatureToggle.FeatureFlagFactory(provideFeatureCacheProvider.get(), featureFlagManager(), provideConfigurationProvider.get());
    }

    @Override
    public Environment environment() {
      return provideEnvironmentProvider.get();
    }

    @Override
    public Set<Environment> environments() {
      return provideEnvironmentsProvider.get();
    }

    @Override
    public ImageUrlProvider imageUrlProvider() {
      return provideImageProvider.get();
    }

    @Override
    public PinnedConsumerAddressRepository pinnedConsumerAddressRepository() {
      return new PinnedConsumerAddressRepository(cyriDorMapper(), coroutineContexts(), cyriDorRepository());
    }

    @Override
    public ImageLoader imageLoader() {
      return provideImageLoaderProvider.get();
    }

    @Override
    public DeviceInfo deviceInfo() {
      return AppInfoModule_ProvideDeviceInfoFactory.provideDeviceInfo(appInfoModule, application());
    }

    @Override
    public void register(ActivityTracker receiver) {
    }

    @Override
    public void registerBootstrap(AppBootstrap initializer) {
      injectAppBootstrap(initializer);
    }

    @Override
    public AppComponentConfig appComponentConfig() {
      return appComponentConfig;
    }

    @Override
    public JetBuildConfig buildConfig() {
      return BootstrapModule_ProvideJetBuildConfigFactory.provideJetBuildConfig(bootstrapModule, appComponentConfig);
    }

    @CanIgnoreReturnValue
    private PackageReplacedReceiver injectPackageReplacedReceiver(
        PackageReplacedReceiver instance) {
      BaseBroadcastReceiver_MembersInjector.injectJetBuildConfig(instance, buildConfig());
      BaseBroadcastReceiver_MembersInjector.injectCrashLogger(instance, crashLogger());
      PackageReplacedReceiver_MembersInjector.injectDelegate(instance, packageReplacedDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppBootstrap injectAppBootstrap(AppBootstrap instance2) {
      AppBootstrap_MembersInjector.injectBootstrapper(instance2, bootstrapRunner());
      return instance2;
    }
  }
}
