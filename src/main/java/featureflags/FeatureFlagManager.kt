package featureflags

import config.CountryCode

/**
 * Answers whether a [FeatureFlag] is on for the app's country: a debug build's override wins, then the
 * country's own value, then the "default" value; a flag named in none is off.
 */
class FeatureFlagManager(
    private val countryCode: CountryCode,
    private val store: FeatureFlagsStore,
    private val debugStore: DebugPreferencesFlagStore,
) {
    fun isEnabled(flag: FeatureFlag): Boolean =
        debugStore.valueFor(flag.key) ?: store.valueFor(countryCode.name, flag.key) ?: store.valueFor(DEFAULT, flag.key) ?: false

    private companion object {
        const val DEFAULT = "default"
    }
}
