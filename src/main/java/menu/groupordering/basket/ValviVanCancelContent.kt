/*
 * Lays out the cancel-order confirmation inside a padded, full-width column. A heading from
 * uiModel.cancelText sits at the top. Below it is a vertically scrollable section holding
 * uiModel.title in body style and a row of two buttons. All texts are string resource ids from
 * ValviVanCancelDialog, resolved with stringResource. The ghost button reports a cancel tap, the
 * destructive button reports confirmation, and the only state kept is the scroll position.
 */
package menu.groupordering.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import app.group.state.ValviVanCancelDialog
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton

@Composable
fun CancelContent(
    uiModel: ValviVanCancelDialog,
    onCancelOrderConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to this outer column only; inner elements start from a fresh
    // Modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.spacings.standard.size),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = AppTheme.spacings.standard.size)
                .fillMaxWidth(),
            text = stringResource(uiModel.cancelText),
            style = AppTheme.typography.titleStyle,
        )
        // The remembered scroll state keeps the position across recompositions, so long text can
        // be scrolled without the heading moving.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(uiModel.title),
                style = AppTheme.typography.bodyStyle,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacings.standard.size),
                horizontalArrangement = Arrangement.Start,
            ) {
                // This button is labelled with uiModel.body. When BottomSheetContainer hosts this
                // content, onCancelClick closes the sheet. Its end padding separates it from the
                // confirm button.
                PieButton(
                    text = stringResource(uiModel.body),
                    onClick = onCancelClick,
                    variant = ButtonVariant2.Ghost,
                    size = ButtonSize.Medium,
                    modifier = Modifier.padding(end = AppTheme.spacings.standard.size),
                )
                // From BottomSheetContainer, this tap dispatches CancelConfirmationUiEvent rather
                // than dismissing the sheet.
                PieButton(
                    text = stringResource(uiModel.ctaText),
                    onClick = onCancelOrderConfirmClick,
                    variant = ButtonVariant2.Destructive,
                    size = ButtonSize.Medium,
                )
            }
        }
    }
}
