package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import model.SizeValue

/**
 * Converts an [AnimationVector1D] back to a [SizeValue].
 *
 * 0 maps to null, -1 to [SizeValue.WrapContent], -2 to [SizeValue.MaxContent],
 * values below -2 to [SizeValue.Percentage] (stored as -3 - value) and every other value to
 * [SizeValue.Fixed].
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
        // Percentages are stored below -2, so a Fixed size of 1 or less stays Fixed.
        it.value < -2f -> SizeValue.Percentage(-3f - it.value)
        else -> SizeValue.Fixed(it.value)
    }
}
