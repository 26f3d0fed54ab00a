package com.telvinor.android.optimizely.feature

/**
 * Reads feature flags and their variables; the caller's default answers when the source has none.
 */
interface FeatureManager {
    fun <T> get(param: Feature<T>, defaultValue: Boolean = false): FeatureResult<Boolean>

    fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V>
}
