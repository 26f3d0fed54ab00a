/*
 * Draws one receipt line for a menu item in Compose: the quantity, the name and the price, then
 * either a short text summary or one priced row per sub item, then any item notes.
 * ValviVanReceiptOrderItem chooses the layout with showWithSubItems. In detailed mode it draws a
 * row for each sub item with ReceiptOrderSubItemWithPrice. In compact mode it calls
 * ReceiptOrderSubItemsOverview, which builds its text with getOverview. The summary uses
 * second-level sub items when there are any and lists at most four names, or three names plus a
 * plural count of the rest. Colours, spacing and typography all come from JetTheme.
 */
package menu.valvivan.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.group.state.MenuItemUiModel
import app.group.state.SubItemUiModel
import app.resources13.StringIds
import app.resources13.StringResourceIds
import app.ui.screen.toDpScaledInt
import kotlinx.collections.immutable.ImmutableList
import menu.valvivan.composable.ReceiptOrderItemNote

/**
 * The quantity text has a minimum width of quantityMinWidth, converted with toDpScaledInt and the
 * current density. After every layout pass it sends its measured pixel size to calculateMinWidth.
 */
@Composable
fun ValviVanReceiptOrderItem(
    uiModel: MenuItemUiModel,
    level: Int,
    showWithSubItems: Boolean,
    calculateMinWidth: (IntSize) -> Unit,
    modifier: Modifier = Modifier,
    quantityMinWidth: Int = 16
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = uiModel.quantity.toString(),
            modifier = Modifier
                .widthIn(min = quantityMinWidth.toDpScaledInt(LocalDensity.current))
                .onGloballyPositioned { coordinates ->
                    calculateMinWidth(coordinates.size)
                },
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.bodyLarge
        )
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = uiModel.name,
                        color = JetTheme.colors.textPrimary,
                        style = JetTheme.typography.bodyLarge
                    )
                    // In compact mode, sub items and accessories each get one summary line under
                    // the name instead of priced rows.
                    if (!showWithSubItems) {
                        uiModel.subItems?.let { ReceiptOrderSubItemsOverview(it) }
                        uiModel.accessories?.let { ReceiptOrderSubItemsOverview(it) }
                    }
                }
                // When sub items get their own priced rows, this line shows only the item's own
                // total. Otherwise it shows totalWithSubItems. The 52.dp minimum matches the sub
                // item price column, so prices line up at the end of the row.
                Text(
                    text = if (showWithSubItems) uiModel.total else uiModel.totalWithSubItems,
                    modifier = Modifier
                        .widthIn(min = 52.dp),
                    textAlign = TextAlign.End,
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.bodyLarge
                )
            }

            // Detailed mode: each top-level sub item gets a priced row, followed at once by rows
            // for its nested sub items, which are drawn with show set to true. Accessories only
            // get top-level rows.
            if (showWithSubItems) {
                uiModel.subItems?.forEach {
                    ReceiptOrderSubItemWithPrice(it, level, false)
                    it.subItems?.forEach { subItem ->
                        ReceiptOrderSubItemWithPrice(subItem, level, true)
                    }
                }
                uiModel.accessories?.forEach {
                    ReceiptOrderSubItemWithPrice(it, level, false)
                }
            }
            // Notes appear in both modes, after all sub item content.
            uiModel.itemNotes?.let {
                ReceiptOrderItemNote(it)
            }
        }
    }
}

/**
 * Draws one sub item as a name and price row in secondary colours. When show is true, the name is
 * wrapped in the sub item label string resource, which is used for second-level entries.
 */
@Composable
private fun ReceiptOrderSubItemWithPrice(
    subItem: SubItemUiModel,
    level: Int,
    show: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text =
            (if (show) {
                stringResource(
                    StringResourceIds.group_ordering_receipt_label_subitem,
                    subItem.toString()
                )
            } else {
                subItem.toString()
            }),
            modifier = Modifier.weight(1f),
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.bodyMedium
        )
        Text(
            text = if (subItem.total.isNotEmpty()) subItem.total else "",
            modifier = Modifier
                .widthIn(min = 52.dp),
            textAlign = TextAlign.End,
            color = JetTheme.colors.textSecondary,
            style = JetTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun ReceiptOrderSubItemsOverview(
    subItems: ImmutableList<SubItemUiModel>,
) {
    // Prefer the nested sub items; fall back to the top-level ones when there are none
    val nestedSubItems = subItems.flatMap {
        if (!it.subItems.isNullOrEmpty()) {
            it.subItems!!.map { subItems -> subItems }
        } else {
            listOf()
        }
    }
    // When any nested entries exist, only they are summarised and the top-level names are dropped.
    // For example, [A(x, y), B] gives "x, y". Both branches check for an empty list because
    // getOverview cannot reduce one.
    if (nestedSubItems.isNotEmpty()) {
        getOverview(nestedSubItems).run {
            Text(
                text = this,
                modifier = Modifier
                    .fillMaxWidth(),
                color = JetTheme.colors.textSecondary,
                style = JetTheme.typography.bodyMedium
            )
        }
    } else if (subItems.isNotEmpty()) {
        getOverview(subItems).run {
            Text(
                text = this,
                modifier = Modifier
                    .fillMaxWidth(),
                color = JetTheme.colors.textSecondary,
                style = JetTheme.typography.bodyMedium
            )
        }
    }
}

// Lists the first items comma-separated and summarises the remaining ones as a count
@Composable
private fun getOverview(list: List<SubItemUiModel>): String =
    list.map { it.toString() }.reduceIndexed { index, i, n ->
        val last = (index == list.size - 1)
        // reduceIndexed starts at index 1 with the first name as the accumulator. It throws on an
        // empty list, and a single item comes back unchanged. rest counts the current element and
        // everything after it.
        val rest = (list.size - index)
        // Trace for six items a to f: indices 1 and 2 build "a, b, c". Index 3 is not the last, so
        // the count branch adds size minus 3, which is 3, standing for d, e and f. Later indices
        // keep the string unchanged. With four items, index 3 is the last one and d is appended,
        // so up to four names appear in full.
        if (index < 3 && !last)
            i.plus(", ").plus(n)
        else if (index <= 3 && last)
            i.plus(", ").plus(n)
        else if (index == 3)
            i.plus(" ").plus(
                pluralStringResource(
                    StringIds.group_ordering_receipt_multiple_sub_items_description,
                    rest,
                    rest.toString()
                )
            )
        else
            i
    }
