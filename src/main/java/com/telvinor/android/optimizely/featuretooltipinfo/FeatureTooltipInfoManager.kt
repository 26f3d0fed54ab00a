/*
 * Contract for reading a feature variable as a TooltipInfo, with a fallback the caller can supply.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

interface FeatureTooltipInfoManager {

    fun <T> get(param: FeatureVariable<T>, defaultValue: TooltipInfo = TooltipInfo("", "")): TooltipInfo
}
