/*
 * Holds two boolean flags that FeatureToggleRepository.highlightGroceriesEnabled returns together.
 */
package com.telvinor.android.domain.experiments.model

data class HighlightGroceries(
    val isBannerEnabled: Boolean,
    val isSecondPositionEnabled: Boolean
)
