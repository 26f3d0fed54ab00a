/*
 * Shows a basket error screen built from a ValviVanErrorUiModel, whose image, title, body and
 * button labels are resource ids resolved at composition time. The content has two stacked parts:
 * an illustration with a title and body, then a surface-coloured strip holding a primary button
 * and, only when one is supplied, a secondary button. Button clicks call the model's action
 * lambdas directly, so this composable keeps no state of its own.
 */
package menu.valvivan.basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.group.state.ValviVanErrorUiModel
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import ui.compose.JetText as Text

@Composable
fun ValviVanBasketErrorContent(uiModel: ValviVanErrorUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One spacing value is shared by both inner columns, so the text block and the buttons
        // keep the same side insets.
        val padding = JetTheme.spacings.medium.size

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding, top = padding, end = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative. Its width is fixed at 120dp, and it is centred even though the column
            // aligns to Start.
            Image(
                painter = painterResource(id = uiModel.image),
                contentDescription = null,
                modifier = Modifier
                    .width(120.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = padding)
            )
            Text(
                text = stringResource(id = uiModel.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp),
                color = JetTheme.colors.text,
                style = JetTheme.typography.headline,
                textAlign = TextAlign.Center,
            )
            // When bodyFormatArgs is non-null, its elements are spread into the resource as format
            // arguments. Otherwise the body string is read as is.
            Text(
                text = uiModel.bodyFormatArgs?.let { stringResource(id = uiModel.body, *it) }
                    ?: stringResource(id = uiModel.body),
                modifier = Modifier.fillMaxWidth(),
                color = JetTheme.colors.text,
                style = JetTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
        // The bottom padding is applied inside the background, so the surface colour extends below
        // the last button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.surface)
                .padding(bottom = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This button has no bottom padding of its own. The space below it comes from the
            // secondary button's top padding, or from the column's bottom padding when there is no
            // secondary button.
            PieButton(
                modifier = Modifier.padding(start = padding, top = padding, end = padding),
                text = stringResource(id = uiModel.primaryAction.label),
                variant = ButtonVariant2.Primary,
                size = ButtonSize.Medium,
                sizeMode = SizeMode.Fluid,
                onClick = uiModel.primaryAction.action
            )
            // Padding on all sides puts one spacing above this button. Below it, that spacing adds
            // to the column's bottom padding.
            uiModel.secondaryAction?.let { secondaryAction ->
                PieButton(
                    modifier = Modifier.padding(padding),
                    text = stringResource(id = secondaryAction.label),
                    variant = ButtonVariant2.Ghost,
                    size = ButtonSize.Medium,
                    sizeMode = SizeMode.Fluid,
                    onClick = secondaryAction.action
                )
            }
        }
    }
}
