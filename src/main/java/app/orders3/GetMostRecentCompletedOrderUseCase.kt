/*
 * Finds the first completed delivery order in the fetched list. It returns that order paired with
 * its age in whole days, but only if the age is within the 10-day window and the order id differs
 * from the id stored in preferences for the delivery-time feedback form. A fetch error, no
 * matching order, an age outside the window or a matching stored id each give a Unit error. Time
 * comes from the injected Clock, read in UTC.
 */
package app.orders3

import app.checkout.model.Order
import app.order.api.OrderApi
import app.orders.models.OrderStatus
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class GetMostRecentCompletedOrderUseCase(
    private val ordersRepository: OrderApi,
    private val preferences: AppPreferences,
    private val clock: Clock,
) {
    suspend fun getMostRecentCompletedOrder(): Result2<Unit, Pair<Order, Long>> {
        // If the first completed delivery order fails the window or id check, the result is an
        // error, and no older order is tried.
        return when (val result = ordersRepository.getOrders()) {
            is Result2.Error -> Unit.asError()
            is Result2.Success ->
                result.value.orders.firstOrNull(::isCompletedAndRated)
                    ?.let { order ->
                        daysSinceOrderPlaced(order)
                            .takeIf { days -> isWithinReviewWindow(days) && isFromOtherSource(order) }
                            ?.let { (order to it).asSuccess() }
                    } ?: Unit.asError()
        }
    }

    /**
     * Only the COMPLETED status and delivery are checked here.
     */
    private fun isCompletedAndRated(order: Order): Boolean = with(order) {
        OrderStatus.fromValue(statusInfo.status) == OrderStatus.COMPLETED &&
            information.isForDelivery
    }

    fun daysSinceOrderPlaced(order: Order): Long {
        val placedDateTime = ZonedDateTime.parse(order.information.createdAt)
        // DAYS.between counts only whole days. For example, an order placed 2 days and 23 hours
        // before now gives 2. ZonedDateTime.parse throws if createdAt is not an ISO zoned
        // date-time.
        return ChronoUnit.DAYS.between(placedDateTime, clock.instant().atZone(ZoneId.of("UTC")))
    }

    fun isWithinReviewWindow(daysSinceOrderWasPlaced: Long): Boolean {
        // The bound is inclusive: 10 days passes and 11 fails. A negative value, from a creation
        // time in the future, also passes.
        return daysSinceOrderWasPlaced <= MAX_DAYS_SINCE_COMPLETION_ORDER_TO_DISPLAY
    }

    fun isFromOtherSource(order: Order): Boolean {
        return order.id != preferences.recentOrderIdDeliveryTimeFeedbackForm
    }
}

private const val MAX_DAYS_SINCE_COMPLETION_ORDER_TO_DISPLAY = 10L
