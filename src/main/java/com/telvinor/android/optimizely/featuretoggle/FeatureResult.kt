/*
 * Carries a toggle's final on/off state, after any default has been applied.
 */
package com.telvinor.android.optimizely.featuretoggle

data class FeatureResult(
    val isEnabled: Boolean,
)
