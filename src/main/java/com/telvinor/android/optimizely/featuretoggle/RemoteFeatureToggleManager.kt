/*
 * Resolves a toggle through the bound source, reports each lookup to the tracking manager, and
 * applies the caller's default only when the source returns null.
 */
package com.telvinor.android.optimizely.featuretoggle

import com.telvinor.android.analytics.TrackingManager

import javax.inject.Inject

class RemoteFeatureToggleManager @Inject constructor(
    private val featureToggleSource: FeatureToggleSource,
    private val trackingManager: TrackingManager,
) : FeatureToggleManager {

    override fun <T> get(param: FeatureToggle<T>, defaultValue: Boolean): FeatureResult {
        val isEnabled = featureToggleSource.isFeatureEnabled(param.featureKey, param.attributes)
        // A null answer is tracked as false, not as defaultValue, so with defaultValue true the
        // event says off while the caller gets on.
        trackingManager.trackFeatureToggleAccessed(param.featureKey, isEnabled ?: false)

        // For example, null with default true yields FeatureResult(true). A source answer of false
        // wins over the default.
        return isEnabled?.let { FeatureResult(it) } ?: FeatureResult(
            isEnabled = defaultValue,
        )
    }
}
