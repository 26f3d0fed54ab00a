/*
 * Builds the application's dependency graph at startup and then runs the eager bootstrap steps.
 * initialize() resolves the publishing platform, then the country from that platform, then the
 * environment. It combines them into an AppConfiguration and packs everything into one
 * AppComponentConfig for the component builder. Each step is a constructor function whose default
 * calls the real resolver, so any step can be swapped. The component must inject this object
 * before bootstrapper is read, because only registerBootstrap fills that field.
 */
package app.di3

import android.app.Application
import app.bootstrap.BootstrapRunner
import app.crashlog.DebugLogger
import appconfig.AppComponentConfig
import appconfig.BuildConfig
import com.jakewharton.processphoenix.ProcessPhoenix
import config.AppConfiguration
import config.AppConfigurationBuilder
import config.Brand2
import config.CountryCode
import environment.Environment
import javax.inject.Inject

/**
 * Bootstraps the application: creates the [AppComponent] and then runs the immediate bootstrap.
 */
class AppBootstrap (
    private var appComponentInitializer: (AppComponentConfig) -> AppComponent = { AppComponents.builder().appComponentConfig(it).build() },
    private val isPhoenixProcess: (Application) -> Boolean = { ProcessPhoenix.isPhoenixProcess(it) },
    private val enableDebugLogging: (Boolean) -> Unit = { DebugLogger.setDebugEnabled(it) },
    private val getPublishingPlatform: (Application, BuildConfig, Boolean) -> Brand2 = { app, config, enableAnalytics -> PublishingPlatformResolver(app, config, enableAnalytics).resolvePlatform() },
    private val preferredCountry: (Application, BuildConfig, Brand2) -> CountryCode = { app, config, publishingPlatform -> PlatformConfigResolver(app, config, publishingPlatform).resolvePlatform() },
    private val preferredEnvironment: (Application, BuildConfig) -> Environment = { app, config -> LocaleResolver(app, config).buildLocale() },
    private val appConfig: (BuildConfig, CountryCode, Environment) -> AppConfiguration = { config, country, env ->
        AppConfigurationBuilder().create(config.isDebug, country, env)
    },
) {

    // Assigned only by initialize(). Reading it before that, or in a Phoenix process where
    // initialize() returns early, throws UninitializedPropertyAccessException.
    lateinit var component: AppComponent

    // Filled by AppComponent.registerBootstrap(this), not by the constructor.
    @Inject
    lateinit var bootstrapper: BootstrapRunner

    fun initialize(application: Application, buildConfig: BuildConfig, enableAnalytics: Boolean, isRunningUiTest: Boolean) {
        // ProcessPhoenix restarts the app through a separate helper process. That process skips
        // all setup, so component and bootstrapper stay unset there.
        if (isPhoenixProcess(application)) return
        enableDebugLogging(buildConfig.isDebug)
        val platform = getPublishingPlatform(application, buildConfig, isRunningUiTest)
        // The country is resolved from the platform chosen just above, so this step must follow
        // it.
        val preferredCountry = preferredCountry(application, buildConfig, platform)
        val preferredEnvironment = preferredEnvironment(application, buildConfig)
        val appConfig = appConfig(buildConfig, preferredCountry, preferredEnvironment)

        val componentCreationStart = System.currentTimeMillis()

        component = appComponentInitializer(AppComponentConfig(
            enableAnalytics = enableAnalytics,
            isRunningUiTest = isRunningUiTest,
            application = application,
            buildConfig = buildConfig,
            appConfiguration = appConfig,
            preferredCountry = preferredCountry,
            preferredEnvironment = preferredEnvironment,
            publishingPlatform = platform,
        ))

        DebugLogger.logDebugFormatted(TAG, "AppComponent build time: %d (ms)", System.currentTimeMillis() - componentCreationStart)

        // Must run before initializeAll(), because this call is what sets bootstrapper.
        component.registerBootstrap(this)

        val immediateBootstrapStart = System.currentTimeMillis()
        bootstrapper.initializeAll()
        DebugLogger.logDebugFormatted(TAG, "Immediate bootstrap time %d (ms)", System.currentTimeMillis() - immediateBootstrapStart)
    }
}
