package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import model.CornerRadiusValue

/**
 * Converts a [CornerRadiusValue] to an [AnimationVector1D].
 *
 * Fixed and percentage values keep their value, [CornerRadiusValue.AutoInset] becomes -1,
 * [CornerRadiusValue.Full] becomes -2 and a missing value becomes 0.
 *
 * [DpToCornerRadiusConverter] can convert an [AnimationVector1D] back to a [CornerRadiusValue].
 */
internal object CornerRadiusToDpConverter : (CornerRadiusValue?) -> AnimationVector1D {
    /**
     * A Fixed or Percentage radius of exactly 0, -1 or -2 comes back as null, AutoInset or Full.
     */
    override fun invoke(corner: CornerRadiusValue?): AnimationVector1D = when (corner) {
        is CornerRadiusValue.Fixed -> AnimationVector(corner.value)
        is CornerRadiusValue.Percentage -> AnimationVector(corner.value)
        // 0 stands for a missing radius, so an animation ending at 0 decodes to null.
        null -> AnimationVector(0f)
        CornerRadiusValue.AutoInset -> AnimationVector(-1f)
        CornerRadiusValue.Full -> AnimationVector(-2f)
    }
}
