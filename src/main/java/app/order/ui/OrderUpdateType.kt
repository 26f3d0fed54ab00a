/*
 * Enumerates the kinds of order update, such as status, route, driver location and countdown.
 */
package app.order.ui

enum class OrderUpdateType {
    ORDER,
    ORDER_STATUS,
    ORDER_ROUTE,
    DRIVER_LOCATION,
    DRIVER_LOCATION_STATUS,
    ESTIMATED_COUNTDOWN_TIME,
}
