/*
 * Shows a modal order-details dialog built from an OrderDetailsDialogUiModel: an illustration, a
 * title, a body and one full-width primary button. The dialog never hides itself. It reports
 * visibility through shouldShowDialog, so the caller must stop composing it once
 * shouldShowDialog(false) arrives. Both a dismiss request and a button tap send that call, and the
 * button runs the model's action first. Test tags on the root and on each child let UI tests find
 * every element.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.elevation.JetTheme
import app.order.ui.OrderDetailsDialogUiModel
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize

@Composable
fun OrderDetailsDialog(
    uiModel: OrderDetailsDialogUiModel,
    modifier: Modifier = Modifier,
    shouldShowDialog: (Boolean) -> Unit
) {
    // Keyed on shouldShowDialog, the same lambda instance is reused across recompositions until
    // the caller passes a different callback. Dialog sends its dismiss requests here.
    val onDismissModal = remember(shouldShowDialog) { { shouldShowDialog(false) } }
    Dialog(onDismissRequest = onDismissModal) {
        // The large spacing value also serves as the corner radius of the dialog surface.
        Surface(
            modifier = modifier.testTag("order_details_dialog_root_tag"),
            shape = RoundedCornerShape(JetTheme.spacings.large.size),
            color = JetTheme.colors.background
        ) {
            Box(contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.padding(JetTheme.spacings.large.size),
                    verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
                    horizontalAlignment = Alignment.Start
                ) {
                    // This image is centred even though the column aligns its children to the
                    // start. Its null description marks it as decorative.
                    Image(
                        imageVector = ImageVector.vectorResource(uiModel.illustrationId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(124.dp)
                            .align(Alignment.CenterHorizontally)
                            .testTag("order_details_dialog_illustration_tag")
                    )

                    Text(
                        text = stringResource(uiModel.title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order_details_dialog_title_tag"),
                        color = JetTheme.colors.textPrimary,
                        style = JetTheme.typography.heading
                    )

                    Text(
                        text = stringResource(uiModel.body),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order_details_dialog_body_tag"),
                        color = JetTheme.colors.textPrimary,
                        style = JetTheme.typography.body
                    )

                    // spacedBy also puts a small gap on each side of this spacer. The space
                    // between body and button is therefore small + large + small.
                    Spacer(Modifier.height(JetTheme.spacings.large.size))

                    // The action runs before the close request. If action() throws,
                    // shouldShowDialog(false) is never reached. The lambda is rebuilt only when
                    // uiModel or the callback changes.
                    val onClickAction = remember(uiModel, shouldShowDialog) {
                        {
                            uiModel.action.action()
                            shouldShowDialog(false)
                        }
                    }

                    // The button text comes from the label of the same action object that
                    // onClickAction invokes.
                    PrimaryButton(
                        onClick = onClickAction,
                        size = ComponentSize.SMALL,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order_details_dialog_button_tag"),
                        text = stringResource(uiModel.action.label)
                    )
                }
            }
        }
    }
}
