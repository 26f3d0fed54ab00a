/*
 * Builds the content of an informative bottom sheet from an InformativeBottomSheetUiModel. It
 * shows an illustration with a close button overlaid at its top-right corner, then a title and a
 * body text. The close button only calls onDismissModal, so hiding the sheet is left to the
 * caller. The whole column scrolls when its content is taller than the space it is given.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.InformativeBottomSheetUiModel
import app.res3.StringResources

@Composable
internal fun InformativeBottomSheetContent(
    uiModel: InformativeBottomSheetUiModel,
    onDismissModal: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll modifier comes first, so the background and padding scroll along with the
    // content. Bottom padding uses the medium spacing, while the other three sides use large.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(JetTheme.colors.background)
            .padding(
                start = JetTheme.spacings.large.size,
                top = JetTheme.spacings.large.size,
                end = JetTheme.spacings.large.size,
                bottom = JetTheme.spacings.medium.size
            ),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
        horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the illustration and the close button overlap in the same top band instead
        // of stacking. The image is centred at the top and the button is pinned to the top end.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // illustrationId must point to a vector drawable because vectorResource loads it as an
            // ImageVector. A null contentDescription marks the image as decorative for
            // accessibility services.
            Image(
                imageVector = ImageVector.vectorResource(uiModel.illustrationId),
                contentDescription = null,
                modifier = Modifier
                    .size(180.dp)
                    .align(Alignment.TopCenter)
            )

            // The circular highlight background is drawn within the 32dp button bounds. Tapping
            // the button just forwards to onDismissModal.
            IconButton(
                onClick = onDismissModal,
                modifier = Modifier
                    .background(JetTheme.colors.highlight, JetTheme.shapes.circle)
                    .align(Alignment.TopEnd)
                    .size(32.dp),
            ) {
                // Unlike the illustration, the close icon has a localized content description so
                // screen readers announce the button.
                Icon(Icons.Filled.Close, contentDescription = stringResource(StringResources.orders_dialog_close_button))
            }
        }

        // title and body are string resource ids, which are resolved to text during composition.
        Text(
            text = stringResource(uiModel.title),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.heading
        )

        Text(
            text = stringResource(uiModel.body),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body
        )
    }
}
