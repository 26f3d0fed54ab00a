package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D

import androidx.compose.ui.unit.Dp

/**
 * Converts a [Dp] value to an [AnimationVector4D], using its value for all four
 * components and 0 when the value is missing.
 */
internal object DpToPaddingValuesConverter : (Dp?) -> AnimationVector4D {
    /**
     * One value fills all four components, so every side animates by the same amount;
     * null gives four zeros.
     */
    override fun invoke(padding: Dp?): AnimationVector4D =
        AnimationVector4D(
            padding?.value ?: 0f,
            padding?.value ?: 0f,
            padding?.value ?: 0f,
            padding?.value ?: 0f
        )
}
