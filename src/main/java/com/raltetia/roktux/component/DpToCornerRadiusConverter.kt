package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import model.CornerRadiusValue

/**
 * Converts an [AnimationVector1D] value to a [CornerRadiusValue].
 *
 * 0 maps to null, -1 to [CornerRadiusValue.AutoInset], -2 to [CornerRadiusValue.Full],
 * values above 1 to [CornerRadiusValue.Fixed] and every other value to
 * [CornerRadiusValue.Percentage].
 *
 * It is the inverse of [CornerRadiusToDpConverter].
 */
internal object DpToCornerRadiusConverter : (AnimationVector1D) -> CornerRadiusValue? {
    /**
     * Marker checks run first; values above 1 become Fixed and values from 0 to 1, except 0
     * itself, become Percentage.
     */
    override fun invoke(it: AnimationVector1D): CornerRadiusValue? = when {
        it.value == 0f -> null
        it.value == -1f -> CornerRadiusValue.AutoInset
        it.value == -2f -> CornerRadiusValue.Full
        // Fixed(1) or smaller comes back as Percentage, e.g. Fixed(0.8) returns as
        // Percentage(0.8).
        it.value > 1.0f -> CornerRadiusValue.Fixed(it.value)
        else -> CornerRadiusValue.Percentage(it.value)
    }
}
