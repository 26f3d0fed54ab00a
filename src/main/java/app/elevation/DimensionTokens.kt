package app.elevation

import i1.a_2
import i1.g_2
import geometry.h_2

/**
 * Corner shapes of the theme
 */
object DimensionTokens : CornerShapes {
    override val extraSmall: a_2
    override val small: a_2
    override val medium: a_2
    override val large: a_2
    override val extraLarge: a_2
    override val full: a_2

    /**
     * All six vals are declared without initializers, so this block must assign every one of them.
     * The value for full is built with g_2.a(50), unlike the other five, which go through g_2.c.
     */
    init {
        extraSmall = g_2.c(h_2.l(0))
        small = g_2.c(h_2.l(8))
        medium = g_2.c(h_2.l(4))
        large = g_2.c(h_2.l(16))
        extraLarge = g_2.c(h_2.l(12))
        full = g_2.a(50)
    }
}
