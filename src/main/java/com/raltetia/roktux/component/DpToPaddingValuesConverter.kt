package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D

import f1.g0_2

/**
 * Converts a [g0_2] value to an [AnimationVector4D], using [g0_2.d] for all four
 * components and 0 when the value is missing.
 */
internal object DpToPaddingValuesConverter : (g0_2?) -> AnimationVector4D {
    /**
     * One value from d() fills all four components, so every side animates by the same amount;
     * null gives four zeros.
     */
    override fun invoke(padding: g0_2?): AnimationVector4D =
        AnimationVector4D(
            padding?.d() ?: 0f,
            padding?.d() ?: 0f,
            padding?.d() ?: 0f,
            padding?.d() ?: 0f
        )
}
