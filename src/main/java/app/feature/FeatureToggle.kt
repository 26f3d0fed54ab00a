/*
 * Defines the FeatureToggle contract that the feature wrappers implement, plus the injected
 * factory that turns a FeatureFlag and a string key into a toggle. The factory holds the cache,
 * the flag manager and dorreRio. On each createFeature call it passes all three, with the flag and
 * key, to a new ExperimentFeature.
 */
package app.feature

import featurecache.FeatureCache
import app.client.config.FeatureConfiguration
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import javax.inject.Inject

interface FeatureToggle {
    fun getInt(name: String): Int
    fun getString(name: String): String
    fun getBoolean(name: String): Boolean
    fun isEnabled(): Boolean
    fun observeEnabled(): BooleanFlow<Boolean>

    class FeatureFlagFactory @Inject constructor(
        private val featureCache: FeatureCache,
        private val featureFlagManager: FeatureFlagManager,
        private val dorreRio: FeatureConfiguration,
    ) {

        fun createFeature(
            featureFlag: FeatureFlag,
            featureKey: String
        ): FeatureToggle =
            ExperimentFeature(
                featureFlag = featureFlag,
                featureKey = featureKey,
                featureCache = featureCache,
                featureFlagManager = featureFlagManager,
                dorreRio = dorreRio
            )
    }
}
