/*
 * Draws the delivery-fee part of a basket summary: a label row with an optional info icon, then
 * either a free badge or the formatted fee, then an optional line stating how much was saved. The
 * caller passes in the money formatter, so this code only decides which amounts appear and where.
 * Both uses pass true as the formatter's second argument. The info icon and its click target exist
 * only when a handler is supplied.
 */
package app.basket.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.elevation.JetTheme
import ui.compose.JetText
import app.warning.FreeBadge

@Composable
fun BasketDeliveryFreeSection(
    deliveryFee: Double,
    savedAmount: Double,
    moneyFormatter: (Double, Boolean) -> String,
    onInfoClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives this inner row all width left after the fee or badge, which pushes
            // the price to the right end of the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringResourceIds.delivery_fee),
                    style = JetTheme.typography.body1,
                    color = JetTheme.colors.primary,
                    modifier = Modifier.testTag("TAG_DELIVERY_FEE_TEXT")
                )
                // A null handler removes the icon entirely, so there is never a tappable icon that
                // does nothing.
                if (onInfoClick != null) {
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_pie_alert_info_alert_circle),
                        contentDescription = stringResource(
                            id = StringResourceIds.service_fee_more_info
                        ),
                        modifier = Modifier
                            .padding(start = JetTheme.spacings.small.size)
                            .clickable { onInfoClick() }
                            .testTag("TAG_DELIVERY_FEE_INFO_ICON")
                    )
                }
            }

            // The badge replaces the price only for an exactly zero fee combined with a positive
            // saving. For example, fee 0.0 and saved 2.5 shows the badge. Fee 0.0 and saved 0.0
            // shows the formatted zero price. Fee 1.99 and saved 0.5 shows the price.
            if (deliveryFee == 0.0 && savedAmount > 0.0) {
                FreeBadge()
            } else {
                Text(
                    text = moneyFormatter(deliveryFee, true),
                    style = JetTheme.typography.body1,
                    color = JetTheme.colors.primary,
                    modifier = Modifier.testTag("TAG_DELIVERY_FEE_VALUE")
                )
            }
        }

        // This line is checked on its own, apart from the badge choice, so a positive saving is
        // reported even when a nonzero fee is still shown above. In the 1.99/0.5 case both the
        // price and this line appear.
        if (savedAmount > 0.0) {
            Row(modifier = Modifier.padding(top = JetTheme.spacings.small.size)) {
                JetText(
                    text = stringResource(
                        StringResourceIds.basket_summary_delivery_saved,
                        moneyFormatter(savedAmount, true)
                    ),
                    color = JetTheme.colors.primary
                )
            }
        }
    }
}
