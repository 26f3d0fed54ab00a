package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border widths of the design system.
 */
object BorderWidth {
    val thin: Dp = 1.dp
}
