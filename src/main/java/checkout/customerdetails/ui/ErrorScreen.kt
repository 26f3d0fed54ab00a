/*
 * Shows the generic customer details error message above an illustration and an outline retry
 * button that calls onRetry. Both branches show the same image and button, so showRetry only
 * changes the layout. When it is true, the image and button sit side by side in a Row, each in its
 * own column. When it is false, they stack vertically under the message. The message and button
 * carry test tags for UI tests.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.res2.DimenResources
import pie.components.ButtonVariant2
import pie.components.PieButton

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    showRetry: Boolean = false,
    onRetry: () -> Unit = {},
) {
    // Children are spaced 16 dp apart and centered horizontally, and the 32 dp top and bottom
    // padding is added after the caller's modifier and fillMaxWidth.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.customer_details_generic_error),
            style = AppTheme.typography.body,
            modifier = Modifier.testTag("error_retry_text_tag")
        )

        if (showRetry) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) on both columns of the Row splits its width evenly, so a 360 dp row
                // with 16 dp spacing gives each column 172 dp.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ImageCheckout(
                        modifier = Modifier
                            .width(dimensionResource(DimenResources.grid_248))
                            .height(dimensionResource(DimenResources.grid_248)),
                        contentScale = ContentScale.Fit,
                        imageRes = DrawableIds.img_pie_app_down_1_large
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PieButton(
                        stringResource(R.string.retry),
                        variant = ButtonVariant2.Outline,
                        onClick = onRetry,
                        modifier = Modifier.testTag("error_retry_button_tag"),
                    )
                }
            }
        } else {
            // Here weight(1f) is the Column version: this inner column takes the height left after
            // the message and button, and centers the image vertically within it.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {
                ImageCheckout(
                    modifier = Modifier
                        .width(dimensionResource(DimenResources.grid_248))
                        .height(dimensionResource(DimenResources.grid_248)),
                    contentScale = ContentScale.Fit,
                    imageRes = DrawableIds.img_pie_app_down_1_large
                )
            }

            // In this branch the retry button sits below the image, centered by the outer column's
            // horizontal alignment.
            PieButton(
                stringResource(R.string.retry),
                variant = ButtonVariant2.Outline,
                onClick = onRetry,
                modifier = Modifier.testTag("error_retry_button_tag"),
            )
        }
    }
}
