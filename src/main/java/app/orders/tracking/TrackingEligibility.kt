/*
 * Decides whether an order qualifies for tracking. The device must be capable, the order's history
 * must never show it on its way, and its current status must not be one of the listed statuses.
 */
package app.orders.tracking

import javax.inject.Inject
import app.checkout.model.StatusInfo
import app.orders.models.OrderStatus

class TrackingEligibility @Inject constructor() {
    /**
     * Any status in this list makes an order ineligible.
     */
    private val trackableStatuses = listOf(
        OrderStatus.PROCESSING,
        OrderStatus.AWAITING_PAYMENT,
        OrderStatus.CANCELED,
        OrderStatus.COMPLETED,
        OrderStatus.DECLINED,
        OrderStatus.DELIVERED,
    )

    fun isTrackingEligible(statusInfo: StatusInfo, isCapableOfTracking: Boolean): Boolean {
        val isOnItsWayInHistory = statusInfo.history.any {
            it.status == OrderStatus.ON_ITS_WAY.value
        }
        val isTrackableStatus = !trackableStatuses.contains(OrderStatus.fromValue(statusInfo.status))

        return !isOnItsWayInHistory && isTrackableStatus && isCapableOfTracking
    }
}
