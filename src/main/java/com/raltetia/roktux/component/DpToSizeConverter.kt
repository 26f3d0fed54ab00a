package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import model.SizeValue

/**
 * Converts an [AnimationVector1D] back to a [SizeValue].
 *
 * 0 maps to null, -1 to [SizeValue.WrapContent], -2 to [SizeValue.MaxContent],
 * values above 1 to [SizeValue.Fixed] and every other value to [SizeValue.Percentage].
 *
 * It is the inverse of [SizeToDpConverter].
 */
internal object DpToSizeConverter : (AnimationVector1D) -> SizeValue? {
    /**
     * Checks run in order, so the exact markers win before the range tests.
     */
    override fun invoke(it: AnimationVector1D): SizeValue? = when {
        it.value == 0f -> null
        it.value == -1f -> SizeValue.WrapContent
        it.value == -2f -> SizeValue.MaxContent
        // A Fixed size of 1 or less comes back as a Percentage, e.g. Fixed(0.5) returns as
        // Percentage(0.5).
        it.value > 1.0f -> SizeValue.Fixed(it.value)
        else -> SizeValue.Percentage(it.value)
    }
}
