/*
 * Builds the receipt overview for one order from restaurant info, basket and payment totals, and
 * hands item rows, out-of-stock data and participant sections to injected factories. The basket's
 * split mode picks the layout. With NONE, the summary items become the menu list. With GROUP, the
 * participant sections are filled instead. Any other mode gets an empty menu list and null
 * participants.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.BasketInfo
import app.checkout.model.BasketSummary
import app.checkout.model.Order
import app.checkout.model.SplitMode
import app.order.ui.MenuItemUiModel
import app.order.ui.ReceiptUiModel.TotalUiModel
import app.order.ui.ReceiptUiModel.RestaurantImageUiModel
import app.order.ui.ReceiptUiModel.ReceiptOverviewUiModel
import app.format.MoneyFormatter
import orderstatus2.OrderStatusChecker
import app.orders2.MapsOrderNavigator
import checkout.model.ResolvedLocation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class OrderDetailsBodyUiModelFactory @Inject constructor(
    private val menuItemUiModelFactory: OrderItemsUiModelFactory,
    private val moneyFormatter: MoneyFormatter,
    private val navigator: MapsOrderNavigator,
    private val orderStatusUtils: OrderStatusChecker,
    private val outOfStockUiModelFactory: BasketUiModelFactory,
    private val participantItemUiModelFactory: BasketSectionsUiModelFactory
) {

    /**
     * isCharged is false for cancelled or declined orders, but the total still shows the formatted
     * totalPaid in every case.
     */
    fun make(order: Order, resolvedLocation: ResolvedLocation) = ReceiptOverviewUiModel(
        restaurantName = order.restaurantInfo.displayName,
        restaurantImage = RestaurantImageUiModel(order.restaurantInfo.restaurantImages?.thumbnail?.uri ?: "") {
            // Tapping the image passes the callback's argument to the navigator, together with
            // this order and the resolved location.
            navigator.openNavigation(it, order, resolvedLocation)
        },
        orderNumber = order.friendlyId,
        menuItems = if (order.basketInfo.basketMode == SplitMode.NONE) {
            // Items keep the summary's order, with one UI model per basket item.
            createMenuItems(order.basketInfo.summary).toImmutableList()
        } else {
            persistentListOf()
        },
        outOfStockUiModel = outOfStockUiModelFactory.createBasketUiModel(order.basketInfo),
        total = TotalUiModel(
            total = moneyFormatter.formatPlain(order.paymentInfo.totals.totalPaid),
            isCharged = !orderStatusUtils.isCancelledOrDeclined(order.statusInfo.status)
        ),
        participants = createGroupParticipants(order.basketInfo),
        orderId = order.id
    )

    /**
     * Outside GROUP mode the result is null, not an empty list.
     */
    private fun createGroupParticipants(basketInfo: BasketInfo) =
        if (basketInfo.basketMode == SplitMode.GROUP) {
            participantItemUiModelFactory.createSections(basketInfo)
        } else {
            null
        }

    private fun createMenuItems(basket: BasketSummary): List<MenuItemUiModel> =
        basket.items.map { menuItemUiModelFactory.createUiModel(it) }
}
