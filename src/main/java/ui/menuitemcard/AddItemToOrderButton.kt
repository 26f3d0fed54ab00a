/*
 * Renders a full-width, medium-size primary button labelled from the add-to-order string resource
 * and spaced from the content above by the theme padding; a tap goes straight to onClick, so the
 * caller owns the order logic.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import assistant.R
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton

@Composable
fun AddItemToOrderButton(onClick: () -> Unit) {
    // Padding is applied only on top, so the button stretches to the parent's full width.
    PieButton(
        text = stringResource(R.string.assistant_chat_basket_add_to_order),
        variant = ButtonVariant2.Primary,
        modifier = Modifier
            .padding(
                top = AppTheme.spacings.padding.size,
            )
            .fillMaxWidth(),
        size = ButtonSize.Medium,
        onClick = onClick,
    )
}
