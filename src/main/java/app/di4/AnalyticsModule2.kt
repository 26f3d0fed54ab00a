/*
 * Wires the analytics stack for Dagger by turning configuration, feature flags and SDK handles
 * into the objects other bindings request. Three reporting paths are built separately: Firebase
 * (FirebaseAnalytics into FirebaseAnalyticsTracker into FirebaseAnalyticsProvider), Facebook
 * (FacebookWrapper into a ReportSink) and Snowplow (SnowplowTrackerFactory into a Tracker into
 * SnowplowAnalyticsProvider). They are then joined in AnalyticsProviderRegistry, which GtmSdk
 * consumes. AppComponentConfig.isRunningUiTest swaps the Facebook pieces for no-op or stub
 * versions. Several bindings take lambdas rather than values, so flags and settings are read each
 * time the lambda runs, not once when the object is built.
 */
package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import app.analytics.providers.FacebookAnalyticsProvider
import app.analytics.providers.FirebaseAnalyticsProvider
import app.analytics.providers.SnowplowAnalyticsProvider
import app.analytics.providers.StubAnalyticsProvider
import app.analytics.facebook.FacebookWrapper
import app.analytics.facebook.FacebookSdkImpl
import app.analytics.facebook.NoOpFacebookSdk
import app.analytics11.AnalyticsLogger
import app.analytics.buffer.AnalyticsEventBuffer
import reporting.ReportSink
import javax.inject.Provider as OptionalProvider
import app.analytics.CookiesToAnalyticsMapper
import app.analytics2.Analytics
import app.analytics2.AnalyticsProviderRegistry
import app.analytics2.OptionalTrackingManager
import app.analytics2.TrackingConfig
import app.analytics2.AdjustConfig
import app.analytics2.AnalyticsConfig
import app.analytics4.SnowplowEventTracker
import app.analytics7.FirebaseAnalyticsTracker
import app.analytics8.SnowplowTrackerFactory
import app.analytics8.SnowplowTrackerImpl
import app.analytics8.Tracker
import app.crashlog.CrashLogger
import app.factory.first.FirebaseAllowlistFlag
import app.factory.first.SnowplowFlag
import app.factory.first.SnowplowMigrationFlag
import app.firebase.FirebaseTracker as FirebaseTrackingManager
import app.tracking5.FirebaseTracker
import analytics.context.ConsentProvider
import analytics.context.ContextProvider
import analytics.context.CountryProvider
import analytics.context.PlatformProvider
import analytics.context.UserProvider
import app.analytics8.ContextParser
import app.analytics8.SetIdentityMapper
import app.analytics8.SnowplowContextSerializer
import app.language.LanguageSettings
import app.preferences.AppPreferences
import config.AppInfo
import snowplow.config.ConfigUrlProvider
import snowplow.config.RawConfigProvider
import appconfig.AppComponentConfig
import appconfig.BuildConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.analytics.gtm.GtmSdk
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import environment.Environment
import app.feature.DataConsentFeature
import kotlinx.coroutines.CoroutineScope

@Module
class AnalyticsModule2 {

    @Provides
    fun provideFacebookWrapper(
        application: Application,
        appConfiguration: AppConfiguration,
        jetBuildConfig: BuildConfig,
        appComponentConfig: AppComponentConfig
    ): FacebookWrapper {
        // In UI tests NoOpFacebookSdk, a single object, is returned, so no Facebook credentials
        // are read.
        return if (appComponentConfig.isRunningUiTest) {
            NoOpFacebookSdk
        } else {
            FacebookSdkImpl(
                application,
                applicationId = appConfiguration.facebookAppId,
                clientToken = appConfiguration.facebookClientToken,
                isDebug = jetBuildConfig.isDebug
            )
        }
    }

    @Provides
    fun provideConsentManager(dataConsentOnHomeFeature: DataConsentFeature): ConsentProvider {
        // The method reference is handed over, not its current result, so ConsentProvider sees the
        // feature's state each time it invokes it.
        return ConsentProvider(dataConsentOnHomeFeature::isEnabled)
    }

    @Provides
    fun provideTrackingConfig(countryCode: CountryCode, jetBuildConfig: BuildConfig): TrackingConfig {
        // Argument order is build country, runtime country code, legacy flag;
        // provideAnalyticsConfig reads these back as buildCountry, countryCode and isLegacyBuild.
        return TrackingConfig(jetBuildConfig.country, countryCode, jetBuildConfig.isLegacyBuild)
    }

    /**
     * Adjust's credentials follow the build (install) country; the running country is only logged.
     */
    @Provides
    fun provideAnalyticsConfig(trackingConfig: TrackingConfig): AnalyticsConfig =
        AdjustConfig(trackingConfig.buildCountry, trackingConfig.countryCode, trackingConfig.isLegacyBuild)

    @Provides
    fun provideAnalytics(
        scope: CoroutineScope,
        analytics: Analytics,
        coroutineContexts: CoroutineContexts,
        optionalTrackingManager: OptionalTrackingManager
    ): AnalyticsEventBuffer {
        // Constructor order (scope, contexts, manager, analytics) differs from the parameter order
        // above.
        return AnalyticsEventBuffer(scope, coroutineContexts, optionalTrackingManager, analytics)
    }

    /**
     * The registry holds the providers in the order Firebase, Facebook, Snowplow; the Facebook
     * slot is typed ReportSink so either FacebookAnalyticsProvider or the stub from
     * provideFacebookAnalyticsTool fits.
     */
    @Provides
    fun provideAnalyticsTools(
        firebaseAnalyticsTool: FirebaseAnalyticsProvider,
        facebookAnalyticsTool: ReportSink,
        snowplowAnalyticsTool: SnowplowAnalyticsProvider
    ): AnalyticsProviderRegistry = AnalyticsProviderRegistry(
        firebaseAnalyticsTool,
        facebookAnalyticsTool,
        snowplowAnalyticsTool
    )

    /**
     * The registry is the only analytics input GtmSdk gets here, so a provider reaches GtmSdk by
     * being added to the registry.
     */
    @Provides
    fun provideAnalyticsTracker(analyticsTools: AnalyticsProviderRegistry, crashLogger: CrashLogger): GtmSdk =
        GtmSdk(analyticsTools, crashLogger)

    @Provides
    fun provideFacebookAnalyticsTool(
        appComponentConfig: AppComponentConfig,
        facebookWrapper: FacebookWrapper
    ): ReportSink {
        // Outside UI tests events go to the SDK's appEventsLogger, and enableAnalytics is read
        // each time the lambda is invoked, so a changed setting applies without rebuilding the
        // provider.
        return if (!appComponentConfig.isRunningUiTest) {
            FacebookAnalyticsProvider(
                facebookWrapper.appEventsLogger,
                AnalyticsLogger("Facebook"),
                { appComponentConfig.enableAnalytics }
            )
        } else {
            // The stub carries the same "Facebook" name as the real provider's logger tag.
            StubAnalyticsProvider(
                name = "Facebook"
            )
        }
    }

    /**
     * getInstance returns the SDK's per-application instance, so repeated calls share it.
     */
    @Provides
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    @Provides
    fun provideFirebaseAnalyticsTool(
        firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
        firebaseTracker: FirebaseTracker
    ): FirebaseAnalyticsProvider =
        FirebaseAnalyticsProvider(
            firebaseAnalyticsWrapper,
            firebaseTracker,
            AnalyticsLogger("FirebaseAnalytics")
        )

    @Provides
    fun provideFirebaseAnalyticsWrapper(firebaseAnalytics: FirebaseAnalytics) = FirebaseAnalyticsTracker(firebaseAnalytics)

    @Provides
    fun provideFirebaseTracker(firebaseAnalyticsWrapper: FirebaseAnalyticsTracker) =
        FirebaseTracker.getInstance(firebaseAnalyticsWrapper)

    /**
     * Returns app.firebase.FirebaseTracker under its import alias; the FirebaseTracker parameters
     * elsewhere in this module are app.tracking5.FirebaseTracker, a different type.
     */
    @Provides
    fun provideFirebaseTrackingManager(
        firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
        firebaseTrackingFeature: FirebaseAllowlistFlag
    ): FirebaseTrackingManager {
        // The allowlist is read through a lambda, so the manager sees the flag's value at each
        // invocation, not a snapshot from provide time.
        return FirebaseTrackingManager(firebaseAnalyticsWrapper) {
            firebaseTrackingFeature.allowlist
        }
    }

    @Provides
    fun provideOptionalTrackingManager(
        firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
        facebookWrapper: FacebookWrapper,
        firebaseTracker: FirebaseTracker,
        snowplowTracker: OptionalProvider<Tracker>,
        scope: CoroutineScope,
        cookiesToAnalyticsMapper: OptionalProvider<CookiesToAnalyticsMapper>,
        analytics: Analytics
    ): OptionalTrackingManager {
        // get() runs here, so the Snowplow Tracker is built as soon as this manager is, while the
        // cookies mapper is only fetched inside the lambda.
        val tracker = snowplowTracker.get()
        // The tracking id is resolved from the cookies mapper only when requested
        val resolveTrackingId: suspend () -> String = { cookiesToAnalyticsMapper.get().mapCookies() }
        // Each call of resolveTrackingId calls get() and mapCookies() again.
        return OptionalTrackingManager(
            firebaseAnalyticsWrapper,
            firebaseTracker,
            tracker,
            facebookWrapper,
            scope,
            analytics,
            resolveTrackingId
        )
    }

    /**
     * Both flags are passed as lambdas, so whether Snowplow tracking and its migration are on is
     * decided whenever SnowplowTrackerImpl invokes them, not at creation.
     */
    @Provides
    fun provideSnowplowTracker(
        snowplowFactory: SnowplowTrackerFactory,
        feature: SnowplowFlag,
        snowplowMigration: SnowplowMigrationFlag,
        globalContextsProvider: ContextProvider
    ): Tracker = SnowplowTrackerImpl(
        snowplowFactory,
        isEnabled = { feature.isEnabled() },
        isMigrationSnowPlowTrackingEnabled = { snowplowMigration.isEnabled() },
        globalContextsProvider = globalContextsProvider
    )

    @Provides
    fun provideSnowplowTrackerFactory(appInfo: AppInfo, application: Application, countryCode: CountryCode, environment: Environment): SnowplowTrackerFactory =
        SnowplowTrackerFactory(appInfo, application, ConfigUrlProvider(appInfo, countryCode, environment), RawConfigProvider(appInfo, countryCode))

    /**
     * The mapper, parser and serializer are created fresh per call; the serializer shares the
     * injected CrashLogger.
     */
    @Provides
    fun provideSnowplowAnalyticsProvider(snowplowTracker: Tracker, crashLogger: CrashLogger): SnowplowAnalyticsProvider =
        SnowplowAnalyticsProvider(snowplowTracker, crashLogger, SetIdentityMapper(), ContextParser(), SnowplowContextSerializer(crashLogger))

    /**
     * Global contexts come from three sources: platform data (language, country, app info), user
     * data from preferences, and the consent provider from provideConsentManager.
     */
    @Provides
    fun provideGlobalContextsProvider(
        languageSettings: LanguageSettings,
        countryCode: CountryCode,
        appInfo: AppInfo,
        appPreferences: AppPreferences,
        consentProvider: ConsentProvider
    ): ContextProvider = ContextProvider(
        PlatformProvider(languageSettings, CountryProvider(countryCode), appInfo),
        UserProvider(appPreferences),
        consentProvider
    )

    /**
     * Calls getTracker() on the factory at provide time instead of using the Tracker binding from
     * provideSnowplowTracker.
     */
    @Provides
    fun provideSnowplowTrackerSettings(snowplowFactory: SnowplowTrackerFactory): SnowplowEventTracker {
        return SnowplowEventTracker(
            snowplow = snowplowFactory.getTracker()
        )
    }

}
