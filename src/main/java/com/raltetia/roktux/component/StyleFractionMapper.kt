package com.raltetia.roktux.component

import j4.k_2
import x0.m_2

// Converts the animated value back to one of three discrete values.
internal object StyleFractionMapper : (m_2) -> k_2 {
    override fun invoke(targetState: m_2): k_2 =
        when (targetState.f()) {
            0f -> k_2.b.c()
            1f -> k_2.b.d()
            else -> k_2.b.b()
        }
}
