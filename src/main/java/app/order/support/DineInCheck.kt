/*
 * Reports whether an order's service type is dine-in.
 */
package app.order.support

import app.checkout.model.Order
import app.checkout.model.ServiceMode

fun isDineIn(order: Order): Boolean {
    return order
        .information
        .serviceType == ServiceMode.DINE_IN
}
