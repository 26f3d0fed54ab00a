/*
 * Renders a full-width, medium-size primary button labelled from the basket-send string resource
 * and passes each tap straight to onClick.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.elevation.AppTheme
import assistant.R
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton

@Composable
fun AddModifiersButton(onClick: () -> Unit) {
    val string: String = stringResource(R.string.assistant_chat_basket_send)
    // The theme spacing is read once and used for both the top gap and the side insets, so they
    // stay equal.
    val space: Dp = AppTheme.spacings.padding.size
    // The two padding calls stack, giving space above and on both sides but none below; unlike
    // AddItemToOrderButton, this button is inset from the parent's edges.
    PieButton(
        text = string,
        variant = ButtonVariant2.Primary,
        modifier = Modifier
            .padding(
                top = space,
            )
            .padding(
                horizontal = space,
            )
            .fillMaxWidth(),
        size = ButtonSize.Medium,
        onClick = onClick,
    )
}
