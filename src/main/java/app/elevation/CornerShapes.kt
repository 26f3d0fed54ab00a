/*
 * Declares six corner-shape slots, from extraSmall to full, that a shape set must supply.
 */
package app.elevation

import androidx.compose.foundation.shape.CornerBasedShape

interface CornerShapes {
    val extraSmall: CornerBasedShape
    val small: CornerBasedShape
    val medium: CornerBasedShape
    val large: CornerBasedShape
    val extraLarge: CornerBasedShape
    val full: CornerBasedShape
}
