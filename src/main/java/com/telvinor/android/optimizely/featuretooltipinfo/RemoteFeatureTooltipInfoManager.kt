/*
 * Fetches the per-language tooltip result for a feature variable and narrows it to the current
 * language through the mapper. It returns defaultValue only when the source gives null.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

import javax.inject.Inject

class RemoteFeatureTooltipInfoManager @Inject constructor(
    private val featureVariableSource: FeatureVariableSource,
    private val featureTooltipInfoMapper: FeatureTooltipInfoMapper,
) : FeatureTooltipInfoManager {

    /**
     * Unlike the toggle manager, this lookup makes no tracking call.
     */
    override fun <T> get(param: FeatureVariable<T>, defaultValue: TooltipInfo): TooltipInfo =
        featureVariableSource
            .getTooltipInfoResult(param.featureKey, param.variableKey, param.attributes)
            ?.let { featureTooltipInfoMapper.getTooltipInfo(it) } ?: defaultValue
}
