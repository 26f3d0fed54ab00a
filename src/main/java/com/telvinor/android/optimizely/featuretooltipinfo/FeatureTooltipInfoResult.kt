/*
 * Holds one tooltip per language. Every translation except en may be null, so en is always present
 * as the mapper's fallback.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

data class FeatureTooltipInfoResult(
    val bg: TooltipInfo?,
    val de: TooltipInfo?,
    val fr: TooltipInfo?,
    val it: TooltipInfo?,
    val nl: TooltipInfo?,
    val pl: TooltipInfo?,
    val pt: TooltipInfo?,
    val ro: TooltipInfo?,
    val en: TooltipInfo,
)
