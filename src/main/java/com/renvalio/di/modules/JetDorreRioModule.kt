/*
 * Assembles the DorreRio feature-management client. Small providers build the bundled, fetched and
 * evaluation properties, a cache strategy, and sets of loggers and restrictions providers;
 * properties() then combines them into one DorreRioProperties, which dorreRio() passes to
 * DorreRio.create. UI tests skip all of this and get NoOpFeatureManagement. The providers share no
 * state, so the only required order is the dependency order of their parameters.
 */
package com.renvalio.di.modules

import android.app.Application
import config.AppConfiguration
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import resources.ConfigResources
import featuresupport.VersionRestrictionsProvider
import featuresupport.CountryRestrictionsProvider
import featuresupport.NoOpFeatureManagement
import featuresupport.ConfigurationFailureLogger
import featuresupport.ErrorLogger
import resourcereader.ResourceReader
import dorrerio.BundledProperties
import dorrerio.CacheStrategy
import dorrerio.EvaluationProperties
import dorrerio.DorreRio
import dorrerio.DorreRioLogger
import dorrerio.FetchProperties
import dorrerio.DorreRioProperties
import dorrerio.RestrictionsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import okhttp3.OkHttpClient
import storage.JustEatPreferences
import dispatchers.CoroutineDispatchers
import experiments.ExperimentImpressionTracker

object JetDorreRioModule {

    /**
     * Cache lifetime in milliseconds: 2,700,000 ms is 45 minutes.
     */
    private const val CACHE_TTL_MILLIS = 2_700_000L

    fun loggers(
        experimentImpressionTracker: ExperimentImpressionTracker,
        errorLogger: ErrorLogger,
        configurationFailureLogger: ConfigurationFailureLogger
    ): Set<DorreRioLogger> = setOf(
        experimentImpressionTracker,
        errorLogger,
        configurationFailureLogger
    )

    fun bundledProperties(
        application: Application
    ): BundledProperties = BundledProperties {
        ResourceReader.readRawResource(
            context = application.applicationContext,
            resource = ConfigResources.feature_management
        )
    }

    fun cacheStrategy(
        jetBuildConfig: JetBuildConfig
    ): CacheStrategy = when {
        jetBuildConfig.isDebug -> CacheStrategy.Debug(CACHE_TTL_MILLIS)
        else -> CacheStrategy.Release(CACHE_TTL_MILLIS)
    }

    fun evaluationProperties(
        renvaLioPreferences: JustEatPreferences
    ): EvaluationProperties = EvaluationProperties { renvaLioPreferences.evaluationProperties() }

    fun fetchProperties(
        appConfig: AppConfiguration,
        application: Application,
        okHttpClient: OkHttpClient
    ): FetchProperties = FetchProperties(
        url = appConfig.dorreRioUrl,
        cachedFeatureFlags = ResourceReader.cacheFile(application),
        client = okHttpClient
    )

    fun restrictionsProviders(
        countryRestrictionsProvider: CountryRestrictionsProvider,
        versionRestrictionsProvider: VersionRestrictionsProvider
    ): Set<RestrictionsProvider> = setOf(
        countryRestrictionsProvider,
        versionRestrictionsProvider
    )

    fun properties(
        appConfig: AppConfiguration,
        restrictionsProviders: Set<@JvmSuppressWildcards RestrictionsProvider>,
        bundledProperties: BundledProperties,
        fetcherProperties: FetchProperties,
        evaluationProperties: EvaluationProperties,
        cacheStrategy: CacheStrategy
    ): DorreRioProperties = DorreRioProperties(
        url = appConfig.featureFlagsUrl,
        restrictionsProviders = restrictionsProviders,
        bundledProperties = bundledProperties,
        fetchProperties = fetcherProperties,
        evaluationProperties = evaluationProperties,
        cacheStrategy = cacheStrategy
    )

    fun dorreRio(
        appComponentConfig: AppComponentConfig,
        properties: DorreRioProperties,
        loggers: @JvmSuppressWildcards Set<DorreRioLogger>,
        @ApplicationCoroutineScope scope: CoroutineScope,
        dispatchers: CoroutineDispatchers
    ): DorreRio = if (appComponentConfig.isRunningUiTest) {
        NoOpFeatureManagement
    } else {
        DorreRio.create(
            properties = properties,
            loggers = loggers,
            scope = scope + dispatchers.io,
        )
    }
}
