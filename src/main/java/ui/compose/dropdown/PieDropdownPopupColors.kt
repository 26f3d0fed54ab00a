/*
 * Wraps one menu item color and exposes it as remembered Compose State for the popup.
 */
package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Default popup colors backed by theme tokens.
 */
internal data class PieDropdownPopupColors(
    private val menuItemColor: Color,
) : DropdownPopupColors {
    /**
     * Returns the same color for every menu item.
     */
    @Composable override fun menuItemColor(): State<Color> = rememberUpdatedState(menuItemColor)
}
