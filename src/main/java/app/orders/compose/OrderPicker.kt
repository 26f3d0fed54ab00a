package app.orders.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.LocalHideTitle
import helpcentre.res.PluralStrings
import helpcentre.res.StringIds
import display.order.OrderDisplayData
import app.elevation.AppTheme
import androidx.compose.material.Checkbox as AppCheckbox
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize
import helpcentre.ui.help.HelpCentreRestaurantLogo
import helpcentre.getEnabledState
import helpcentre.displayStringResourceValue
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlinx.collections.immutable.ImmutableList
import app.orders.models.OrderStatus
import app.id.Identifier

/**
 * Read-only check mark for a selected row; it is always checked and never reacts to taps itself,
 * so the row's own click handling decides selection.
 */
@Composable
private fun ItemSelectedIcon(modifier: Modifier = Modifier) {
    // A null change callback plus a disabled clickable keep the checkbox from consuming the tap
    // meant for the row underneath.
    AppCheckbox(
        checked = true,
        onCheckedChange = null,
        modifier =
            modifier
                .size(32.dp)
                .clickable(enabled = false, onClick = EmptyClickAction)
                .testTag("TEST_TAG_ORDER_PICKER_SELECTED")
    )
}

/**
 * Displays the **Order Picker** bottom sheet layout.
 *
 * This composable renders different UI states of the order picker based on the [state] provided:
 * - [OrderPickerState.Loading] → displays a loading indicator.
 * - [OrderPickerState.Content] → displays the list of available orders.
 * - [OrderPickerState.Empty] → displays a message indicating the user is not logged in.
 * - [OrderPickerState.Error] → shows an error message with a retry action.
 *
 * @param state The current state of the layout.
 * @param title The title to be shown when the order list is available.
 * @param selectedOrderId The ID of the currently selected order, used to highlight it in the list.
 * @param modifier Optional [Modifier] for styling/layout adjustments.
 * @param onEvent Callback for handling user interaction events (e.g., selecting an order, closing
 *   dialog).
 */
@Composable
internal fun OrderPickerBottomSheetLayout(
    state: OrderPickerState?,
    modifier: Modifier = Modifier,
    title: String = "",
    selectedOrderId: String? = null,
    onEvent: (OrderPickerEvent) -> Unit = IgnoreSelectionCallback
) {
    // A null state draws nothing at all, and any state not listed in the when below falls through
    // to the empty else branch.
    state?.let {
        when (it) {
            is OrderPickerState.Content -> {
                OrderPickerList(
                    orderList = it.orderList,
                    title = title,
                    selectedOrderId = selectedOrderId,
                    showNoOrder = false,
                    modifier = modifier,
                    onOrderSelected = { order ->
                        onEvent(OrderPickerEvent.OnOrderSelected(selectedOrder = order))
                    }
                )
            }

            // Loading ignores the caller's modifier and title, so any sizing passed in does not
            // apply to the shimmer list.
            OrderPickerState.Loading -> {
                OrderPickerLoading()
            }

            // Empty reuses the error layout with the not-logged-in message; its button sends
            // Refresh.
            OrderPickerState.Empty -> {
                OrderPickerError(
                    title = stringResource(StringIds.help_order_picker_label_error_title),
                    message =
                        stringResource(StringIds.help_order_picker_label_not_logged_in_message),
                    onRetry = { onEvent(OrderPickerEvent.Refresh) }
                )
            }

            // Here the button sends Close rather than Refresh, even though it shows the default
            // try-again label.
            OrderPickerState.Error -> {
                OrderPickerError(
                    title = stringResource(StringIds.help_order_picker_label_error_title),
                    message = stringResource(StringIds.help_order_picker_label_error_message),
                    onRetry = { onEvent(OrderPickerEvent.Close) }
                )
            }

            else -> {}
        }
    }
}

/**
 * Displays an error state with a message and a retry button.
 *
 * @param title The title of the error message.
 * @param message The detailed error message.
 * @param modifier Optional [Modifier] for styling/layout adjustments.
 * @param buttonText The text displayed on the retry button.
 * @param onRetry Callback invoked when the retry button is clicked.
 */
@Composable
internal fun OrderPickerError(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(StringIds.label_try_again),
    onRetry: () -> Unit = EmptyRetryAction
) {
    Column(
        modifier = modifier,
    ) {
        // The header sits outside any shimmer provider here, so it follows whatever enabledState
        // the caller supplies.
        OrderPickerHeader(title)
        Divider(
            color = AppTheme.colors.divider,
            thickness = 1.dp,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp),
            startIndent = 0.dp,
        )
        // The caller's modifier is applied both to the Column and again to this Text, so padding
        // or size passed in takes effect twice.
        Text(
            modifier = modifier.padding(16.dp).fillMaxWidth(),
            text = message,
            color = AppTheme.colors.textDefault,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        PrimaryButton(
            text = buttonText,
            size = ComponentSize.LARGE,
            onClick = { onRetry() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
    }
}

/**
 * Composable for displaying the header of the order picker.
 *
 * @param title The title of the order picker.
 * @param modifier Optional [Modifier] for styling/layout adjustments.
 */
@Composable
internal fun OrderPickerHeader(title: String, modifier: Modifier = Modifier) {
    // One highlight brush is shared by the header text's placeholder modifier.
    val brush = PlaceholderHighlight.shimmer()

    // The placeholder modifier comes last so it covers the padded, full-width text area; it is
    // drawn only while enabledState is true.
    Text(
        text = title,
        style = AppTheme.typography.heading,
        color = AppTheme.colors.textDefault,
        textAlign = TextAlign.Center,
        modifier =
            modifier
                .background(AppTheme.colors.background)
                .padding(16.dp)
                .fillMaxWidth()
                .placeholder(
                    visible = getEnabledState().current,
                    shape = AppTheme.shapes.placeholder,
                    highlight = brush,
                )
    )
}

/**
 * Composable for displaying a list item of the order picker.
 *
 * This composable renders a single order item within the picker, showing key order details such as
 * the logo, status and item count. If the item is selected, a check mark icon is displayed after
 * the details.
 *
 * @param order The [OrderDisplayData] representing the order details.
 * @param modifier Optional [Modifier] to apply layout modifications.
 * @param color The text color used for rendering.
 * @param selected Whether the item is currently selected.
 */
@Composable
internal fun OrderPickerItem(
    order: OrderDisplayData,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textDefault,
    selected: Boolean = false
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp).testTag("TEST_TAG_ORDER_ITEM"),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Display Order Logo
        HelpCentreRestaurantLogo(order.restaurantLogoUrl)

        // Weight 1f lets the details take the leftover width, so the check mark at the end keeps
        // its space.
        Column(
            modifier = Modifier.padding(start = 8.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = order.restaurantName,
                style = AppTheme.typography.itemTitle,
                color = color,
                modifier = Modifier.fillMaxWidth().placeholder(
                    visible = getEnabledState().current,
                    shape = AppTheme.shapes.placeholder,
                    highlight = PlaceholderHighlight.shimmer()
                )
            )

            Text(
                text = order.orderDate,
                style = AppTheme.typography.caption,
                color = color,
                modifier = Modifier.fillMaxWidth().placeholder(
                    visible = getEnabledState().current,
                    shape = AppTheme.shapes.placeholder,
                    highlight = PlaceholderHighlight.shimmer()
                )
            )

            // The status is turned into display text here, before being passed to Text.
            val orderStatus = displayStringResourceValue(order.orderStatusText)
            Text(
                text = orderStatus,
                style = AppTheme.typography.caption,
                color = color,
                modifier = Modifier.fillMaxWidth().placeholder(
                    visible = getEnabledState().current,
                    shape = AppTheme.shapes.placeholder,
                    highlight = PlaceholderHighlight.shimmer()
                )
            )

            // The count selects the plural form; itemCount and totalCost are the format arguments,
            // in that order. For example, itemCount 1 picks the singular form.
            val itemCountText =
                pluralStringResource(id = PluralStrings.help_form_order_item_count, count = order.orderItemsNumber, order.orderItemsNumber, order.orderTotalPrice)

            Text(
                text = itemCountText,
                style = AppTheme.typography.caption,
                color = color,
                modifier = Modifier.fillMaxWidth().placeholder(
                    visible = getEnabledState().current,
                    shape = AppTheme.shapes.placeholder,
                    highlight = PlaceholderHighlight.shimmer()
                )
            )
        }

        // The check mark is added only when selected, so unselected rows give the details the full
        // width.
        if (selected) {
            ItemSelectedIcon(Modifier.align(Alignment.CenterVertically))
        }
    }
}

/**
 * Composable for displaying a list of orders in the picker.
 *
 * This composable renders a `LazyColumn` containing all the available orders. It supports an
 * optional title at the top and allows selecting an order by tapping on it. If `showNoOrder` is
 * `true`, a "No Order" option is also displayed.
 *
 * @param orderList The list of [OrderDisplayData] objects.
 * @param modifier Optional [Modifier] for styling/layout adjustments.
 * @param title The title of the order picker, displayed at the top of the list (if enabled).
 * @param selectedOrderId The ID of the currently selected order, highlighting it in the list.
 * @param showNoOrder Whether to include a "No Order" option at the top of the list.
 * @param onOrderSelected Callback triggered when an order is selected.
 */
@Composable
internal fun OrderPickerList(
    orderList: ImmutableList<OrderDisplayData>,
    modifier: Modifier = Modifier,
    title: String = "",
    selectedOrderId: String? = null,
    showNoOrder: Boolean = false,
    onOrderSelected: (OrderDisplayData?) -> Unit = IgnoreOrderCallback
) {
    // Read once here; when set, the title header and its divider are left out of the list
    // entirely.
    val hideTitle = LocalHideTitle.current

    // Real content turns placeholders off, so rows show actual text instead of shimmer.
    CompositionLocalProvider(getEnabledState() provides false) {
        LazyColumn(modifier = modifier) {
            if (!hideTitle) {
                item {
                    // Title in a non-sticky header
                    OrderPickerHeader(title, Modifier.testTag("TEST_TAG_ORDER_PICKER_TITLE"))

                    Divider(
                        color = AppTheme.colors.divider,
                        thickness = 1.dp,
                        startIndent = 0.dp,
                    )
                }
            }

            // "No Order" Option
            if (showNoOrder) {
                // A null id counts as the no-order choice, so with nothing selected this row is
                // highlighted.
                item {
                    val isSelected = selectedOrderId == null // Highlight if no order is selected

                    // Both selectable and clickable call onOrderSelected(null), so one tap may
                    // trigger the callback more than once.
                    Row(
                        modifier =
                            Modifier
                                .background(getItemBackgroundColor(isSelected))
                                .fillMaxWidth()
                                .padding(16.dp).testTag("TEST_TAG_NO_ORDER_ITEM")
                                .selectable(selected = isSelected, onClick = { onOrderSelected(null) })
                                .clickable { onOrderSelected(null) },
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text =
                                stringResource(
                                    StringIds.help_order_picker_label_not_order_related
                                ),
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.textDefault,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(16.dp).weight(1f)
                        )

                        if (isSelected) {
                            ItemSelectedIcon(Modifier.align(Alignment.CenterVertically))
                        }
                    }

                    Divider(
                        color = AppTheme.colors.divider,
                        thickness = 1.dp,
                        startIndent = 0.dp,
                    )
                }
            }

            // Items are addressed by index, so the list type only needs size and get.
            items(orderList.size) { index ->
                val order = orderList[index]
                // Matching is by id equality; when selectedOrderId is null, order rows are never
                // highlighted.
                val isSelected = order.orderId == selectedOrderId // Check if this order is selected
                OrderPickerItem(
                    order = order,
                    selected = isSelected,
                    modifier =
                        Modifier
                            .background(getItemBackgroundColor(isSelected))
                            .clickable { onOrderSelected(order) }
                            .selectable(selected = isSelected, onClick = { onOrderSelected(order) }),
                    color = AppTheme.colors.textDefault
                )

                Divider(
                    color = AppTheme.colors.divider,
                    thickness = 1.dp,
                    startIndent = 0.dp,
                )
            }
        }
    }
}


/**
 * Displays a loading state for the order picker.
 *
 * This composable renders a [LazyColumn] with shimmer loading placeholders, simulating the behavior
 * of a real list while data is being fetched.
 *
 * @param modifier Optional [Modifier] for styling/layout adjustments.
 */
@Composable
internal fun OrderPickerLoading(modifier: Modifier = Modifier) {
    // Placeholders are turned on so every header and row in the loading list renders as shimmer.
    CompositionLocalProvider(getEnabledState() provides true) {
        LazyColumn(modifier = modifier.background(AppTheme.colors.background), content = OrderPickerLoadingList)
    }
}

// Placeholder rows shown behind the shimmer while loading.
private object OrderPickerLoadingList : (LazyListScope) -> Unit {
    /**
     * One header plus five preview rows approximate the size of a loaded list.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OrderPickerHeader(title = "")
        }

        scope.items(5) {
            OrderPickerItem(order = previewOrder())
        }
    }
}

/**
 * Blank sample data; its text is hidden under the shimmer, so only the layout matters.
 */
private fun previewOrder(): OrderDisplayData {
    return OrderDisplayData(
        0,
        "",
        "",
        OrderStatus.UNKNOWN,
        Identifier.IntIdentifier(StringIds.empty),
        Identifier.IntIdentifier(StringIds.empty),
        0,
        "",
        "",
        "",
        "",
        "",
        2.0,
    )
}

/**
 * Selected rows get the selected background; all other rows use the normal background.
 */
@Composable
private fun getItemBackgroundColor(selected: Boolean): Color {
    return if (selected) AppTheme.colors.selectedBackground else AppTheme.colors.background
}
