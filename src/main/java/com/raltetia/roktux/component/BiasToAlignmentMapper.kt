/*
 * Turns an animated number back into a baseline shift, reversing AlignmentToBiasMapper for its
 * three outputs.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift
import kotlin.jvm.internal.Lambda

// Converts a one-dimensional animation vector back into a baseline shift.
internal object BiasToAlignmentMapper : Lambda<BaselineShift>(1), (AnimationVector1D) -> BaselineShift {
    override fun invoke(it: AnimationVector1D): BaselineShift =
        when (it.value) {
            // Matches are exact, so a mid-animation value like 0.25f reads as subscript.
            0f -> BaselineShift.None
            0.5f -> BaselineShift.Superscript
            else -> BaselineShift.Subscript
        }
}
