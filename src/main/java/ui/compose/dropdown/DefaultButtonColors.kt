package ui.compose.dropdown

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Button colours from four values: [content] fills an enabled button and [contentAlt] draws its
 * label and icon; a disabled one is filled with [disabled] and drawn with [disabledText].
 */
internal class DefaultButtonColors(
    private val content: Color,
    private val contentAlt: Color,
    private val disabled: Color,
    private val disabledText: Color,
) : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) content else disabled)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentAlt else disabledText)
}
