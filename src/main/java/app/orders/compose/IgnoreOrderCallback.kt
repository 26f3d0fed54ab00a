/*
 * Default selection callback for OrderPickerList that drops the chosen order, null included.
 */
package app.orders.compose

import display.order.OrderDisplayData

internal object IgnoreOrderCallback : (OrderDisplayData?) -> Unit {
    override fun invoke(order: OrderDisplayData?) {}
}
