/*
 * One indexed point on an order's route, with its event type and coordinates.
 */
package app.checkout.model

data class OrderRouteEvent(
    val eventType: String,
    val index: Int,
    val isEventForRequestedOrder: Boolean,
    val latitude: Double,
    val longitude: Double
)
