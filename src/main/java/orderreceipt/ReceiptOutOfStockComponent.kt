/*
 * Draws a receipt card for out-of-stock items. The card has a header with an alert icon and a
 * title that depends on the item count, then the affected items, then optional refund rows, then a
 * footer with the total refunded. OutOfStockComponent splits the ui model across four private
 * composables, and each one lays out one section. The item list keeps one remembered width. Every
 * item can raise that width, and it is passed back to all items as horizontalPadding.
 */
package orderreceipt

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.MenuItemUiModel
import app.order.ui.ReceiptUiModel
import app.res2.DrawableIds
import app.res3.MiscResources
import app.res3.StringResources

@Composable
fun OutOfStockComponent(
    uiModel: ReceiptUiModel.OutOfStockUiModel,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the large spacing sits inside the coloured,
    // rounded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = JetTheme.colors.surface,
                shape = JetTheme.shapes.medium,
            )
            .padding(JetTheme.spacings.large.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
    ) {
        // Only the list size is passed in, so the header's wording follows the number of
        // out-of-stock items.
        OutOfStockHeader(uiModel.outOfStockItems.size)
        OutOfStockItemList(uiModel.outOfStockItems)
        // When the refund list is empty, that section and its closing divider are skipped. Header,
        // items and footer always render.
        if (uiModel.refundDetails.isNotEmpty()) OutOfStockRefundDetails(uiModel.refundDetails)
        OutOfStockFooter(uiModel.totalRefunded)
    }
}

@Composable
private fun OutOfStockFooter(content: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the label at the left edge and the amount at the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(StringResources.orders_label_total_refunded),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.label,
            )
            // The amount arrives as a ready-made string and is shown without any formatting here.
            Text(
                text = content,
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.label,
            )
        }
        Text(
            text = stringResource(StringResources.orders_label_refund_info),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.caption,
        )
    }
}

@Composable
private fun OutOfStockHeader(count: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_alert_info_alert_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = JetTheme.colors.error,
        )
        // The plural form is chosen from count, so for example 1 and 3 can produce different
        // wording.
        Text(
            text = pluralStringResource(MiscResources.orders_out_of_stock_title, count),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.subtitle,
        )
    }
}

@Composable
private fun OutOfStockItemList(
    items: ImmutableList<MenuItemUiModel>,
) {
    // Largest width reported by any item so far; handed to every item.
    var maxWidth by remember { mutableStateOf(16) }

    Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size)) {
        // Each item's callback is remembered at its position and only ever raises maxWidth. With
        // reported widths 40, 72 and 56, the value goes from 16 to 40 to 72 and stays at 72. Each
        // raise writes state, which recomposes every item with the new horizontalPadding. A later
        // smaller width never lowers it.
        items.forEachIndexed { index, item ->
            ReceiptOrderItem(item, index, false, remember {
                { size: IntSize ->
                    if (maxWidth < size.width) maxWidth = size.width
                }
            }, horizontalPadding = maxWidth)
        }
        // The divider separates the items from whatever section follows.
        Divider(color = JetTheme.colors.divider, thickness = 1.dp)
    }
}

@Composable
private fun OutOfStockRefundDetails(items: ImmutableList<ReceiptUiModel.OutOfStockUiModel.RefundDetails>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every refund entry shows the same service charge label next to its own amount. The
        // amount is the only field read from each entry.
        items.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(StringResources.orders_out_of_stock_refund_details_service_charge),
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.caption,
                )
                Text(
                    text = it.amount,
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.caption,
                )
            }
        }
        // This divider closes the refund rows before the footer.
        Divider(color = JetTheme.colors.divider, thickness = 1.dp)
    }
}
