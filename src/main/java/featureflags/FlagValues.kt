/*
 * Holds the per-country flag map and bases equality, hashing and printing solely on it.
 */
package featureflags

class FlagValues {

    /** All feature flags by country. */
    var countryFeatureFlags: Map<String, Map<String, Boolean>>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagValues) return false

        if (countryFeatureFlags != other.countryFeatureFlags) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, matching equals, which treats two null maps as equal.
        return countryFeatureFlags?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FlagValues(countryFeatureFlags=$countryFeatureFlags)"
    }
}
