/*
 * Sealed base pairing a flag key with targeting attributes, so subclasses must stay in this
 * package and module.
 */
package com.telvinor.android.optimizely.featuretoggle

sealed class FeatureToggle<T>(
    val featureKey: String,
    val attributes: Map<String, T>?,
)
