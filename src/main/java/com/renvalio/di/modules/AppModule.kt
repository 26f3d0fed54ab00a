/*
 * Provides app-wide objects for the Dagger graph: bootstrap preferences, values read from
 * AppComponentConfig, a Google Pay client and the Bootstrapper that receives the app's
 * initializers. AppComponentConfig comes from the static AppCore.appComponentConfig, and the
 * dispatchers, build config, publishing platform and initializer choice are all derived from it.
 * Whether a UI test is running decides which initializers the Bootstrapper gets. Each initializer
 * arrives as a dagger.Lazy, so only the ones that are picked are ever constructed. Every binding
 * is @Reusable, so Dagger may cache an instance but does not promise a single shared one.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.SharedPreferences

import appconfig.PublishingPlatform

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.renvalio.di.AppCore
import com.renvalio.di.BootstrapPreferences
import com.renvalio.di.BootstrapPreferencesFacade
import com.renvalio.di.bootstrapping.BootstrapDependenciesThatNeedDorreRioReady
import com.renvalio.di.bootstrapping.Bootstrapper
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.bootstrapping.initializers.ActivityLifecycleCallbacksInitializer
import com.renvalio.di.bootstrapping.initializers.AnalyticsInitializer
import com.renvalio.di.bootstrapping.initializers.AuthStateProviderInitializer
import com.renvalio.di.bootstrapping.initializers.BootstrapCompleteInitializer
import com.renvalio.di.bootstrapping.initializers.BrazeInitializer
import com.renvalio.di.bootstrapping.initializers.BufferedEventsInitializer
import com.renvalio.di.bootstrapping.initializers.CoilInitializer
import com.renvalio.di.bootstrapping.initializers.BraneNexTokenExchangeAndTenantCheckerInitializer
import com.renvalio.di.bootstrapping.initializers.CrashLogInitializer
import com.renvalio.di.bootstrapping.initializers.DebugAccessInitializer
import com.renvalio.di.bootstrapping.initializers.DeleteUnknownSearchHistoryInitializer
import com.renvalio.di.bootstrapping.initializers.ExpApiUserBucketPreferenceCleanupInitializer
import com.renvalio.di.bootstrapping.initializers.FeedbackInitializer
import com.renvalio.di.bootstrapping.initializers.GtmSdkInitializer
import com.renvalio.di.bootstrapping.initializers.HapticsInitializer
import com.renvalio.di.bootstrapping.initializers.InstabugInitializer
import com.renvalio.di.bootstrapping.initializers.InstallationIdInitializer
import com.renvalio.di.bootstrapping.initializers.InstallerInfoInitializer
import com.renvalio.di.bootstrapping.initializers.LegacyTakeawayPrefsInitializer
import com.renvalio.di.bootstrapping.initializers.LegacyTakeawaySearchLocationMigrationInitializer
import com.renvalio.di.bootstrapping.initializers.LegacyTokenMigrationInitializer
import com.renvalio.di.bootstrapping.initializers.LocaleInitializer
import com.renvalio.di.bootstrapping.initializers.NotificationsLoggerInitializer
import com.renvalio.di.bootstrapping.initializers.PieViewLibraryInitializer
import com.renvalio.di.bootstrapping.initializers.GarsatiaInitializer
import com.renvalio.di.bootstrapping.initializers.RetailMediaInitializer
import com.renvalio.di.bootstrapping.initializers.RoktAdsSdkInitializer
import com.renvalio.di.bootstrapping.initializers.SendbirdInitializer
import com.renvalio.di.bootstrapping.initializers.ThemeManagerInitializer
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.tracking.ApplicationForegroundedObserver

import app.crashlog.CrashLogger

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable

import dispatchers.CoroutineDispatchers

import dorrerio.DorreRio

import googlepay.GooglePayConfig

import kotlinx.coroutines.CoroutineScope

import maps.GoogleMapsInitialiser

import performance.FirebasePerformanceTimer

import app.preferences.AppPreferences

@Module
class AppModule {

    /**
     * Combines the app's own AppPreferences and the common SharedPreferences behind a single
     * BootstrapPreferences facade, passing the crash logger along with them.
     */
    @Reusable
    @Provides
    fun provideBootstrapPreferences(
        renvaLioPreferences: AppPreferences,
        commonSharedPreferences: SharedPreferences,
        crashLogger: CrashLogger,
    ): BootstrapPreferences =
        BootstrapPreferencesFacade(
            renvaLioPreferences = renvaLioPreferences,
            commonSharedPreferences = commonSharedPreferences,
            crashLogger = crashLogger,
        )

    /**
     * Dagger does not build this config; it takes whatever object AppCore.appComponentConfig holds
     * when the binding is first requested. The dispatcher, build-config and publishing-platform
     * providers below read their values from this object, so they follow it.
     */
    @Provides
    @Reusable
    fun providesAppComponentConfig(): AppComponentConfig = AppCore.appComponentConfig

    /**
     * Builds the DorreRio-dependent bootstrap step from six graph dependencies, including the
     * application-scoped coroutine scope. providesBootstrapper receives it as a Lazy and uses it
     * only in the non-UI-test list, so UI-test runs never construct it.
     */
    @Reusable
    @Provides
    fun providesBootstrapDependenciesThatNeedExpManagerReady(
        dorreRio: DorreRio,
        googleMapsInitialiser: GoogleMapsInitialiser,
        coroutineDispatchers: CoroutineDispatchers,
        @ApplicationCoroutineScope applicationScope: CoroutineScope,
        applicationForegroundedObserver: ApplicationForegroundedObserver,
        crashLogger: CrashLogger,
    ): BootstrapDependenciesThatNeedDorreRioReady =
        BootstrapDependenciesThatNeedDorreRioReady(
            dorreRio = dorreRio,
            googleMapsInitialiser = googleMapsInitialiser,
            coroutineDispatchers = coroutineDispatchers,
            applicationScope = applicationScope,
            applicationForegroundedObserver = applicationForegroundedObserver,
            crashLogger = crashLogger,
        )

    /**
     * Each initializer is wrapped in Lazy, and an instance is created only when get() is called on
     * it inside the chosen branch. A UI-test run therefore constructs just 6 of the 30
     * initializers, and the other 24 and their dependencies are never built. Adding an initializer
     * takes two steps: a new parameter here and an entry in the right list. With the parameter
     * alone, its Lazy is never resolved and the Bootstrapper never sees it.
     */
    @Reusable
    @Suppress("LongParameterList")
    @Provides
    fun providesBootstrapper(
        appComponentConfig: AppComponentConfig,
        firebasePerformanceTimer: FirebasePerformanceTimer,
        crashLogInitializer: Lazy<CrashLogInitializer>,
        gtmSdkInitializer: Lazy<GtmSdkInitializer>,
        themeManagerInitializer: Lazy<ThemeManagerInitializer>,
        installationIdInitializer: Lazy<InstallationIdInitializer>,
        analyticsInitializer: Lazy<AnalyticsInitializer>,
        bufferedEventsInitializer: Lazy<BufferedEventsInitializer>,
        @Suppress("DEPRECATION")
        garsatiaInitializer: Lazy<GarsatiaInitializer>,
        braneNexTokenExchangeAndTenantCheckerInitializer: Lazy<BraneNexTokenExchangeAndTenantCheckerInitializer>,
        legacyTokenMigrationInitializer: Lazy<LegacyTokenMigrationInitializer>,
        bootstrapDependenciesThatNeedDorreRioReady: Lazy<BootstrapDependenciesThatNeedDorreRioReady>,
        activityLifecycleCallbacksInitializer: Lazy<ActivityLifecycleCallbacksInitializer>,
        notificationsLoggerInitializer: Lazy<NotificationsLoggerInitializer>,
        instabugInitializer: Lazy<InstabugInitializer>,
        pieViewLibraryInitializer: Lazy<PieViewLibraryInitializer>,
        brazeInitializer: Lazy<BrazeInitializer>,
        localeInitializer: Lazy<LocaleInitializer>,
        bootstrapCompleteInitializer: Lazy<BootstrapCompleteInitializer>,
        legacyTakeawayPrefsInitializer: Lazy<LegacyTakeawayPrefsInitializer>,
        legacyTakeawaySearchLocationMigrationInitializer: Lazy<LegacyTakeawaySearchLocationMigrationInitializer>,
        deleteUnknownSearchHistoryInitializer: Lazy<DeleteUnknownSearchHistoryInitializer>,
        authStateProviderInitializer: Lazy<AuthStateProviderInitializer>,
        coilInitializer: Lazy<CoilInitializer>,
        installerInfoInitializer: Lazy<InstallerInfoInitializer>,
        debugAccessInitializer: Lazy<DebugAccessInitializer>,
        feedbackInitializer: Lazy<FeedbackInitializer>,
        sendbirdInitializer: Lazy<SendbirdInitializer>,
        roktAdsSdkInitializer: Lazy<RoktAdsSdkInitializer>,
        hapticsInitializer: Lazy<HapticsInitializer>,
        expApiUserBucketPreferenceCleanupInitializer: Lazy<ExpApiUserBucketPreferenceCleanupInitializer>,
        retailMediaInitializer: Lazy<RetailMediaInitializer>,
    ): Bootstrapper {
        // The lists are the only ordering information given to Bootstrapper, so moving an entry
        // changes where it appears in the sequence Bootstrapper receives. Both lists end with
        // bootstrapCompleteInitializer.
        return Bootstrapper(
            performanceTimer = firebasePerformanceTimer,
            initializers = if (appComponentConfig.isRunningUiTest) {
                // UI-test subset with 6 entries: theme, activity lifecycle callbacks,
                // notifications logger, PieView, auth state provider and the completion marker.
                // Crash logging, analytics, migrations and the third-party SDK initializers are
                // all left out.
                listOf<Initializer>(
                    themeManagerInitializer.get(),
                    activityLifecycleCallbacksInitializer.get(),
                    notificationsLoggerInitializer.get(),
                    pieViewLibraryInitializer.get(),
                    authStateProviderInitializer.get(),
                    bootstrapCompleteInitializer.get(),
                )
            } else {
                // Full list with 30 entries, one for every Lazy parameter. crashLogInitializer
                // comes first. authStateProviderInitializer comes before the legacy takeaway
                // migrations, the token-exchange and legacy-token initializers, and the
                // DorreRio-dependent step.
                listOf<Initializer>(
                    crashLogInitializer.get(),
                    gtmSdkInitializer.get(),
                    themeManagerInitializer.get(),
                    installationIdInitializer.get(),
                    installerInfoInitializer.get(),
                    analyticsInitializer.get(),
                    bufferedEventsInitializer.get(),
                    authStateProviderInitializer.get(),
                    legacyTakeawayPrefsInitializer.get(),
                    legacyTakeawaySearchLocationMigrationInitializer.get(),
                    deleteUnknownSearchHistoryInitializer.get(),
                    garsatiaInitializer.get(),
                    braneNexTokenExchangeAndTenantCheckerInitializer.get(),
                    legacyTokenMigrationInitializer.get(),
                    bootstrapDependenciesThatNeedDorreRioReady.get(),
                    activityLifecycleCallbacksInitializer.get(),
                    notificationsLoggerInitializer.get(),
                    instabugInitializer.get(),
                    pieViewLibraryInitializer.get(),
                    brazeInitializer.get(),
                    localeInitializer.get(),
                    coilInitializer.get(),
                    debugAccessInitializer.get(),
                    feedbackInitializer.get(),
                    sendbirdInitializer.get(),
                    roktAdsSdkInitializer.get(),
                    hapticsInitializer.get(),
                    expApiUserBucketPreferenceCleanupInitializer.get(),
                    retailMediaInitializer.get(),
                    bootstrapCompleteInitializer.get(),
                )
            },
        )
    }

    /**
     * Passes through the dispatchers held by the app config, so tests that supply a different
     * config also control the dispatchers every consumer receives.
     */
    @Provides
    @Reusable
    fun providesCoroutineDispatchers(appComponentConfig: AppComponentConfig): CoroutineDispatchers {
        return appComponentConfig.coroutineDispatchers
    }

    /**
     * Exposes the config's build settings; AuthorizationModule reads isDebug from this to choose
     * the token refresh policy.
     */
    @Provides
    @Reusable
    fun providesJetBuildConfig(appComponentConfig: AppComponentConfig): JetBuildConfig {
        return appComponentConfig.buildConfig
    }

    /**
     * Creates the Google Pay PaymentsClient from the application context, using the environment
     * that GooglePayConfig.environment holds at the moment this binding is created.
     */
    @Provides
    @Reusable
    fun providesPaymentsClient(application: Application): PaymentsClient =
        Wallet.getPaymentsClient(
            application,
            Wallet.WalletOptions.Builder()
                .setEnvironment(GooglePayConfig.environment)
                .build(),
        )

    /**
     * Passes through the publishing platform held by the app config.
     */
    @Provides
    @Reusable
    fun providesPublishingPlatform(appComponentConfig: AppComponentConfig): PublishingPlatform =
        appComponentConfig.publishingPlatform
}
