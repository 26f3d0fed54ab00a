package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

/**
 * Typography styles used within the dropdown popup.
 */
interface DropdownPopupTextStyles {
    /**
     * Selected rows use a separate style from unselected ones.
     */
    @Composable
    fun menuItemStyle(selected: Boolean): State<TextStyle>
}
