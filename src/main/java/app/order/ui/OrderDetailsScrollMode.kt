/*
 * Lists the two scroll modes for order details; the enum holds no data.
 */
package app.order.ui

enum class OrderDetailsScrollMode {
    BOTTOM_SHEET_BEHAVIOUR,
    STATIC_SCROLLING
}
