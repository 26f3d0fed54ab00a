/*
 * Models the order picker's four display states, where only Content carries data, as an immutable
 * order list.
 */
package app.orders.compose

import kotlinx.collections.immutable.ImmutableList
import display.order.OrderDisplayData

sealed class OrderPickerState {
    data class Content(val orderList: ImmutableList<OrderDisplayData>) : OrderPickerState()
    object Loading : OrderPickerState()
    object Error : OrderPickerState()
    object Empty : OrderPickerState()
}
