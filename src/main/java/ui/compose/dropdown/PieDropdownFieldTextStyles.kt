/*
 * Hands out two fixed dropdown field text styles, label and content, each as remembered Compose
 * State.
 */
package ui.compose.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

/**
 * Default typography styles backed by theme tokens.
 */
internal data class PieDropdownFieldTextStyles(
    private val contentStyle: TextStyle,
    private val labelStyle: TextStyle,
) : DropdownFieldTextStyles {
    /**
     * The State value is refreshed on recomposition when the stored style changes.
     */
    @Composable override fun labelStyle(): State<TextStyle> = rememberUpdatedState(labelStyle)

    @Composable override fun contentStyle(): State<TextStyle> = rememberUpdatedState(contentStyle)
}
