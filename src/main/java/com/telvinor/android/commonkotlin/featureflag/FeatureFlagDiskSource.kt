package com.telvinor.android.commonkotlin.featureflag

/**
 * Feature flag values kept across app starts.
 */
interface FeatureFlagDiskSource {
    fun <T> set(flag: FeatureFlag<out T>, value: T)

    /**
     * Returns null when no value is stored for the flag.
     */
    fun <T> get(flag: FeatureFlag<out T>): T?

    fun reset()
}
