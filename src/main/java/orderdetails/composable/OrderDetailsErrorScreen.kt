/*
 * Shows a full-screen, centered error state for order details: a heading and body text taken from
 * the model's action string resources, then a full-width primary button whose label and click
 * handler come from the model's errorCause. The enabled flag affects only the button.
 */
package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import app.order.ui.OrderDetailsState
import ui.compose.JetText as Text
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize

@Composable
internal fun OrderDetailsError(
    uiModel: OrderDetailsState.ErrorUiModel,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Read during composition because the click lambda runs outside it and cannot read composition
    // locals itself.
    val context = LocalContext.current

    // The caller's modifier is chained after the built-in fill, background and padding, so it adds
    // to them rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(
                horizontal = AppTheme.spacings.screenPadding.size
            )
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = uiModel.action.title),
            color = AppTheme.colors.content,
            style = AppTheme.typography.heading
        )

        Spacer(modifier = Modifier.height(AppTheme.spacings.titleSpacing.size))

        Text(
            text = stringResource(id = uiModel.action.description),
            color = AppTheme.colors.content,
            style = AppTheme.typography.body
        )

        Spacer(modifier = Modifier.height(AppTheme.spacings.contentSpacing.size))

        // On tap, hands the captured context to errorCause.onClick, which decides what to do.
        PrimaryButton(
            onClick = { uiModel.errorCause.onClick.invoke(context) },
            size = ComponentSize.MEDIUM,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = uiModel.errorCause.label),
            enabled = enabled
        )
    }
}
