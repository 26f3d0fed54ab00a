package featureflags

import config.CountryCode

/**
 * Answers whether a [FeatureFlag] is on for the app's country: the country's own value wins, then
 * the "default" value; a flag named in neither is off.
 */
class FeatureFlagManager(
    private val countryCode: CountryCode,
    private val store: FeatureFlagsStore,
) {
    fun isEnabled(flag: FeatureFlag): Boolean =
        store.valueFor(countryCode.name, flag.key) ?: store.valueFor(DEFAULT, flag.key) ?: false

    private companion object {
        const val DEFAULT = "default"
    }
}
