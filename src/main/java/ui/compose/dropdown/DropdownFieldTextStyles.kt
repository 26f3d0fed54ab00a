package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

/**
 * Typography styles used inside the dropdown field content.
 */
interface DropdownFieldTextStyles {
    /**
     * Style for the stacked label above the value.
     */
    @Composable
    fun labelStyle(): State<TextStyle>

    @Composable
    fun contentStyle(): State<TextStyle>
}
