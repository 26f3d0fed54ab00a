/*
 * Renders one menu item of an order receipt as a row with the quantity on the left and the name,
 * price, sub-item details and notes beside it. When collapsed, ReceiptOrderSubItemsOverview
 * condenses the sub items into one caption built by getOverview. When expanded,
 * ReceiptOrderSubItemWithPrice draws each sub item and accessory on its own priced line. The
 * quantity cell reports its laid-out size back to the caller through a callback.
 */
package orderreceipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.MenuItemUiModel
import app.order.ui.SubItemUiModel
import app.res3.MiscResources
import app.res3.StringResources
import app.ui.screen.toDpScaledInt
import ui.compose.JetText as Text
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * The expanded flag selects both which price is shown and how sub items appear. The index only
 * suffixes test tags. horizontalPadding sets the quantity cell's minimum width rather than any
 * padding.
 */
@Composable
fun ReceiptOrderItem(
    uiModel: MenuItemUiModel,
    index: Int,
    expanded: Boolean,
    calculateMinWidth: (IntSize) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Int = 16
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.dp)
    ) {
        // onGloballyPositioned runs after every layout pass, so calculateMinWidth can receive the
        // same size many times and should tolerate repeats.
        Text(
            text = uiModel.quantity.toString(),
            modifier = Modifier
                .widthIn(min = horizontalPadding.toDpScaledInt(LocalDensity.current))
                .onGloballyPositioned { layoutCoordinates ->
                    calculateMinWidth(layoutCoordinates.size)
                }.testTag(tag = "receipt_menu_quantity$index"),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.dp)
            ) {
                // The weight(1f) column takes all width the price leaves over, which keeps the
                // price pinned to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = uiModel.name,
                        modifier = Modifier.testTag(tag = "receipt_menu_name$index"),
                        color = JetTheme.colors.textPrimary,
                        style = JetTheme.typography.body
                    )
                    // In collapsed mode, subItems and accessories each get a separate overview
                    // caption, and a null list simply draws nothing.
                    if (!expanded) {
                        uiModel.subItems?.let { subItems ->
                            ReceiptOrderSubItemsOverview(subItems = subItems)
                        }
                        uiModel.accessories?.let { subItems ->
                            ReceiptOrderSubItemsOverview(subItems = subItems)
                        }
                    }
                }
                // Collapsed rows show total, while expanded rows show totalWithSubItems above the
                // itemised sub lines.
                Text(
                    text = if (expanded) uiModel.totalWithSubItems else uiModel.total,
                    modifier = Modifier.widthIn(min = 52.dp)
                        .testTag(tag = "receipt_menu_total_price$index"),
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.body,
                    textAlign = TextAlign.End
                )
            }
            if (expanded) {
                // The listing order is each sub item followed by its own accessories marked as
                // nested, then the item's top-level accessories unnested.
                uiModel.subItems?.forEach { subItemUiModel ->
                    ReceiptOrderSubItemWithPrice(subItem = subItemUiModel, index = index, isNested = false)
                    subItemUiModel.accessories?.forEach { subNestItem ->
                        ReceiptOrderSubItemWithPrice(subItem = subNestItem, index = index, isNested = true)
                    }
                }
                uiModel.accessories?.forEach { subItemUiModel ->
                    ReceiptOrderSubItemWithPrice(subItem = subItemUiModel, index = index, isNested = false)
                }
            }

            // Notes are drawn in both collapsed and expanded states, below everything else.
            uiModel.itemNotes?.let { notes ->
                ReceiptOrderItemNote(notes = notes, index = index)
            }
        }
    }
}

/**
 * Nested lines wrap the name in the orders_label_subitem string resource, and top-level lines use
 * the bare name. The 52dp minimum price width matches the main row's price cell so the columns
 * line up.
 */
@Composable
private fun ReceiptOrderSubItemWithPrice(subItem: SubItemUiModel, index: Int, isNested: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.dp)
    ) {
        Text(
            text = if (isNested) stringResource(
                StringResources.orders_label_subitem,
                subItem.toString()
            ) else subItem.toString(),
            modifier = Modifier.weight(1f)
                .testTag(tag = "receipt_menu_sub_item_name$index"),
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.caption
        )
        Text(
            text = if (subItem.total.isNotEmpty()) subItem.total else "",
            modifier = Modifier.widthIn(min = 52.dp)
                .testTag(tag = "receipt_menu_sub_item_total_price$index"),
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.caption,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun ReceiptOrderSubItemsOverview(subItems: List<SubItemUiModel>) {
    // This collects the accessories of every given sub item into one flat list.
    val nestedItems = mutableListOf<SubItemUiModel>()
    subItems.forEach { item ->
        if (!item.accessories.isNullOrEmpty()) {
            item.accessories?.forEach { subItem ->
                nestedItems.add(subItem)
            }
        }
    }

    // If any sub item has accessories, only those accessories are summarised and the sub items'
    // own names are left out. Otherwise the sub items themselves are summarised.
    if (nestedItems.isNotEmpty()) {
        Text(
            text = getOverview(nestedItems),
            modifier = Modifier.fillMaxWidth().testTag("receipt_menu_sub_item_accessories_overview"),
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.caption
        )
    } else {
        Text(
            text = getOverview(subItems),
            modifier = Modifier.fillMaxWidth().testTag("receipt_menu_sub_items_overview"),
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.caption
        )
    }
}

// Joins the item names with commas; from the fourth item on, the rest is summarised by a plural text.
@Composable
private fun getOverview(list: List<SubItemUiModel>) = list.map {
    // Each entry's displayed name comes from SubItemUiModel.toString.
    it.toString()
}.reduceIndexedOrNull { index, acc, string ->
    val lastElement = index == list.size - 1
    // Only the value at index 3 matters, and there it counts the entries from index 3 to the end.
    val neededMoreItems = list.size - index
    // reduceIndexedOrNull starts at index 1, and an empty list gives null, which becomes "". With
    // A to E, indices 1 and 2 give "A, B, C", index 3 is not last so the plural text for 2 is
    // appended, and index 4 keeps acc. With exactly four entries, all four names are joined
    // instead.
    when {
        index < 3 && !lastElement -> {
            "$acc, $string"
        }

        index <= 3 && lastElement -> {
            "$acc, $string"
        }

        // The plural text follows a space rather than a comma, and its count, 2 in the example,
        // replaces the fourth name onward.
        index == 3 -> "$acc ${
            pluralStringResource(
                id = MiscResources.orders_receipt_multiple_sub_items_description,
                count = neededMoreItems,
                neededMoreItems.toString()
            )
        }"

        else -> acc
    }
} ?: ""
