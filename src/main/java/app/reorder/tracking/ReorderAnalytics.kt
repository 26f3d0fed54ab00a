/*
 * Turns a ReorderTracking record into a "PreviousOrder" tracking event. It copies the screen,
 * action and list placement, then flattens order status, payment totals, basket size, rating,
 * creation date and restaurant details into flat keys. buildEvent is the public entry point and
 * uses formatDate for the creation date.
 */
package app.reorder.tracking

import javax.inject.Inject
import app.tracking.TrackingEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ReorderAnalytics @Inject constructor() {

    /**
     * Produces an eight-digit year-month-day string in the zone carried by the input; it does no
     * conversion to UTC. Input not in ISO zoned form makes parse throw DateTimeParseException, and
     * buildEvent does not catch it.
     */
    private fun formatDate(isoZonedDateTime: String): String {
        return ZonedDateTime
            .parse(isoZonedDateTime)
            .format(DateTimeFormatter.ofPattern("yyyyMMdd"))
    }

    /**
     * friendlyId goes under transactionId and the internal id under newTransactionId. The
     * restaurant name is lowercased, tr_open is the inverse of isClosed, and items is the size of
     * the basket items list.
     */
    fun buildEvent(reorderTracking: ReorderTracking): TrackingEvent {
        val order = reorderTracking.order
        return TrackingEvent.newBuilder("PreviousOrder")
            .putString("screenName", reorderTracking.screenName)
            .putString("action", reorderTracking.action.value)
            .putString("ordersData_status", order.statusInfo.status)
            .putString("ordersData_list", reorderTracking.listName)
            .putInt("ordersData_position", reorderTracking.listPosition)
            .putString("ordersData_transactionId", order.friendlyId)
            .putString("ordersData_newTransactionId", order.id)
            .putDouble("ordersData_totalAmount", order.paymentInfo.totals.totalPaid)
            .putDouble("ordersData_subTotalAmount", order.paymentInfo.totals.subtotal)
            .putDouble("ordersData_deliveryFee", order.paymentInfo.totals.fees)
            .putInt("ordersData_items", order.basketInfo.items.size)
            .putString("ordersData_rating", order.reviewInfo.ratingCode)
            .putString("ordersData_date", formatDate(order.information.createdAt))
            .putString("ordersData_tr_name", order.restaurantInfo.displayName.lowercase())
            .putString("ordersData_tr_id", order.restaurantInfo.id)
            .putBoolean("ordersData_tr_open", !order.restaurantInfo.isClosed)
            .build()
    }
}
