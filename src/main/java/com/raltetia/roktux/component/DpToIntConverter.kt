package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign

/**
 * Converts an [AnimationVector1D] value to a [TextAlign].
 *
 * 1 maps to Start, 2 to Center, 3 to End and any other value to Start.
 *
 * It is the inverse of [IntToDpConverter].
 */
internal object DpToIntConverter : (AnimationVector1D) -> TextAlign {
    /**
     * Values between markers during a tween, such as 1.5, fall back to Start.
     */
    override fun invoke(it: AnimationVector1D): TextAlign = toInt(it)

    private fun toInt(it: AnimationVector1D): TextAlign {
        return when (it.value) {
            // Only exact whole values match, so most midpoints of an animation decode to Start.
            1f -> TextAlign.Start
            2f -> TextAlign.Center
            3f -> TextAlign.End
            else -> TextAlign.Start
        }
    }
}
