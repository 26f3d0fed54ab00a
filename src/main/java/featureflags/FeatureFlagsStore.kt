package featureflags

/**
 * The flag values the app ships with, as [FlagValues] holds them: per country name or "default",
 * then per flag key.
 */
class FeatureFlagsStore(private val flagValues: FlagValues) {
    fun valueFor(country: String, key: String): Boolean? = flagValues.countryFeatureFlags?.get(country)?.get(key)
}
