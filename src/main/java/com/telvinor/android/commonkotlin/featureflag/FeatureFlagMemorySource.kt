/*
 * Keeps flag overrides in one in-memory map shared as a singleton; get returns null for flags
 * never set or since removed, and reset drops all overrides.
 */
package com.telvinor.android.commonkotlin.featureflag

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagMemorySource @Inject constructor() {
    private val map = mutableMapOf<FeatureFlag<*>, Any?>()

    fun <T> set(flag: FeatureFlag<T>, value: T) {
        map[flag] = value
    }

    fun <T> get(flag: FeatureFlag<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[flag] as T?
    }

    fun <T> remove(flag: FeatureFlag<T>) {
        map.remove(flag)
    }

    fun reset() {
        map.clear()
    }
}
