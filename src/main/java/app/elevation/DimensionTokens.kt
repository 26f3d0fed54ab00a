package app.elevation

import androidx.compose.foundation.shape.CornerBasedShape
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

    /** The shapes the screens read, each one standing for the corner size it is drawn with. */
    val badge: CornerBasedShape get() = full
    val bannerShape: CornerBasedShape get() = large
    val base: CornerBasedShape get() = medium
    val bottomSheet: CornerBasedShape get() = large
    val box: CornerBasedShape get() = medium
    val button: CornerBasedShape get() = small
    val card: CornerBasedShape get() = medium
    val cardShape: CornerBasedShape get() = medium
    val chip: CornerBasedShape get() = full
    val circle: CornerBasedShape get() = full
    val container: CornerBasedShape get() = medium
    val control: CornerBasedShape get() = small
    val dialog: CornerBasedShape get() = large
    val dropdown: CornerBasedShape get() = small
    val field: CornerBasedShape get() = small
    val fullScreen: CornerBasedShape get() = extraSmall
    val iconButton: CornerBasedShape get() = small
    val image: CornerBasedShape get() = medium
    val imageShape: CornerBasedShape get() = medium
    val logo: CornerBasedShape get() = medium
    val messageBubble: CornerBasedShape get() = large
    val panel: CornerBasedShape get() = large
    val pill: CornerBasedShape get() = full
    val placeholder: CornerBasedShape get() = medium
    val round: CornerBasedShape get() = full
    val rounded: CornerBasedShape get() = medium
    val searchField: CornerBasedShape get() = small
    val sectionShape: CornerBasedShape get() = extraSmall
    val sheet: CornerBasedShape get() = large
    val tagShape: CornerBasedShape get() = full
    val tile: CornerBasedShape get() = medium
    val titleShape: CornerBasedShape get() = extraSmall
}
