package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import model.SizeValue

/**
 * Converts a [SizeValue] to an [AnimationVector1D].
 *
 * Fixed sizes keep their value, a percentage p becomes -3 - p, [SizeValue.WrapContent] becomes
 * -1, [SizeValue.MaxContent] becomes -2 and a missing size becomes 0, so that
 * [DpToSizeConverter] can convert the value back.
 */
internal object SizeToDpConverter : (SizeValue?) -> AnimationVector1D {
    /**
     * A Fixed value of exactly 0, -1 or -2 comes back from DpToSizeConverter as null, WrapContent
     * or MaxContent.
     */
    override fun invoke(size: SizeValue?): AnimationVector1D = when (size) {
        is SizeValue.Fixed -> AnimationVector(size.value)
        is SizeValue.Percentage -> AnimationVector(-3f - size.value)
        // Negative markers stay apart from fixed sizes, which are never negative here, and from
        // percentages, which are stored at -3 or below.
        SizeValue.WrapContent -> AnimationVector(-1f)
        SizeValue.MaxContent -> AnimationVector(-2f)
        null -> AnimationVector(0f)
    }
}
