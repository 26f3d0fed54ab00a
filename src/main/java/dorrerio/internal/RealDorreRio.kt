/*
 * Serves typed feature values from whichever of a bundled and a cached configuration is newer, and
 * reports timing, size, variant and error events to LoggerHub. initialise must run first. It
 * combines both readers' streams, stores each newer configuration and raises the initialised flag,
 * then starts a background refresh that rewrites the cached configuration. Lookups build a
 * prefixed, type-suffixed key and return null until initialised. They prefer an evaluated
 * experiment variant over the default value rules, and fall back when the variant is missing or of
 * the wrong type.
 */
package dorrerio.internal

import app.client.config.Properties
import app.client.config.ConfigurationListener.ConfigurationEvent
import app.client.config.ConfigurationListener.ConfigurationEvent.PerformanceEvent
import app.client.config.FeatureConfiguration
import app.config.reader.ConfigurationReader
import com.privomex.dorrerio.core.internal.model.Configuration
import com.privomex.dorrerio.core.internal.model.Feature
import com.privomex.dorrerio.core.internal.model.FeatureValue
import com.privomex.dorrerio.core.internal.model.ValueType
import configwriter.ConfigurationWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.LoggerHub
import rollout.DefaultValueResolver
import rollout.VariantEvaluator

/**
 * The real implementation of a [FeatureConfiguration].
 */
internal class RealDorreRio(
    val properties: Properties,
    private val bundledConfigurationReader: ConfigurationReader,
    private val cachedConfigurationReader: ConfigurationReader,
    private val cachedConfigurationWriter: ConfigurationWriter,
    private val defaultValueResolver: DefaultValueResolver,
    private val customVariantEvaluator: VariantEvaluator,
    private val coroutineScope: CoroutineScope,
) : FeatureConfiguration {

    /**
     * Holds the latest combined configuration and is assigned only in the collector inside
     * initialise. getFeature checks the initialised flag first because reading this property
     * before it is assigned would throw.
     */
    private lateinit var configuration: Configuration
    /**
     * Becomes true on the first combined emission and is never reset in this class.
     */
    private val mutableInitialised = MutableStateFlow(false)

    val initialised: StateFlow<Boolean> = mutableInitialised

    /**
     * Exposes the same flag, so observers see false until the first configuration arrives and true
     * afterwards.
     */
    override fun observeBoolean(): StateFlow<Boolean> = initialised

    /**
     * Ties keep the left argument, so with equal creation times the bundled configuration wins over the
     * cached one.
     */
    private fun newerConfiguration(l: Configuration, r: Configuration): Configuration = if (r.createdAt > l.createdAt) r else l

    /**
     * The early return only covers calls made after the first combined emission has raised the
     * flag.
     */
    override suspend fun initialise() {
        // Do not init again if we are already initialised.
        if (initialised.value) return

        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                PerformanceEvent.PerformanceTrace.FEATURE_MANAGEMENT_INIT,
                PerformanceEvent.PerformanceState.STARTED,
            ),
        )
        // Each emission from either reader's stream reselects the newer configuration, so a cached
        // update replaces the bundled one only if its createdAt is strictly later.
        val bundled = bundledConfigurationReader.read()
        val cached = cachedConfigurationReader.read()

        // Now we have our configuration, combine our readers and start listening for updates.
        combine(bundled, cached) { l, r -> newerConfiguration(l, r) }
            .onEach {
                // The configuration is assigned before the flag is raised, so a caller that sees
                // initialised as true finds a configuration to read.
                configuration = it
                mutableInitialised.value = true

                LoggerHub.onConfigurationEvent(ConfigurationEvent.ConfigurationSizeEvent(it.features.size))
            }
            .stateIn(coroutineScope)

        // Starts a refresh of the config that runs in the background.
        coroutineScope.launch { refresh() }

        // The suspending stateIn waits for the first combined value, so this STOPPED event marks
        // the point where a configuration is in place. The refresh launched above may still be
        // running at that point.
        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                PerformanceEvent.PerformanceTrace.FEATURE_MANAGEMENT_INIT,
                PerformanceEvent.PerformanceState.STOPPED,
            ),
        )
    }

    /**
     * Lookups see new data only when the cached reader's stream, collected in initialise, emits
     * again, not through this call directly.
     */
    override suspend fun refresh() {
        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                PerformanceEvent.PerformanceTrace.FEATURE_MANAGEMENT_REFRESH,
                PerformanceEvent.PerformanceState.STARTED,
            ),
        )
        cachedConfigurationWriter.writeConfiguration()
        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                PerformanceEvent.PerformanceTrace.FEATURE_MANAGEMENT_REFRESH,
                PerformanceEvent.PerformanceState.STOPPED,
            ),
        )
    }

    /**
     * A blank prefix, including one made only of spaces, leaves the key as given; otherwise prefix
     * "app" and key "dark" become "app::dark".
     */
    private fun getFeatureKey(feature: String): String = if (!properties.keyPrefix.isBlank()) {
        "${properties.keyPrefix}::$feature"
    } else {
        feature
    }

    private fun getFeature(
        key: String,
        valueType: ValueType,
    ): Feature? {
        // Returns null both before initialisation and for keys missing from the map, but only the
        // first case logs an error event.
        if (!initialised.value) {
            LoggerHub.onConfigurationEvent(
                ConfigurationEvent.ConfigurationErrorEvent(
                    "Feature requested but JETFM not initialised: $key",
                ),
            )
            return null
        }

        // With prefix "app", key "dark" and a boolean request, the lookup key is "app::dark::"
        // followed by the string form of ValueType.Bool, so the same name stored under another
        // type is not found.
        val fullKey = getFeatureKey(key) + "::" + valueType
        return configuration.features.get(fullKey)
    }

    private fun getBooleanValue(
        key: String,
        peek: Boolean = false,
    ): Boolean? {
        // A variant is used only when its value is a BoolValue. A missing variant, or one of
        // another type, falls through to the default rules, and a default of the wrong type yields
        // null instead of a cast failure.
        val featureValue = getFeature(key, ValueType.Bool)?.let { feature ->
            if (feature.evaluationLogic != null) {
                val variant = customVariantEvaluator.evaluate(feature.evaluationLogic)
                val deploymentId = variant?.experimentKey
                val experimentId = variant?.experimentVariant

                // Variant events are not reported when peeking.
                if (!peek && deploymentId != null && experimentId != null) {
                    // Callers in this class always leave peek at its default of false, so they
                    // report every variant that has both an experiment key and a variant.
                    LoggerHub.onConfigurationEvent(
                        ConfigurationEvent.VariantFoundEvent(
                            deploymentId,
                            experimentId,
                        ),
                    )
                }

                variant?.value as? FeatureValue.BoolValue
                    ?: defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.BoolValue
            } else {
                defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.BoolValue
            }
        }
        return featureValue?.value
    }

    private fun getIntegerValue(
        key: String,
        peek: Boolean = false,
    ): Int? {
        // Follows the same variant-then-default order as the boolean path, keyed with ValueTypeInt
        // and accepting only IntegerValue results.
        val featureValue = getFeature(key, ValueType.ValueTypeInt)?.let { feature ->
            if (feature.evaluationLogic != null) {
                val variant = customVariantEvaluator.evaluate(feature.evaluationLogic)
                val deploymentId = variant?.experimentKey
                val experimentId = variant?.experimentVariant

                // Variant events are not reported when peeking.
                if (!peek && deploymentId != null && experimentId != null) {
                    LoggerHub.onConfigurationEvent(
                        ConfigurationEvent.VariantFoundEvent(
                            deploymentId,
                            experimentId,
                        ),
                    )
                }

                variant?.value as? FeatureValue.IntegerValue
                    ?: defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.IntegerValue
            } else {
                defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.IntegerValue
            }
        }
        return featureValue?.value
    }

    private fun getStringValue(
        key: String,
        peek: Boolean = false,
    ): String? {
        // Follows the same variant-then-default order, keyed with ValueTypeString and accepting
        // only StringValue results.
        val featureValue = getFeature(key, ValueType.ValueTypeString)?.let { feature ->
            if (feature.evaluationLogic != null) {
                val variant = customVariantEvaluator.evaluate(feature.evaluationLogic)
                val deploymentId = variant?.experimentKey
                val experimentId = variant?.experimentVariant

                // Variant events are not reported when peeking.
                if (!peek && deploymentId != null && experimentId != null) {
                    LoggerHub.onConfigurationEvent(
                        ConfigurationEvent.VariantFoundEvent(
                            deploymentId,
                            experimentId,
                        ),
                    )
                }

                variant?.value as? FeatureValue.StringValue
                    ?: defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.StringValue
            } else {
                defaultValueResolver.resolve(feature.defaultValueRules) as? FeatureValue.StringValue
            }
        }
        return featureValue?.value
    }

    /**
     * Only string queries are wrapped in FEATURE_MANAGEMENT_QUERY trace events that carry the key;
     * the boolean and integer getters below go straight to their lookups.
     */
    override fun getString(key: String): String? {
        val trace = PerformanceEvent.PerformanceTrace.FEATURE_MANAGEMENT_QUERY
        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                trace,
                PerformanceEvent.PerformanceState.STARTED,
                key,
            ),
        )
        val value = getStringValue(key)
        LoggerHub.onConfigurationEvent(
            ConfigurationEvent.PerformanceEvent(
                trace,
                PerformanceEvent.PerformanceState.STOPPED,
                key,
            ),
        )
        return value
    }

    override fun getBoolean(key: String): Boolean? {
        return getBooleanValue(key)
    }

    override fun getInt(key: String): Int? {
        return getIntegerValue(key)
    }
}
