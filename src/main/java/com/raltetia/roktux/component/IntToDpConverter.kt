package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign

/**
 * Converts a [TextAlign] value to an [AnimationVector1D].
 *
 * Left and Start map to 1, Right and End map to 3, Center maps to 2 and
 * any other value maps to 1.
 *
 * [DpToIntConverter] converts the value back to a [TextAlign].
 */
internal object IntToDpConverter : (TextAlign) -> AnimationVector1D {
    /**
     * TextAlign has no fixed number set, so it is encoded as 1, 2 or 3 for animation.
     */
    override fun invoke(it: TextAlign): AnimationVector1D = toDp(it)

    private fun toDp(value: TextAlign): AnimationVector1D {
        return when (value) {
            // Left and Start share 1 and Right and End share 3, so decoding cannot tell them apart; 1 decodes
            // to Start and 3 to End.
            TextAlign.Left, TextAlign.Start -> AnimationVector1D(1f)
            TextAlign.Right, TextAlign.End -> AnimationVector1D(3f)
            TextAlign.Center -> AnimationVector(2f)
            else -> AnimationVector(1f)
        }
    }
}
