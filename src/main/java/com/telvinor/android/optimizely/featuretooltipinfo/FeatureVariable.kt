/*
 * Sealed descriptor naming a variable inside a feature, plus its targeting attributes.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

sealed class FeatureVariable<T>(
    val featureKey: String,
    val variableKey: String,
    val attributes: Map<String, T>?,
)
