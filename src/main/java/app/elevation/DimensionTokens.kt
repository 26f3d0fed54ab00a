package app.elevation

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of the theme
 */
object DimensionTokens : CornerShapes {
    override val extraSmall: RoundedCornerShape
    override val small: RoundedCornerShape
    override val medium: RoundedCornerShape
    override val large: RoundedCornerShape
    override val extraLarge: RoundedCornerShape
    override val full: RoundedCornerShape

    /**
     * All six vals are declared without initializers, so this block must assign every one of them.
     * The value for full is a percentage (50), unlike the other five, which are Dp sizes.
     */
    init {
        extraSmall = RoundedCornerShape(0.dp)
        small = RoundedCornerShape(8.dp)
        medium = RoundedCornerShape(4.dp)
        large = RoundedCornerShape(16.dp)
        extraLarge = RoundedCornerShape(12.dp)
        full = RoundedCornerShape(50)
    }

    /** The shapes the screens read, each one standing for the corner size it is drawn with. */
    val badge: CornerBasedShape get() = full
    val bannerShape: CornerBasedShape get() = large
    val base: CornerBasedShape get() = medium
    val NumberFour: CornerBasedShape get() = medium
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
