/*
 * Enumerates the actions the order picker can report; a selected order may be null.
 */
package app.orders.compose

import display.order.OrderDisplayData

sealed class OrderPickerEvent {
    object Dismiss : OrderPickerEvent()
    object Refresh : OrderPickerEvent()
    data class OnOrderSelected(val selectedOrder: OrderDisplayData?) : OrderPickerEvent()
    object Close : OrderPickerEvent()
}
