/*
 * Stores two menu item text styles and returns one as remembered Compose State depending on
 * whether the item is selected.
 */
package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

/**
 * Default menu typography backed by theme tokens.
 */
internal data class PieDropdownPopupTextStyles(
    private val menuItemStyle: TextStyle,
    private val selectedMenuItemStyle: TextStyle,
) : DropdownPopupTextStyles {
    @Composable
    override fun menuItemStyle(selected: Boolean): State<TextStyle> =
        rememberUpdatedState(
            when {
                // A selected item gets selectedMenuItemStyle; any other item falls back to
                // menuItemStyle.
                selected -> selectedMenuItemStyle
                else -> menuItemStyle
            },
        )
}
