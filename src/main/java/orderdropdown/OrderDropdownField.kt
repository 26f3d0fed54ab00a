/*
 * Renders an order picker for a help form. FormOrderDropdownField resolves a selected id to an
 * order and shows or hides the picker with an animation. OrderHistoryDropdownMenu shows the
 * current choice in a bordered, clickable box and opens a menu listing every order plus one extra
 * entry. OrderHistoryItem draws each entry, both in the box and in the menu. The chosen entry is
 * kept in the menu's own state and reported upward through onOrderSelected, while the expanded
 * flag lives only inside the menu composable.
 */
package orderdropdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.renvalio.helpcentre.ui.form.compose.component.OrderHistoryItemData
import dimens.Borders
import dimens.Paddings
import helpcentre.R
import icons.R as IconsR
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.elevation.AppTheme

@Composable
fun FormOrderDropdownField(
    orderList: ImmutableList<OrderHistoryItemData>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    selectedId: String = "",
    onOrderSelected: (OrderHistoryItemData) -> Unit = {},
) {
    AnimatedVisibility(visible = visible) {
        // selectedOrder is the first order whose id equals selectedId, or null when none match.
        // For example, the default empty selectedId with orders that all have ids gives null, and
        // the menu then falls back to its first entry.
        OrderHistoryDropdownMenu(
            modifier = modifier,
            label = stringResource(R.string.help_form_label_order_dropdown),
            orderList = orderList,
            selectedOrder = orderList.firstOrNull { it.id == selectedId },
            onOrderSelected = { orderSelected -> onOrderSelected(orderSelected) },
        )
    }
}

@Composable
fun OrderHistoryDropdownMenu(
    modifier: Modifier = Modifier,
    label: String = "",
    orderList: ImmutableList<OrderHistoryItemData> = emptyList<OrderHistoryItemData>().toImmutableList(),
    selectedOrder: OrderHistoryItemData? = null,
    shape: Shape = AppTheme.shapes.field,
    onOrderSelected: (OrderHistoryItemData) -> Unit = {},
) {
    // Copies orderList so the extra entry can be appended without touching the caller's list. The
    // copy is rebuilt on every recomposition, and because the extra entry is always added, it is
    // never empty.
    val list = orderList.toMutableList()
    // Extra entry for requests that are not about any order
    list.add(
        OrderHistoryItemData(
            id = "",
            name = stringResource(R.string.help_form_label_not_order_related),
        )
    )
    // Falls back to the first entry when nothing is preselected
    var selectedOrderState by rememberSaveable {
        // first() cannot throw, since the list holds at least the extra entry. With orders [A, B]
        // and no selection it starts on A; with no orders it starts on the extra entry. The
        // initial value is computed once, so a later different selectedOrder does not replace it.
        mutableStateOf(selectedOrder ?: list.first())
    }
    // Uses plain remember, so unlike the selection this flag is not restored after the state is
    // recreated.
    var orderExpanded by remember { mutableStateOf(false) }
    // The chevron points up while the menu is open and down while it is closed.
    val icon = if (orderExpanded) {
        ImageVector.vectorResource(IconsR.drawable.ic_pie_chevron_chevron_up)
    } else {
        ImageVector.vectorResource(IconsR.drawable.ic_pie_chevron_chevron_down)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        // An empty label, which is the default, skips the label Text entirely.
        if (label.isNotEmpty()) {
            Text(
                label,
                modifier = Modifier
                    .padding(Paddings.label),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.label
            )
        }
        // The caller's modifier applies to this bordered box, not to the outer Column; tapping the
        // box toggles the menu open or closed.
        Surface(
            modifier = modifier
                .clickable { orderExpanded = !orderExpanded },
            shape = shape,
            border = BorderStroke(Borders.width, AppTheme.colors.borderDefault),
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OrderHistoryItem(
                    orderData = selectedOrderState,
                    modifier = Modifier
                        .weight(1f)
                        .padding(Paddings.selectedItem),
                )
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Paddings.icon),
                )
                // Dismissing the menu, for example by tapping outside it, only closes it and
                // leaves the selection unchanged.
                DropdownMenu(
                    expanded = orderExpanded,
                    onDismissRequest = { orderExpanded = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Paddings.menu),
                ) {
                    // Each click stores the entry locally first, so the box shows it even if the
                    // caller ignores the callback. It then closes the menu and reports the entry
                    // through onOrderSelected.
                    list.forEach { orderItemData ->
                        DropdownMenuItem(
                            onClick = {
                                selectedOrderState = orderItemData
                                orderExpanded = false
                                onOrderSelected.invoke(orderItemData)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Paddings.menuItem),
                        ) {
                            OrderHistoryItem(
                                orderData = orderItemData,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one entry as a title with its name and, only for entries with a non-empty id, two extra
 * detail lines.
 */
@Composable
fun OrderHistoryItem(
    orderData: OrderHistoryItemData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = orderData.name,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textDefault,
            style = AppTheme.typography.title
        )
        // The extra entry appended by the menu has an empty id, so it shows only its name.
        if (orderData.id != "") {
            Text(
                text = stringResource(
                    R.string.help_form_order_item_date_and_id,
                    orderData.date,
                    orderData.number,
                ),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.body
            )
            // basketSize both picks the plural form and fills the first placeholder, and
            // totalPrice fills the second. With basketSize 1 an English resource would use its one
            // form, and with 3 its other form.
            Text(
                text = pluralStringResource(
                    R.plurals.help_form_order_item_count,
                    orderData.basketSize,
                    orderData.basketSize,
                    orderData.totalPrice,
                ),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.body
            )
        }
    }
}
