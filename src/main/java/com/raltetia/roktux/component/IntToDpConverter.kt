package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import j4.j_2

/**
 * Converts a [j_2] value to an [AnimationVector1D].
 *
 * The companion values d and f map to 1, e and b map to 3, a maps to 2 and
 * any other value maps to 1.
 *
 * [DpToIntConverter] converts the value back to a [j_2].
 */
internal object IntToDpConverter : (j_2) -> AnimationVector1D {
    /**
     * j_2 has no fixed number set, so it is encoded as 1, 2 or 3 for animation.
     */
    override fun invoke(it: j_2): AnimationVector1D = toDp(it)

    private fun toDp(value: j_2): AnimationVector1D {
        return when (value) {
            // d and f share 1 and e and b share 3, so decoding cannot tell them apart; 1 decodes
            // to f and 3 to b.
            j_2.b.d(), j_2.b.f() -> AnimationVector1D(1f)
            j_2.b.e(), j_2.b.b() -> AnimationVector1D(3f)
            j_2.b.a() -> AnimationVector(2f)
            else -> AnimationVector(1f)
        }
    }
}
