/*
 * Runs the app's startup configuration in a fixed order. It works out the publishing platform,
 * then the preferred country, which needs that platform. It then works out the preferred
 * environment and builds an AppConfiguration from the country and environment. These results go
 * into one AppComponentConfig stored in AppCore before the bootstrapper runs. Each step is a
 * constructor lambda with a production default, so any step can be replaced by passing another
 * function.
 */
package com.renvalio.di

import android.app.Application
import config.AppConfiguration
import appconfig.AppConfigurationFactory
import config.CountryCode
import appconfig.PublishingPlatform
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import environment.PreferredEnvironment
import logging.Logger

private val TAG: String = AppInitializer::class.java.simpleName

class AppInitializer internal constructor(
    private val bootStrap: (Application) -> Unit = {
        val component = it.getComponent<AppComponent>()
        component.bootStrapper().strap()
    },
    private val enableDebugLogging: (Boolean) -> Unit = { Logger.setEnabled(it) },
    private val getPublishingPlatform: (Application, JetBuildConfig, Boolean) -> PublishingPlatform =
        { application, buildConfig, runningUiTest ->
            PublishingPlatformProvider(
                application,
                buildConfig,
                runningUiTest
            ).getPublishingPlatform()
        },
    private val preferredCountry: (Application, JetBuildConfig, PublishingPlatform) -> CountryCode =
        { application, buildConfig, publishingPlatform ->
            PreferredCountryProvider(
                application,
                buildConfig,
                publishingPlatform
            ).getPreferredCountry()
        },
    private val preferredEnvironment: (Application, JetBuildConfig) -> PreferredEnvironment =
        { application, buildConfig ->
            PreferredEnvironmentProvider(application, buildConfig).getPreferredEnvironment()
        },
    private val appConfig: (JetBuildConfig, CountryCode, PreferredEnvironment) -> AppConfiguration =
        { buildConfig, country, environment ->
            AppConfigurationFactory().create(
                debug = buildConfig.isDebug(),
                countryCode = country,
                preferredEnvironment = environment
            )
        },
    private val setConfig: (AppComponentConfig) -> Unit = {
        AppCore.setConfig(it)
    }
) {

    fun initialize(
        application: Application,
        buildConfig: JetBuildConfig,
        enableAnalytics: Boolean,
        isRunningUiTest: Boolean,
        isRunningJetTestRunner: Boolean = false
    ) {

        // Runs first, so the later Logger.log calls in this method follow the debug setting of the
        // build.
        enableDebugLogging(buildConfig.isDebug())

        val publishingPlatform = application.trace("getPublishingPlatform") {
            getPublishingPlatform(application, buildConfig, isRunningUiTest)
        }

        val countryCode = application.trace("getPreferredCountry") {
            preferredCountry(application, buildConfig, publishingPlatform)
        }

        val preferredEnv = application.trace("getPreferredEnvironment") {
            preferredEnvironment(application, buildConfig)
        }

        val appConfiguration = application.trace("getAppConfiguration") {
            appConfig(
                buildConfig,
                countryCode,
                preferredEnv,
            )
        }

        // enableAnalytics and isRunningUiTest are passed by position as the first two arguments.
        // AppCore is set here, before bootStrap, so the config is already available while the
        // bootstrapper runs.
        setConfig(
            AppComponentConfig(
                enableAnalytics, isRunningUiTest, isRunningJetTestRunner = isRunningJetTestRunner,
                application = application,
                buildConfig = buildConfig,
                appConfiguration = appConfiguration,
                countryCode = countryCode,
                environment = preferredEnv,
                publishingPlatform = publishingPlatform
            )
        )

        // The timing covers only the bootstrap step; the earlier steps are not included in the
        // logged milliseconds.
        val startTime = System.currentTimeMillis()

        application.trace("Bootstrapper") {
            bootStrap(application)
        }

        Logger.log(
            TAG,
            "Immediate bootstrap time %d (ms)",
            System.currentTimeMillis() - startTime
        )
    }
}
