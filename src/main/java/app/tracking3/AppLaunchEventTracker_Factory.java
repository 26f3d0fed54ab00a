package app.tracking3;

import android.app.Application;
import android.content.SharedPreferences;
import app.analytics.CookiesToAnalyticsMapper;
import app.analytics2.AnalyticsListener;
import app.analytics2.OptionalTrackingManager;
import app.feature.DataConsentFeature;
import app.injection.app.PermissionChecker;
import app.nightmode.ThemeManager;
import app.platform.AdTrackingChecker;
import app.preferences.AppPreferences;
import app.spans.OrientationProvider;
import app.util3.AccessibilityReporter;
import app.util3.NetworkStatus;
import auth.AuthStateProvider;
import config.AppConfiguration;
import config.CountryCode;
import config.ReleaseTrack;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import di.application.LocationSettingsChecker;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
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
public final class AppLaunchEventTracker_Factory implements Factory<AppLaunchEventTracker> {
  private final Provider<NetworkStatus> connectivityCheckerProvider;

  private final Provider<AppPreferences> jePreferencesProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<SharedPreferences> commonPreferencesProvider;

  private final Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

  private final Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  private final Provider<LocationSettingsChecker> locationCompatUtilProvider;

  private final Provider<OrientationProvider> orientationProvider;

  private final Provider<ReleaseTrack> getReleaseTrackProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AccessibilityReporter> accessibilityProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AdTrackingChecker> advertisementToolProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppLaunchEventTracker_Factory(Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AppPreferences> jePreferencesProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SharedPreferences> commonPreferencesProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<LocationSettingsChecker> locationCompatUtilProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<ReleaseTrack> getReleaseTrackProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AccessibilityReporter> accessibilityProvider,
      Provider<Application> applicationProvider,
      Provider<AdTrackingChecker> advertisementToolProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<CoroutineContexts> dispatchersProvider, Provider<CoroutineScope> scopeProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.jePreferencesProvider = jePreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authStateProvider = authStateProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.cookiesToAnalyticsMapperProvider = cookiesToAnalyticsMapperProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationCompatUtilProvider = locationCompatUtilProvider;
    this.orientationProvider = orientationProvider;
    this.getReleaseTrackProvider = getReleaseTrackProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.applicationProvider = applicationProvider;
    this.advertisementToolProvider = advertisementToolProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppLaunchEventTracker get() {
    return newInstance(connectivityCheckerProvider.get(), jePreferencesProvider.get(), eventLoggerProvider.get(), authStateProvider.get(), commonPreferencesProvider.get(), cookiesToAnalyticsMapperProvider.get(), dataConsentOnHomeFeatureProvider.get(), permissionsCheckerProvider.get(), locationCompatUtilProvider.get(), orientationProvider.get(), getReleaseTrackProvider.get(), countryCodeProvider.get(), accessibilityProvider.get(), applicationProvider.get(), advertisementToolProvider.get(), themeManagerProvider.get(), appConfigurationProvider.get(), optionalTrackingManagerProvider.get(), dispatchersProvider.get(), scopeProvider.get());
  }

  public static AppLaunchEventTracker_Factory create(
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AppPreferences> jePreferencesProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SharedPreferences> commonPreferencesProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<LocationSettingsChecker> locationCompatUtilProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<ReleaseTrack> getReleaseTrackProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AccessibilityReporter> accessibilityProvider,
      Provider<Application> applicationProvider,
      Provider<AdTrackingChecker> advertisementToolProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<CoroutineContexts> dispatchersProvider, Provider<CoroutineScope> scopeProvider) {
    return new AppLaunchEventTracker_Factory(connectivityCheckerProvider, jePreferencesProvider, eventLoggerProvider, authStateProvider, commonPreferencesProvider, cookiesToAnalyticsMapperProvider, dataConsentOnHomeFeatureProvider, permissionsCheckerProvider, locationCompatUtilProvider, orientationProvider, getReleaseTrackProvider, countryCodeProvider, accessibilityProvider, applicationProvider, advertisementToolProvider, themeManagerProvider, appConfigurationProvider, optionalTrackingManagerProvider, dispatchersProvider, scopeProvider);
  }

  public static AppLaunchEventTracker newInstance(NetworkStatus connectivityChecker,
      AppPreferences jePreferences, AnalyticsListener eventLogger,
      AuthStateProvider authStateProvider, SharedPreferences commonPreferences,
      CookiesToAnalyticsMapper cookiesToAnalyticsMapper,
      DataConsentFeature dataConsentOnHomeFeature, PermissionChecker permissionsChecker,
      LocationSettingsChecker locationCompatUtil, OrientationProvider orientationProvider,
      ReleaseTrack getReleaseTrack, CountryCode countryCode, AccessibilityReporter accessibility,
      Application application, AdTrackingChecker advertisementTool, ThemeManager themeManager,
      AppConfiguration appConfiguration, OptionalTrackingManager optionalTrackingManager,
      CoroutineContexts dispatchers, CoroutineScope scope) {
    return new AppLaunchEventTracker(connectivityChecker, jePreferences, eventLogger, authStateProvider, commonPreferences, cookiesToAnalyticsMapper, dataConsentOnHomeFeature, permissionsChecker, locationCompatUtil, orientationProvider, getReleaseTrack, countryCode, accessibility, application, advertisementTool, themeManager, appConfiguration, optionalTrackingManager, dispatchers, scope);
  }
}
