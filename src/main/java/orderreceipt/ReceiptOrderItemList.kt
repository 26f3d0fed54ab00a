/*
 * Lays out a receipt's order lines in a column spaced by the theme's item gap. When the model
 * carries participants, only the participant view is drawn. Otherwise each menu item is drawn with
 * its index, a detail flag and a shared width that grows as items report what they measure.
 */
package orderreceipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import app.order.ui.MenuItemUiModel
import app.order.ui.ReceiptUiModel

@Composable
fun ReceiptOrderItemList(
    uiModel: ReceiptUiModel,
    modifier: Modifier = Modifier,
) {
    // True only for the detailed receipt subtype; every menu item receives this same flag.
    val isDetailed = uiModel is ReceiptUiModel.ReceiptDetailedUiModel

    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.itemGap.size),
        horizontalAlignment = Alignment.Start
    ) {
        // Widest item seen so far, shared so all items line up
        var maxWidth by remember { mutableStateOf(16) }

        uiModel.participants.let {
            if (it != null) {
                ParticipantOrderItem(it)
            }

            // Inside the callback below, it is the callback's own argument, not the participants
            // value.
            if (it == null) {
                uiModel.menuItems.forEachIndexed { index: Int, menuItem: MenuItemUiModel ->
                    ReceiptOrderItem(
                        menuItem,
                        index,
                        isDetailed,
                        calculateMinWidth = {
                            if (maxWidth < it.width) {
                                maxWidth = it.width
                            }
                        },
                        horizontalPadding = maxWidth
                    )
                }
            }
        }
    }
}
