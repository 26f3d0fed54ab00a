/*
 * Renders the body of a bottom sheet describing a free-delivery offer: a title, an accent-coloured
 * subtitle, two rows each pairing an icon with text, and an optional underlined terms link. The
 * caller supplies the price, a money formatter used only for the first row, and a click callback.
 * The composable holds no state, so a new `price` or flag simply recomposes it, and link taps are
 * passed straight up to the caller.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.resources7.StringIds
import app.elevation.AppTheme

@Composable
fun DeliveryFreeInfoBottomSheet(
    price: Double,
    formatMoney: (Double, Boolean) -> String,
    showTermsLink: Boolean,
    onTermsAndConditionsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's `modifier` comes first in the chain, so anything it adds sits outside this
    // column's own full width and theme padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.i.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitleText(
            text = stringResource(StringIds.checkout_delivery_free_offer_title),
            modifier = Modifier.padding(bottom = AppTheme.spacing.i.dp)
        )
        // The subtitle uses the wider `spacing.k` inset on both sides, so it sits indented
        // relative to the title above it.
        FirstLineText(
            text = stringResource(StringIds.checkout_delivery_free_offer_subtitle),
            modifier = Modifier.padding(
                start = AppTheme.spacing.k.dp,
                end = AppTheme.spacing.k.dp,
                bottom = AppTheme.spacing.h.dp
            ),
            color = AppTheme.colors.accentText
        )
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.i.dp,
                vertical = AppTheme.spacing.f.dp
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.i.dp)
        ) {
            // With a null `contentDescription` the icon is decorative, so screen readers announce
            // only the text beside it.
            Icon(
                imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_travel_transport_bike),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.size(21.dp)
            )

            // The price is formatted by the caller's `formatMoney` with `true` as its second
            // argument. The result is passed as the format argument of the resource string.
            Text(
                text = stringResource(
                    StringIds.checkout_delivery_free_offer_item1,
                    formatMoney(price, true)
                ),
                color = AppTheme.colors.bodyText,
                style = AppTheme.typography.body
            )
        }
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.i.dp,
                vertical = AppTheme.spacing.f.dp
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.i.dp)
        ) {
            // This matches the first row's icon size and tint, so the two items line up in the
            // same column.
            Icon(
                imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_app_app_success),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.size(21.dp)
            )
            Text(
                text = stringResource(StringIds.checkout_delivery_free_offer_item2),
                color = AppTheme.colors.bodyText,
                style = AppTheme.typography.body
            )
        }

        // When `showTermsLink` is false the link row is not composed at all, so no space is left
        // for it.
        if (showTermsLink){
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The character offset given to `onClick` is ignored, so a tap anywhere on the
                // link text calls `onTermsAndConditionsClicked`.
                ClickableText(
                    text = AnnotatedString(
                        text = stringResource(StringIds.checkout_delivery_free_offer_link),
                    ),
                    modifier = Modifier
                        .padding(vertical = AppTheme.spacing.i.dp),
                    style = AppTheme.typography.link.copy(
                        color = AppTheme.colors.accentText,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = {
                        onTermsAndConditionsClicked()
                    }
                )
            }
        }
    }
}
