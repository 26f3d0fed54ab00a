/*
 * Builds one order-history list item from an Order. It gathers the display data: restaurant name
 * and images, item count with the formatted total paid, the order time in the restaurant's zone,
 * and the mapped status. It also resolves the order's location and attaches click callbacks that
 * log analytics and navigate. Finished orders, except those assumed completed, become
 * CompletedOrder with reorder and review data, and all others become LiveOrder.
 */
package orderhistory

import javax.inject.Inject
import android.content.Context
import app.checkout.model.BasketInfo
import app.checkout.model.Order
import app.checkout.model.RestaurantImages
import app.checkout.model.ReviewInfo
import app.datetime.parseMillisOrZero
import app.format.MoneyFormatter
import app.format.RelativeDateFormatter
import app.orders.models.OrderStatus
import app.orders.tracking.ResolvedLocationUseCase
import checkout.model.ResolvedLocation
import kotlin.math.roundToInt
import order.summary.OrderItem
import orderhistory.tracking.OrderHistoryTracker
import orderhistory.ui.OrderNavigator
import orderstatus.OrderStatusMapper
import orderstatus2.OrderStatusChecker
import orders.analytics.OrderHistoryEventTracker
import orders.analytics.ReorderEventTracker

internal class OrderHistoryItemUiModelFactory @Inject constructor(
    private val getResolvedLocationUseCase: ResolvedLocationUseCase,
    private val moneyFormatter: MoneyFormatter,
    private val orderStatusUtils: OrderStatusChecker,
    private val dateFormatter: RelativeDateFormatter,
    private val orderHistoryItemStatusProvider: OrderStatusMapper,
    private val navigator: OrderNavigator,
    private val orderHistoryEventLogger: OrderHistoryTracker,
    private val orderHistoryEventTracker: OrderHistoryEventTracker,
    private val reorderEventTracker: ReorderEventTracker,
) {

    /**
     * The shared formatter's zone is set first and the zone is also passed to the format call, so
     * the text shows the restaurant's local time.
     */
    private fun formatDate(timeZone: String, timestamp: String): String {
        dateFormatter.setTimeZone(timeZone)
        return dateFormatter.formatDateInZone(timestamp.parseMillisOrZero(), timeZone)
    }

    /**
     * The returned callback runs on tap: it logs to both trackers with the adapter position, then
     * opens tracking only for takeaway orders, so other orders are only logged.
     */
    private fun createOrderAction(
        order: Order,
        resolvedLocation: ResolvedLocation
    ): (Context, Int) -> Unit = { context: Context, adapterPosition: Int ->
        orderHistoryEventTracker.trackOrderHistoryItem(order, adapterPosition)
        orderHistoryEventLogger.trackViewOrderClick()
        if (order.isTakeawayOrder) {
            navigator.openTrackingWithLocation(context, order, resolvedLocation)
        }
    }

    /**
     * Reorder tap: tracks the reorder, logs the click with its position, then opens the order
     * route with the resolved location.
     */
    private fun createReorderAction(
        order: Order,
        resolvedLocation: ResolvedLocation
    ) = { context: Context, adapterPosition: Int ->
        reorderEventTracker.trackReorder(order)
        orderHistoryEventLogger.trackReorderClick(adapterPosition, order)
        navigator.openOrderRoute(context, order, resolvedLocation)
    }

    /**
     * Prefers the banner URI and falls back to the fallback banner. The result is null when the
     * images are null or neither banner has a URI.
     */
    private fun getRestaurantImageUrl(restaurantImages: RestaurantImages?): String? =
        restaurantImages?.restaurantBanner?.uri ?: restaurantImages?.restaurantBannerFallback?.uri

    /**
     * Null when there is no average score or the order was not reviewed. Otherwise the score is
     * paired with the rounded maximum, for example a maximum of 4.5 becomes 5.
     */
    private fun mapReviewInfo(reviewInfo: ReviewInfo): OrderItem.CompletedOrder.ReviewInfo? =
        reviewInfo.averageScore?.let {
            if (reviewInfo.isReviewed) {
                val maximumScore = reviewInfo.maximumScore.roundToInt()
                OrderItem.CompletedOrder.ReviewInfo(it, maximumScore)
            } else {
                null
            }
        }

    /**
     * The count is the number of entries in basketInfo.items, not a sum of quantities. The total
     * is formatted as plain money.
     */
    private fun mapBasketInfo(
        basketInfo: BasketInfo,
        orderTotal: Double
    ): OrderItem.BasketInfo = OrderItem.BasketInfo(
        basketInfo.items.size,
        moneyFormatter.formatPlain(orderTotal)
    )

    suspend fun make(order: Order): OrderItem {
        val statusValue = order.statusInfo.status
        val restaurantName = order.restaurantInfo.displayName
        val restaurantLogo = order.restaurantInfo.restaurantImages?.thumbnail?.uri
        val foodImage = getRestaurantImageUrl(order.restaurantInfo.restaurantImages)
        val basketInfo = mapBasketInfo(
            order.basketInfo,
            order.paymentInfo.totals.totalPaid
        )
        val orderTimestamp = formatDate(
            order.restaurantInfo.timeZone,
            order.timestamp
        )
        val orderStatus = orderHistoryItemStatusProvider.toStatus(order)
        // Only takeaway orders get TAKEAWAY, and every other order gets the other type.
        val orderType = when {
            order.isTakeawayOrder -> OrderItem.OrderType.TAKEAWAY
            else -> OrderItem.OrderType.JUST_EAT
        }
        val canReorder = order.information.canReorder
        val resolvedLocation = getResolvedLocationUseCase.resolveLocation(order)
        // An order with the assumed-completed status counts as finished for the checker but is
        // still built as a LiveOrder below.
        val orderStatusIsCompleted: Boolean =
            orderStatusUtils.isFinished(statusValue) && statusValue != OrderStatus.ASSUMED_COMPLETED.value

        // Both callbacks are built for every order, though only CompletedOrder receives
        // reorderAction.
        val onOrderClickAction: (Context, Int) -> Unit = createOrderAction(order, resolvedLocation)
        val reorderAction: (Context, Int) -> Unit = createReorderAction(order, resolvedLocation)

        if (orderStatusIsCompleted) {
            return OrderItem.CompletedOrder(
                orderId = order.id,
                orderType = orderType,
                restaurantName = restaurantName,
                restaurantLogo = restaurantLogo,
                foodImage = foodImage,
                basketInfo = basketInfo,
                orderStatus = orderStatus,
                onOrderClickAction = onOrderClickAction,
                reorderAction = reorderAction,
                canReorder = canReorder,
                orderTimestamp = orderTimestamp,
                reviewInfo = mapReviewInfo(order.reviewInfo)
            )
        } else {
            // LiveOrder carries no reorder action, reorder flag or review info.
            return OrderItem.LiveOrder(
                orderId = order.id,
                orderType = orderType,
                restaurantName = restaurantName,
                restaurantLogo = restaurantLogo,
                foodImage = foodImage,
                basketInfo = basketInfo,
                orderStatus = orderStatus,
                onOrderClickAction = onOrderClickAction,
                orderTimestamp = orderTimestamp
            )
        }
    }
}
