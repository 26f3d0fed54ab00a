package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import j4.k_2

/**
 * Converts a [k_2] value to an [AnimationVector1D].
 *
 * The companion value c maps to 0, d maps to 1 and any other value maps to -1.
 */
internal object BorderWidthConverter : (k_2) -> AnimationVector1D {
    /**
     * Only c and d get distinct values; every other k_2 value shares -1.
     */
    override fun invoke(it: k_2): AnimationVector1D {
        return when (it) {
            k_2.b.c() -> AnimationVector1D(0.0f)
            k_2.b.d() -> AnimationVector(1.0f)
            else -> AnimationVector(-1f)
        }
    }
}
