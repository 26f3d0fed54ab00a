/*
 * Draws the receipt header: the restaurant name and an optional order-date caption on the left,
 * and the restaurant logo on the right. The logo is loaded asynchronously through Coil, and the
 * same placeholder drawable is shown while it loads and if loading fails. The painter is set up
 * before the layout so the Image only has to draw it.
 */
package menu.valvivan.basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.resources13.StringResourceIds
import app.resources4.DrawableIds
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
internal fun ValviVanReceiptHeader(
    uiModel: ValviVanParticipantOrderDetailsUiModel.BodyUiModel,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.heading,
) {
    // The same shape is used for the border and the clip, so the outline follows the clipped image
    // edge.
    val logoShape = AppTheme.shapes.rounded
    // `Size.ORIGINAL` asks Coil for the image at its source size rather than scaled down to the
    // 48dp box it is drawn in.
    val receiptRestaurantLogoPainter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
        .data(data = uiModel.restaurantIconUrl)
        .placeholder(DrawableIds.iconography_jet_restaurant_logo_placeholder)
        .error(DrawableIds.iconography_jet_restaurant_logo_placeholder)
        .size(coil.size.Size.ORIGINAL)
        .build())

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacings.headerPadding.value),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.contentSpacing.value),
    ) {
        // The weighted column takes the width left over beside the logo, so a long restaurant name
        // wraps instead of pushing the logo out.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiModel.restaurantName,
                color = AppTheme.colors.contentDefault,
                style = textStyle,
            )
            // A null date leaves out the caption; otherwise the date is passed as the format
            // argument of the receipt label string.
            uiModel.orderDate?.let {
                Text(
                    text = stringResource(
                        id = StringResourceIds.group_ordering_receipt_label,
                        it,
                    ),
                    color = AppTheme.colors.contentSecondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
        // With a null content description, accessibility services skip the logo. The padding comes
        // first, so it lies outside the 48dp bordered box.
        Image(
            painter = receiptRestaurantLogoPainter,
            contentDescription = null,
            // The logo takes clicks but does nothing with them.
            modifier = Modifier
                .padding(AppTheme.spacings.logoPadding.value)
                .size(48.dp)
                .border(1.dp, AppTheme.colors.border, logoShape)
                .clip(logoShape)
                .clickable {},
        )
    }
}
