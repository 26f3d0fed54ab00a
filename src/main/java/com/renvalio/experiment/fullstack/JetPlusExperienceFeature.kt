package com.renvalio.experiment.fullstack

import config.CountryCode
import f70.Logger2
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import dispatchers.CoroutineDispatchers

class JetPlusExperienceFeature(
    factory: ExperimentFeature.ExperimentFeatureFactory,
    private val countryCode: CountryCode,
    private val coroutineDispatchers: CoroutineDispatchers
) : ExperimentFeature by factory.create("jet_plus_experience") {
    companion object {
        private const val KEY_BOTTOM_NAV_ITEM = "jet_plus_experience_bottom_nav_item"
        private val DEFAULT_CONFIG = BottomNavItemConfig(
            title = BottomNavItemConfigValue.REWARDS,
            icon = BottomNavItemConfigValue.REWARDS
        )

        /**
         * Exposed so CountryBottomNavConfig can reuse the same rewards/rewards default.
         */
        fun getDefaultConfig() = DEFAULT_CONFIG
    }

    @Serializable
    enum class BottomNavItemConfigValue {
        @SerialName("rewards")
        REWARDS,

        @SerialName("jet_plus")
        JET_PLUS,

        @SerialName("brand_plus")
        BRAND_PLUS
    }

    @Serializable
    data class BottomNavItemConfig(
        val title: BottomNavItemConfigValue,
        val icon: BottomNavItemConfigValue
    )

    /**
     * Not synchronized; concurrent callers may each fetch and parse before one of them stores the
     * result.
     */
    private var cachedConfig: BottomNavItemConfig? = null

    private val countryConfig = CountryBottomNavConfig(countryCode)

    private suspend fun fetchAndParseBottomNavItemConfig(): BottomNavItemConfig? {
        return try {
            val jsonString = getFeatureStringSafe(KEY_BOTTOM_NAV_ITEM)
            // Throws SerializationException on malformed JSON or an unknown enum string, since
            // only "rewards", "jet_plus" and "brand_plus" map to values; this is caught below and
            // yields null.
            val config = Json.decodeFromString<BottomNavItemConfig>(jsonString)
            // Only a successful parse is cached, so a bad or missing value is re-fetched on every
            // call instead of being pinned.
            cachedConfig = config
            config
        } catch (e: SerializationException) {
            Logger2.error("JetPlusExperienceFeature", e)
            null
        }
    }

    /**
     * Returns the bottom navigation item config.
     *
     * Logic order:
     * 1. If experiment is disabled -> returns the default config
     * 2. Checks for a cached value
     * 3. If no cached value, fetches and parses the feature value
     * 4. Returns country-specific default if all else fails
     *
     * @return The config of the bottom navigation item (title and icon)
     */
    suspend fun getBottomNavItemConfig(): BottomNavItemConfig {
        // 1. Check if experiment is disabled -> return default
        if (!isFeatureEnabledSafe()) {
            // Returned before the cache check, so disabling the experiment takes effect even after
            // a config was cached.
            return DEFAULT_CONFIG
        }

        // 2. Check for cached value
        cachedConfig?.let { return it }

        // 3. Fetch and parse feature value
        val fetchedConfig = withContext(coroutineDispatchers.io) {
            // Feature lookup and JSON parsing run on the IO dispatcher to keep them off the
            // caller's thread.
            fetchAndParseBottomNavItemConfig()
        }
        if (fetchedConfig != null) {
            return fetchedConfig
        }

        // 4. Return country-specific default
        return countryConfig.get()
    }
}
