package app.client.config

import android.content.Context
import dorrerio.internal.RealDorreRio
import dorrerio.network.NetworkSpec
import dorrerio.network.RemoteConfigurationFetcher
import app.config.reader.CachedConfigurationReader
import app.config.reader.FactoryConfigurationReader
import configwriter.CachedConfigurationWriter
import datastore.createDataStore
import logging.LoggerHub
import rollout.DefaultValueResolver
import rollout.IdHashEvaluator
import rollout.RestrictionsEvaluator
import rollout.VariantEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.StateFlow

/**
 * Feature Management allows users to query remote configurations and experiment groups. This is how you toggle features on or off.
 */
interface FeatureConfiguration {

    /**
     * Initialise this client.
     */
    suspend fun initialise()

    /**
     * Refresh configurations.
     */
    suspend fun refresh()

    /**
     * Get a String property with a given [key].
     */
    fun getString(key: String): String?

    /**
     * Get a Boolean property with a given [key].
     */
    fun getBoolean(key: String): Boolean?

    /**
     * Get an Int property with a given [key].
     */
    fun getInt(key: String): Int?

    /**
     * Observe a Boolean state of this client.
     */
    fun observeBoolean(): StateFlow<Boolean>

    /**
     * Collection of factory functions for creating [FeatureConfiguration].
     */
    companion object {

        /**
         * Create a concrete client which must be passed to feature functions to determine which configurations to use.
         * @param properties configuration properties.
         * @param context of the Android client.
         * @param bundledConfigurationFactory a [ConfigSource] that allows for a locally generated configuration to be used before fetching from
         * network.
         * @param okHttpClient to configure networking such as the timeout durations for connect, read and write.
         * @param baseUrl used to target a test, staging or production endpoint. If not specified then production endpoint is used.
         * @param loggers that will receive any logs emitted by Feature Management. If not specified then no logging occurs.
         * @param coroutineScope used to launch coroutines in this client.
         * @return a created client.
         */
        fun create(
            properties: Properties,
            context: Context,
            bundledConfigurationFactory: ConfigSource,
            okHttpClient: OkHttpClient = OkHttpClient(),
            baseUrl: String = "https://features.api.example/config/",
            loggers: Set<ConfigurationListener> = setOf(),
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ): FeatureConfiguration {

            // Loggers are added to the shared LoggerHub instance, so calling create more than once
            // accumulates listeners from every call.
            LoggerHub.addLoggers(loggers)

            // The readers and the fetcher get only this context, while the data store and the
            // returned client get the scope itself; cancelling the scope therefore reaches all of
            // them.
            val coroutineContext = coroutineScope.coroutineContext

            /**
             * The internal networking spec, used for fetching the latest flags from network.
             */
            val networkSpec = NetworkSpec(
                properties = properties,
                client = okHttpClient,
                baseUrl = baseUrl.toHttpUrl(),
            )

            /**
             * The API responsible for calling configuration endpoints.
             */
            val configurationFetcher = RemoteConfigurationFetcher(networkSpec, coroutineContext)

            /**
             * The data store for writing and reading configurations.
             */
            val dataStore = context.createDataStore(coroutineScope = coroutineScope)

            /**
             * A reader for bundled configurations.
             */
            val bundledConfigurationReader = FactoryConfigurationReader(
                bundledConfigurationFactory,
                coroutineContext,
            )

            /**
             * A reader for cached configurations.
             */
            val cachedConfigurationReader = CachedConfigurationReader(
                dataStore,
                coroutineContext,
            )

            /**
             * A writer for fetching configurations from network and persisting them to disk.
             */
            val cachedConfigurationWriter = CachedConfigurationWriter(
                configurationFetcher,
                dataStore,
            )
            /**
             * Used to evaluate whether a property is active or not.
             */
            val restrictedEvaluator = RestrictionsEvaluator(properties)

            /**
             * Used to resolve default properties for a client.
             */
            val defaultValueResolver = DefaultValueResolver(restrictedEvaluator)

            /**
             * Used to determine if a client is part of an experiment variant or not.
             */
            val idHashEvaluator = IdHashEvaluator(properties, restrictedEvaluator)

            /**
             * Used to determine the variant to use when a client is part of a custom experiment.
             */
            val customVariantEvaluator = VariantEvaluator(idHashEvaluator)

            // The bundled reader covers the period before a network configuration has been cached.
            // The writer fetches over the network and persists to the same data store that the
            // cached reader reads.
            return RealDorreRio(
                properties = properties,
                bundledConfigurationReader = bundledConfigurationReader,
                cachedConfigurationReader = cachedConfigurationReader,
                cachedConfigurationWriter = cachedConfigurationWriter,
                defaultValueResolver = defaultValueResolver,
                customVariantEvaluator = customVariantEvaluator,
                coroutineScope = coroutineScope,
            )
        }
    }
}
