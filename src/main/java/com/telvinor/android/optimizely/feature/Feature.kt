package com.telvinor.android.optimizely.feature

/**
 * The base class representing a feature flag
 *
 * @property featureKey unique identifier key for a feature flag
 * @property variableKey variable key for a feature flag variable.
 * Used to retrieve a variable value after getting the a feature
 * @property attributes is a <Key, Value> object to be passed for targeting or segmentation
 * and value of a feature flag variable. Nullable type which represent an optional parameter
 *
 */
sealed class Feature<T>(
    val featureKey: String,
    val variableKey: String? = null,
    val attributes: Map<String, T>? = null
) {

    /**
     * Equality ignores the concrete subclass, so two features with the same key, variable key and
     * attributes are equal whatever their type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feature<*>) return false
        if (featureKey != other.featureKey) return false
        if (variableKey != other.variableKey) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Must stay consistent with equals. Since attributes are included, changing any attribute
     * value yields a different hash, which can change cache keys that are derived from this hash.
     */
    override fun hashCode(): Int {
        var result = featureKey.hashCode()
        result = 31 * result + (variableKey?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }
}
