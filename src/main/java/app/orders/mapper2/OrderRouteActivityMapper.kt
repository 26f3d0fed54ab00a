/*
 * Turns a remote route activity into a route event, or null when its position is incomplete.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.OrderRouteEvent
import com.renvalio.ordersapi.data.remote.model.OrderRouteActivityResponse

class OrderRouteActivityMapper @Inject constructor() {

    fun map(
        input: OrderRouteActivityResponse
    ): OrderRouteEvent? {
        // The elvis returns leave the function before the event is built, so a missing latitude or
        // longitude yields null.
        return OrderRouteEvent(
            eventType = input.eventType,
            index = input.index,
            isEventForRequestedOrder = input.isEventForRequestedOrder,
            latitude = input.latitude ?: return null,
            longitude = input.longitude ?: return null
        )
    }
}
