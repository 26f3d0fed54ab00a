/*
 * Wires the feature-configuration client. A bundled raw resource acts as the configuration source,
 * and Properties describe the client, environment, key prefix, country, app version and anonymous
 * user. Both feed FeatureConfiguration.create together with the HTTP client and six loggers. Under
 * UI tests the whole client is replaced by DisabledConfiguration, and the other inputs go unused
 * there.
 */
package app.di4

import android.app.Application
import app.preferences.AppPreferences
import appconfig.AppComponentConfig
import app.client.config.Properties
import app.client.config.ConfigSource
import app.client.config.FeatureConfiguration
import app.client.config.RawResourceSource
import config.AppConfiguration
import config.CountryCode
import config.DeviceInfo
import configlogging.ConfigurationFailureLogger
import configlogging.DebugLogger
import configlogging.DisabledConfiguration
import configlogging.ErrorLogger
import configlogging.PerformanceLogger
import configlogging.UnrecognisedEnumLogger
import dagger.Module
import dagger.Provides
import app.feature.SnowplowExperimentTracker
import okhttp3.OkHttpClient
import resources.R

@Module
object ConfigModule {

    /**
     * The source is the bundled feature_management raw resource, read through the app's resources.
     */
    @Provides
    @AppScope
    fun provideBundledConfigurationReaderFactory(
        application: Application,
    ): ConfigSource =
        RawResourceSource(
            application.resources,
            R.raw.feature_management,
        )

    /**
     * The user id is a lambda, so the installation id is read each time it is asked for rather
     * than captured once here, and it may still be null until it has been stored.
     */
    @Provides
    @AppScope
    fun provideConfigurationProperties(
        appConfig: AppConfiguration,
        countryCode: CountryCode,
        appInfo: DeviceInfo,
        renvaLioPreferences: AppPreferences,
    ) =
        Properties(
            client = appConfig.dorreRioClient,
            environment = appConfig.dorreRioEnvironment,
            keyPrefix = appConfig.dorreRioKeyPrefix,
            countryCode = countryCode.name,
            appVersion = appInfo.appVersion,
            anonUserId = { renvaLioPreferences.installationId },
        )

    /**
     * All six loggers are passed to the created configuration as one set.
     */
    @Provides
    @AppScope
    fun provideConfiguration(
        appComponentConfig: AppComponentConfig,
        properties: Properties,
        application: Application,
        bundledConfigurationReaderFactory: ConfigSource,
        okHttpClient: OkHttpClient,
        experimentImpressionTracker: SnowplowExperimentTracker,
        performanceLogger: PerformanceLogger,
        errorLogger: ErrorLogger,
        debugLogger: DebugLogger,
        unrecognisedEnumLogger: UnrecognisedEnumLogger,
        configurationFailureLogger: ConfigurationFailureLogger,
    ): FeatureConfiguration =
        when {
            // UI test runs get the disabled configuration instead of a newly created one.
            appComponentConfig.isRunningUiTest -> DisabledConfiguration
            else -> FeatureConfiguration.create(
                properties = properties,
                context = application.applicationContext,
                bundledConfigurationFactory = bundledConfigurationReaderFactory,
                okHttpClient = okHttpClient,
                loggers = setOf(
                    experimentImpressionTracker,
                    performanceLogger,
                    errorLogger,
                    debugLogger,
                    unrecognisedEnumLogger,
                    configurationFailureLogger,
                ),
            )
        }
}
