package ui.compose.dropdown

import androidx.compose.ui.graphics.Color

/**
 * Set of colors for one state (enabled or disabled) of a dropdown field.
 */
internal data class DropdownFieldColorPalette(
    val backgroundColor: Color,
    val borderColor: Color,
    val contentColor: Color,
    val iconColor: Color,
    val labelColor: Color,
)
