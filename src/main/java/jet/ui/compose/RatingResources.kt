/*
 * Holds an optional foreground and background painter as one immutable value.
 */
package jet.ui.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter

@Immutable
data class RatingResources(
    val foreground: Painter?,
    val background: Painter?,
)
