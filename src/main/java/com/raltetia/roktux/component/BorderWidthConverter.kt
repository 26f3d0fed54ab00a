package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextDecoration

/**
 * Converts a [TextDecoration] value to an [AnimationVector1D].
 *
 * [TextDecoration.None] maps to 0, [TextDecoration.Underline] maps to 1 and any other value maps to -1.
 */
internal object BorderWidthConverter : (TextDecoration) -> AnimationVector1D {
    /**
     * Only None and Underline get distinct values; every other TextDecoration value shares -1.
     */
    override fun invoke(it: TextDecoration): AnimationVector1D {
        return when (it) {
            TextDecoration.None -> AnimationVector1D(0.0f)
            TextDecoration.Underline -> AnimationVector(1.0f)
            else -> AnimationVector(-1f)
        }
    }
}
