/*
 * Implements FeatureToggle on top of a FeatureConfiguration called dorreRio, a FeatureFlagManager
 * and a FeatureCache. When the configuration has no value, value lookups fall back to -1, "NOT
 * FOUND" or false. isEnabled needs both the manager's flag and a cached configuration boolean.
 */
package app.feature

import app.client.config.FeatureConfiguration
import featurecache.FeatureCache
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlinx.coroutines.flow.StateFlow

internal class ExperimentFeature(
    private val featureFlag: FeatureFlag,
    private val featureKey: String,
    private val featureCache: FeatureCache,
    private val featureFlagManager: FeatureFlagManager,
    private val dorreRio: FeatureConfiguration
) : FeatureToggle {

    private val enabledFlow = dorreRio.observeBoolean()

    override fun getInt(name: String): Int =
        dorreRio.getInt(name) ?: -1
    override fun getString(name: String): String =
        dorreRio.getString(name) ?: "NOT FOUND"
    override fun getBoolean(name: String): Boolean =
        dorreRio.getBoolean(name) ?: false

    /**
     * The manager is checked first, so when it returns false the cache and the configuration are
     * not touched. Otherwise the boolean comes from featureCache.getOrCompute, and a missing
     * configuration value is computed as false.
     */
    override fun isEnabled(): Boolean =
        featureFlagManager.isEnabled(featureFlag) &&
                featureCache.getOrCompute(featureKey) {
                    dorreRio.getBoolean(featureKey) ?: false
                }

    /**
     * Returns the flow captured at construction from the configuration's observeBoolean. It does
     * not involve the manager flag or the cache.
     */
    override fun observeEnabled(): StateFlow<Boolean> = enabledFlow
}
