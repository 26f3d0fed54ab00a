/*
 * Holds the title and message text shown together in a tooltip.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

data class TooltipInfo(
        val title: String,
        val message: String
)
