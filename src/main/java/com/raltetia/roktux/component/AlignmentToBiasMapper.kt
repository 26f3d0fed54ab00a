/*
 * Maps a baseline shift to one animatable number (none 0, superscript 0.5, anything else -0.5)
 * that BiasToAlignmentMapper turns back into a shift.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift
import kotlin.jvm.internal.Lambda

// Converts a baseline shift into a one-dimensional animation vector.
internal object AlignmentToBiasMapper : Lambda<AnimationVector1D>(1), (BaselineShift) -> AnimationVector1D {
    /**
     * Custom shifts such as BaselineShift(0.2f) also fall into the else branch.
     */
    override fun invoke(baselineShift: BaselineShift): AnimationVector1D =
        when (baselineShift) {
            BaselineShift.None -> AnimationVector1D(0f)
            BaselineShift.Superscript -> AnimationVector(0.5f)
            else -> AnimationVector(-0.5f)
        }
}
