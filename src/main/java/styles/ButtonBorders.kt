package styles

import androidx.compose.ui.unit.dp

/**
 * Border of the outlined button.
 */
object ButtonBorders {
    val width = 1.dp
}
