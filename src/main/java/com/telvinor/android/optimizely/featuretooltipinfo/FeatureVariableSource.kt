/*
 * Fetches a feature variable parsed into per-language tooltips. A null result sends callers to
 * their default.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

interface FeatureVariableSource {

    fun <T> getTooltipInfoResult(key: String, variableKey: String, attributes: Map<String, T>? = null): FeatureTooltipInfoResult?
}
