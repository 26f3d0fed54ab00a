/*
 * Contract for reading a toggle as a FeatureResult. defaultValue is false unless the caller passes
 * one.
 */
package com.telvinor.android.optimizely.featuretoggle

interface FeatureToggleManager {

    fun <T> get(param: FeatureToggle<T>, defaultValue: Boolean = false): FeatureResult
}
