/*
 * Holds the overflow mode, line limit and size, so a button label is drawn as centered Text in the
 * button text style for that size. renderText is a RowScope extension, so it can only be called
 * inside a Row's content.
 */
package jet.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.compose.dropdown.ButtonDefaults
import ui.compose.dropdown.ComponentSize
import androidx.compose.foundation.layout.RowScope

private class ButtonLabelContent(
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val size: ComponentSize,
) {
    @Composable
    fun RowScope.renderText(text: String) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            overflow = overflow,
            maxLines = maxLines,
            style = ButtonDefaults.textStyles(buttonSize = size),
        )
    }
}
