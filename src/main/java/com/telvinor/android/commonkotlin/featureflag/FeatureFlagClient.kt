package com.telvinor.android.commonkotlin.featureflag

/**
 * Local feature flags: a value set in this process wins, then the stored value, then the flag's default.
 */
class FeatureFlagClient(
    private val memorySource: FeatureFlagMemorySource,
    private val diskSource: FeatureFlagDiskSource
) {
    operator fun <T> get(flag: FeatureFlag<T>): T =
        memorySource.get(flag) ?: diskSource.get(flag) ?: flag.defaultValue

    operator fun <T> set(flag: FeatureFlag<T>, value: T) {
        memorySource.set(flag, value)
        diskSource.set(flag, value)
    }
}
