package com.telvinor.android.optimizely.feature

/**
 * The answer for a feature flag or variable.
 */
data class FeatureResult<T>(val value: T)
