/*
 * Assembles an AppLaunchEventTracker from twenty-one dependencies, each supplied through its own
 * provider. The constructor only stores the providers. Nothing is fetched until get(), which calls
 * each provider once, in field order, and passes the values positionally to newInstance, which
 * invokes the tracker's constructor. newInstance also serves code that already holds every
 * dependency. The two create overloads build the factory either from javax.inject providers,
 * adapted first, or from Dagger providers used as they come.
 */
package com.renvalio.di.tracking;

import android.app.Application;
import android.content.SharedPreferences;

import config.CountryCode;
import appconfig.ReleaseTrack;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.tracker.JetEventTracker;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import location.LocationCompatUtil;

import permissions.PermissionsChecker;

import app.preferences.AppPreferences;

public final class AppLaunchEventTracker_Factory implements Factory<AppLaunchEventTracker> {
    /**
     * Every input is held as a provider, not a value, so each get() draws whatever the provider
     * currently supplies. The field order here is the order in which get() passes values on.
     */
    private final Provider<device.ConnectivityChecker> connectivityCheckerProvider;

    /**
     * Supplies AppPreferences, a different type from the SharedPreferences in
     * commonPreferencesProvider, so the compiler stops these two from being swapped in the
     * argument lists.
     */
    private final Provider<AppPreferences> jePreferencesProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<JetEventTracker> eventTrackerProvider;

    private final Provider<auth.AuthState> authStateProvider;

    private final Provider<SharedPreferences> commonPreferencesProvider;

    private final Provider<cookies.CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

    private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

    private final Provider<PermissionsChecker> permissionsCheckerProvider;

    private final Provider<LocationCompatUtil> locationCompatUtilProvider;

    private final Provider<display.Orientation> orientationProvider;

    /**
     * The field name is used as it stands; it supplies the ReleaseTrack argument, which
     * newInstance passes as getReleaseTrack.
     */
    private final Provider<ReleaseTrack> getReleaseTrackProvider;

    private final Provider<CountryCode> countryCodeProvider;

    private final Provider<device.Accessibility> accessibilityProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<advertising.AdvertisementTool> advertisementToolProvider;

    private final Provider<theme.ThemeManager> themeManagerProvider;

    private final Provider<appconfig.AppConfiguration> appConfigurationProvider;

    private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

    private final Provider<dispatchers.CoroutineDispatchers> dispatchersProvider;

    /**
     * This is the only CoroutineScope input, and it is handed to the tracker together with the
     * dispatchers from dispatchersProvider.
     */
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * The constructor stores references only and calls no provider, so building the factory
     * creates none of the tracker's dependencies. A provider that would fail only fails later,
     * inside get().
     */
    public AppLaunchEventTracker_Factory(
            Provider<device.ConnectivityChecker> connectivityCheckerProvider,
            Provider<AppPreferences> jePreferencesProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<JetEventTracker> eventTrackerProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<SharedPreferences> commonPreferencesProvider,
            Provider<cookies.CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
            Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<LocationCompatUtil> locationCompatUtilProvider,
            Provider<display.Orientation> orientationProvider,
            Provider<ReleaseTrack> getReleaseTrackProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<device.Accessibility> accessibilityProvider,
            Provider<Application> applicationProvider,
            Provider<advertising.AdvertisementTool> advertisementToolProvider,
            Provider<theme.ThemeManager> themeManagerProvider,
            Provider<appconfig.AppConfiguration> appConfigurationProvider,
            Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
            Provider<dispatchers.CoroutineDispatchers> dispatchersProvider,
            Provider<CoroutineScope> scopeProvider) {
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.jePreferencesProvider = jePreferencesProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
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
        // Java evaluates arguments left to right, so the providers run in exactly this order on
        // every call. If one throws, the later ones are never called and no tracker is built.
        // Because newInstance uses new, each call returns a distinct tracker, although the
        // dependencies inside it may be shared, depending on the providers.
        return newInstance(connectivityCheckerProvider.get(), jePreferencesProvider.get(), eventLoggerProvider.get(), eventTrackerProvider.get(), authStateProvider.get(), commonPreferencesProvider.get(), cookiesToAnalyticsMapperProvider.get(), dataConsentOnHomeFeatureProvider.get(), permissionsCheckerProvider.get(), locationCompatUtilProvider.get(), orientationProvider.get(), getReleaseTrackProvider.get(), countryCodeProvider.get(), accessibilityProvider.get(), applicationProvider.get(), advertisementToolProvider.get(), themeManagerProvider.get(), appConfigurationProvider.get(), optionalTrackingManagerProvider.get(), dispatchersProvider.get(), scopeProvider.get());
    }

    /**
     * Entry point for callers that hold javax.inject providers. Each one is wrapped by
     * Providers.asDaggerProvider before the constructor stores it.
     */
    public static AppLaunchEventTracker_Factory create(
            javax.inject.Provider<device.ConnectivityChecker> connectivityCheckerProvider,
            javax.inject.Provider<AppPreferences> jePreferencesProvider,
            javax.inject.Provider<EventLogger> eventLoggerProvider,
            javax.inject.Provider<JetEventTracker> eventTrackerProvider,
            javax.inject.Provider<auth.AuthState> authStateProvider,
            javax.inject.Provider<SharedPreferences> commonPreferencesProvider,
            javax.inject.Provider<cookies.CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
            javax.inject.Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
            javax.inject.Provider<PermissionsChecker> permissionsCheckerProvider,
            javax.inject.Provider<LocationCompatUtil> locationCompatUtilProvider,
            javax.inject.Provider<display.Orientation> orientationProvider,
            javax.inject.Provider<ReleaseTrack> getReleaseTrackProvider,
            javax.inject.Provider<CountryCode> countryCodeProvider,
            javax.inject.Provider<device.Accessibility> accessibilityProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<advertising.AdvertisementTool> advertisementToolProvider,
            javax.inject.Provider<theme.ThemeManager> themeManagerProvider,
            javax.inject.Provider<appconfig.AppConfiguration> appConfigurationProvider,
            javax.inject.Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
            javax.inject.Provider<dispatchers.CoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<CoroutineScope> scopeProvider) {
        // The wrapped providers keep the constructor's parameter order. If that order changed here
        // without changing the constructor, providers of different types would fail to compile,
        // but only if their types actually differ.
        return new AppLaunchEventTracker_Factory(Providers.asDaggerProvider(connectivityCheckerProvider), Providers.asDaggerProvider(jePreferencesProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(commonPreferencesProvider), Providers.asDaggerProvider(cookiesToAnalyticsMapperProvider), Providers.asDaggerProvider(dataConsentOnHomeFeatureProvider), Providers.asDaggerProvider(permissionsCheckerProvider), Providers.asDaggerProvider(locationCompatUtilProvider), Providers.asDaggerProvider(orientationProvider), Providers.asDaggerProvider(getReleaseTrackProvider), Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(accessibilityProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(advertisementToolProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(optionalTrackingManagerProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(scopeProvider));
    }

    /**
     * Builds the tracker directly from ready values and bypasses the providers. get() also goes
     * through here, so the graph and direct callers construct the tracker in the same way.
     */
    public static AppLaunchEventTracker newInstance(
            device.ConnectivityChecker connectivityChecker, AppPreferences jePreferences,
            EventLogger eventLogger, JetEventTracker eventTracker, auth.AuthState authState,
            SharedPreferences commonPreferences,
            cookies.CookiesToAnalyticsMapper cookiesToAnalyticsMapper,
            DataConsentOnHomeFeature dataConsentOnHomeFeature,
            PermissionsChecker permissionsChecker, LocationCompatUtil locationCompatUtil,
            display.Orientation orientation, ReleaseTrack getReleaseTrack, CountryCode countryCode,
            device.Accessibility accessibility, Application application,
            advertising.AdvertisementTool advertisementTool, theme.ThemeManager themeManager,
            appconfig.AppConfiguration appConfiguration, OptionalTrackingManager optionalTrackingManager,
            dispatchers.CoroutineDispatchers dispatchers, CoroutineScope scope) {
        // Arguments are positional and must follow the parameter list of AppLaunchEventTracker's
        // constructor. Adding or reordering a dependency means updating this call, the fields,
        // get() and both create methods together.
        return new AppLaunchEventTracker(connectivityChecker, jePreferences, eventLogger, eventTracker, authState, commonPreferences, cookiesToAnalyticsMapper, dataConsentOnHomeFeature, permissionsChecker, locationCompatUtil, orientation, getReleaseTrack, countryCode, accessibility, application, advertisementTool, themeManager, appConfiguration, optionalTrackingManager, dispatchers, scope);
    }

    /**
     * A dagger.internal.Provider argument selects this more specific overload, and all twenty-one
     * providers are stored without wrapping.
     */
    public static AppLaunchEventTracker_Factory create(
            Provider<device.ConnectivityChecker> connectivityCheckerProvider,
            Provider<AppPreferences> jePreferencesProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<JetEventTracker> eventTrackerProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<SharedPreferences> commonPreferencesProvider,
            Provider<cookies.CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
            Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<LocationCompatUtil> locationCompatUtilProvider,
            Provider<display.Orientation> orientationProvider,
            Provider<ReleaseTrack> getReleaseTrackProvider,
            Provider<CountryCode> countryCodeProvider,
            Provider<device.Accessibility> accessibilityProvider,
            Provider<Application> applicationProvider,
            Provider<advertising.AdvertisementTool> advertisementToolProvider,
            Provider<theme.ThemeManager> themeManagerProvider,
            Provider<appconfig.AppConfiguration> appConfigurationProvider,
            Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
            Provider<dispatchers.CoroutineDispatchers> dispatchersProvider,
            Provider<CoroutineScope> scopeProvider) {
        return new AppLaunchEventTracker_Factory(connectivityCheckerProvider, jePreferencesProvider, eventLoggerProvider, eventTrackerProvider, authStateProvider, commonPreferencesProvider, cookiesToAnalyticsMapperProvider, dataConsentOnHomeFeatureProvider, permissionsCheckerProvider, locationCompatUtilProvider, orientationProvider, getReleaseTrackProvider, countryCodeProvider, accessibilityProvider, applicationProvider, advertisementToolProvider, themeManagerProvider, appConfigurationProvider, optionalTrackingManagerProvider, dispatchersProvider, scopeProvider);
    }
}
