/*
 * Dagger module that assembles app startup: it exposes values held by AppComponentConfig
 * (Application, coroutine contexts, BuildConfig, Brand2), derives the Context, installation
 * tracker and experiments bootstrapper, and builds the Google Pay client and helper.
 * AppComponentConfig is the root of most chains here. Application feeds the Context and the
 * PaymentsClient, and that client then feeds GooglePayPaymentsUtil. The InstallationTracker built
 * here becomes the first argument of the experiments bootstrapper. None of these bindings carries
 * a scope annotation, so Dagger runs the method again for each injection site instead of sharing
 * one instance.
 */
package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.bootstrap.ApplicationInitializer
import app.bootstrap.BootstrapDependenciesThatNeedDorreRioReady
import app.bootstrap.BootstrapRunner
import app.bootstrap.DelayingBootstrapper
import app.bootstrap2.AnalyticsEventBufferBootstrapInitializer
import app.bootstrap2.AnalyticsInitializer
import app.bootstrap2.ApplicationLifecycleRegistrar
import app.bootstrap2.AppLocaleBootstrapInitializer
import app.bootstrap2.AuthStateInitializer
import app.bootstrap2.BrazeBootstrapInitializer
import app.bootstrap2.CountryCodeCrashKeyInitializer
import app.bootstrap2.CrashLoggerBootstrapInitializer
import app.bootstrap2.CrashReporterBootstrapInitializer
import app.bootstrap2.DeleteUnknownSearchHistoryInitializer
import app.bootstrap2.GtmBootstrapInitializer
import app.bootstrap2.InstabugBootstrapInitializer
import app.bootstrap2.InstallerPackageInitializer
import app.bootstrap2.LegacyTakeawaySearchLocationMigrationInitializer
import app.bootstrap2.ApplicationInitializer as LegacyTakeawayPrefsInitializer
import app.bootstrap2.LegacyTokenMigrationInitializer
import app.bootstrap2.LogcatCrashLoggerBootstrapInitializer
import app.bootstrap2.OkHttpImageLoaderBootstrapInitializer
import app.bootstrap2.PreferencesBootstrapInitializer
import app.bootstrap2.GarsatiaIdBootstrapInitializer
import app.bootstrap2.StrictModeBootstrapInitializer
import app.bootstrap2.ThemeBootstrapInitializer
import app.bootstrap2.ThirdPartyLogBridgeInitializer
import app.client.config.FeatureConfiguration
import app.crashlog.CrashLogger
import app.di3.InstallationIdManager
import app.di3.InstallationTracker
import app.experiment.ExperimentManager
import app.preferences.AppPreferences
import app.tracking3.ApplicationForegroundedObserver
import appconfig.AppComponentConfig
import appconfig.BuildConfig
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import config.Brand2
import config.CountryCode
import coroutines.AppCoroutineScope
import coroutines.CoroutineContexts
import googlepay.GooglePayPaymentsUtil
import googlepay.PaymentsEnvironment
import kirk.logging.Kirk
import javax.inject.Provider
import maps.initialiser.GoogleMapsInitialiser

@Module
class BootstrapModule {
    /**
     * The third argument is true when the stored installationId is null or empty, since
     * TextUtils.isEmpty treats both alike, so InstallationIdManager is told at construction
     * whether an id already exists.
     */
    @Suppress("DEPRECATION")
    @Provides
    fun createBootstrapPreferences(
        renvaLioPreferences: AppPreferences,
        commonSharedPreferences: SharedPreferences,
        crashLogger: CrashLogger
    ): InstallationTracker =
        InstallationIdManager(
            renvaLioPreferences,
            commonSharedPreferences,
            TextUtils.isEmpty(renvaLioPreferences.installationId),
            crashLogger,
        )

    /**
     * Application comes straight from AppComponentConfig; provideApplicationContext and
     * providePaymentsClient both depend on this binding.
     */
    @Provides
    fun provideApplication(
        appComponentConfig: AppComponentConfig
    ): Application = appComponentConfig.application

    /**
     * Anything injecting Context receives the application context rather than an Activity, so
     * holding it does not tie a consumer to a screen's lifetime.
     */
    @Provides
    fun provideApplicationContext(
        application: Application,
    ): Context = application.applicationContext

    /**
     * The return type is inferred from the constructor call. This bundle is one entry of the full
     * initializer list in provideBootstrapRunner, reached through a Provider, so it is only built
     * on non UI test runs.
     */
    @Provides
    fun provideBootstrapDependencies(
        dorreRio: FeatureConfiguration,
        googleMapsInitialiser: GoogleMapsInitialiser,
        coroutineContexts: CoroutineContexts,
        applicationScope: AppCoroutineScope,
        applicationForegroundedObserver: ApplicationForegroundedObserver,
        crashLogger: CrashLogger
    ) = BootstrapDependenciesThatNeedDorreRioReady(
        dorreRio,
        googleMapsInitialiser,
        coroutineContexts,
        applicationScope,
        applicationForegroundedObserver,
        crashLogger
    )

    /**
     * Each initializer arrives as an Provider wrapper and is read with get() only in the branch that
     * uses it, so initializers left out of the UI test list are never requested from it.
     */
    @Suppress("LongParameterList")
    @Provides
    fun provideBootstrapRunner(
        appComponentConfig: AppComponentConfig,
        crashLogInitializer: Provider<CountryCodeCrashKeyInitializer>,
        gtmSdkInitializer: Provider<GtmBootstrapInitializer>,
        themeManagerInitializer: Provider<ThemeBootstrapInitializer>,
        installationIdInitializer: Provider<PreferencesBootstrapInitializer>,
        performanceLoggerInitializer: Provider<CrashReporterBootstrapInitializer>,
        analyticsInitializer: Provider<AnalyticsInitializer>,
        bufferedEventsInitializer: Provider<AnalyticsEventBufferBootstrapInitializer>,
        garsatiaInitializer: Provider<GarsatiaIdBootstrapInitializer>,
        legacyTokenMigrationInitializer: Provider<LegacyTokenMigrationInitializer>,
        bootstrapDependenciesThatNeedDorreRioReady: Provider<BootstrapDependenciesThatNeedDorreRioReady>,
        activityLifecycleCallbacksInitializer: Provider<ApplicationLifecycleRegistrar>,
        notificationsLoggerInitializer: Provider<LogcatCrashLoggerBootstrapInitializer>,
        instabugInitializer: Provider<InstabugBootstrapInitializer>,
        pieViewLibraryInitializer: Provider<ThirdPartyLogBridgeInitializer>,
        brazeInitializer: Provider<BrazeBootstrapInitializer>,
        fragmentStrictModeInitializer: Provider<StrictModeBootstrapInitializer>,
        localeInitializer: Provider<AppLocaleBootstrapInitializer>,
        bootstrapCompleteInitializer: Provider<CrashLoggerBootstrapInitializer>,
        legacyTakeawayPrefsInitializer: Provider<LegacyTakeawayPrefsInitializer>,
        legacyTakeawaySearchLocationMigrationInitializer: Provider<LegacyTakeawaySearchLocationMigrationInitializer>,
        deleteUnknownSearchHistoryInitializer: Provider<DeleteUnknownSearchHistoryInitializer>,
        authStateProviderInitializer: Provider<AuthStateInitializer>,
        coilInitializer: Provider<OkHttpImageLoaderBootstrapInitializer>,
        installerInfoInitializer: Provider<InstallerPackageInitializer>
    ) = BootstrapRunner(
        if (appComponentConfig.isRunningUiTest) {
            // UI test runs only get a reduced set of initializers
            listOf(
                themeManagerInitializer.get(),
                activityLifecycleCallbacksInitializer.get(),
                notificationsLoggerInitializer.get(),
                pieViewLibraryInitializer.get(),
                authStateProviderInitializer.get(),
                fragmentStrictModeInitializer.get(),
                bootstrapCompleteInitializer.get(),
            )
        } else {
            // Full runs use 24 initializers, one for each Provider parameter, and BootstrapRunner
            // receives them in exactly this order. CountryCodeCrashKeyInitializer is first and
            // CrashLoggerBootstrapInitializer is last in the full list, and that last entry also
            // ends the UI test list. AuthStateInitializer sits before the lifecycle registrar here
            // but after ThirdPartyLogBridgeInitializer in the UI test list. Adding an initializer
            // needs a new Provider parameter and a slot in this list; placing it in the UI test
            // list is a separate choice.
            listOf(
                crashLogInitializer.get(),
                gtmSdkInitializer.get(),
                themeManagerInitializer.get(),
                installationIdInitializer.get(),
                performanceLoggerInitializer.get(),
                installerInfoInitializer.get(),
                analyticsInitializer.get(),
                bufferedEventsInitializer.get(),
                authStateProviderInitializer.get(),
                legacyTakeawayPrefsInitializer.get(),
                legacyTakeawaySearchLocationMigrationInitializer.get(),
                deleteUnknownSearchHistoryInitializer.get(),
                garsatiaInitializer.get(),
                legacyTokenMigrationInitializer.get(),
                bootstrapDependenciesThatNeedDorreRioReady.get(),
                activityLifecycleCallbacksInitializer.get(),
                notificationsLoggerInitializer.get(),
                instabugInitializer.get(),
                pieViewLibraryInitializer.get(),
                brazeInitializer.get(),
                fragmentStrictModeInitializer.get(),
                localeInitializer.get(),
                coilInitializer.get(),
                bootstrapCompleteInitializer.get(),
            )
        }
    )

    /**
     * The same CoroutineContexts reaches provideBootstrapDependencies and
     * provideExperimentsBootstrap, so both run on the dispatchers chosen by AppComponentConfig.
     */
    @Provides
    fun provideCoroutineContexts(
        appComponentConfig: AppComponentConfig,
    ): CoroutineContexts = appComponentConfig.coroutineContexts

    /**
     * Binds the ApplicationInitializer interface to DelayingBootstrapper, handing it the
     * InstallationTracker produced by createBootstrapPreferences.
     */
    @Provides
    fun provideExperimentsBootstrap(
        bootstrapPreferences: InstallationTracker,
        kirk: Kirk,
        experimentApiManager: ExperimentManager,
        crashLogger: CrashLogger,
        coroutineContexts: CoroutineContexts
    ): ApplicationInitializer = DelayingBootstrapper(
        bootstrapPreferences,
        kirk,
        experimentApiManager,
        crashLogger,
        coroutineContexts
    )

    /**
     * Returns GooglePayPaymentsUtil, combining the country code and the Wallet client with a Gson
     * derived from the shared one.
     */
    @Provides
    fun providePaymentsRepository(
        countryCode: CountryCode,
        paymentsClient: PaymentsClient,
        gson: Gson
    ): GooglePayPaymentsUtil {
        // newBuilder starts from the injected Gson's configuration without changing that shared
        // instance. IDENTITY then keeps JSON keys equal to Kotlin field names, so a field
        // apiVersion is written as "apiVersion" whatever policy the shared Gson uses.
        val identityGson = gson.newBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        // Only the derived identityGson is passed on, so the helper never serializes with the
        // shared naming policy.
        return GooglePayPaymentsUtil(
            countryCode,
            paymentsClient,
            identityGson
        )
    }

    /**
     * This BuildConfig is the one AuthModule reads isDebug from to pick between FlagStore and
     * GuestAuthOverrides.
     */
    @Provides
    fun provideJetBuildConfig(
        appComponentConfig: AppComponentConfig,
    ): BuildConfig = appComponentConfig.buildConfig

    /**
     * Because the binding is unscoped, each injection of PaymentsClient creates a new Wallet
     * client.
     */
    @Provides
    fun providePaymentsClient(application: Application): PaymentsClient {
        // The Wallet environment is fixed by PaymentsEnvironment.DEFAULT_ENVIRONMENT, not chosen
        // per build or country here.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(
            PaymentsEnvironment.DEFAULT_ENVIRONMENT
        ).build()
        // The Application is passed as the context, so the client is not bound to any Activity.
        return Wallet.getPaymentsClient(application, walletOptions)
    }

    /**
     * Returns the config's publishingPlatform as the Brand2 binding.
     */
    @Provides
    fun provideLocaleProvider(
        appComponentConfig: AppComponentConfig,
    ): Brand2 = appComponentConfig.publishingPlatform
}
