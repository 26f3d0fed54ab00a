package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors used inside the dropdown popup menu items.
 */
interface DropdownPopupColors {
    /**
     * Read through State so the row recolours when the theme changes.
     */
    @Composable
    fun menuItemColor(): State<Color>
}
