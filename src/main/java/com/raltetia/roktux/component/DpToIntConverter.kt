package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import j4.j_2

/**
 * Converts an [AnimationVector1D] value to a [j_2].
 *
 * 1 maps to the companion value f, 2 to a, 3 to b and any other value to f.
 *
 * It is the inverse of [IntToDpConverter].
 */
internal object DpToIntConverter : (AnimationVector1D) -> j_2 {
    /**
     * Values between markers during a tween, such as 1.5, fall back to f.
     */
    override fun invoke(it: AnimationVector1D): j_2 = toInt(it)

    private fun toInt(it: AnimationVector1D): j_2 {
        return when (it.value) {
            // Only exact whole values match, so most midpoints of an animation decode to f.
            1f -> j_2.b.f()
            2f -> j_2.b.a()
            3f -> j_2.b.b()
            else -> j_2.b.f()
        }
    }
}
