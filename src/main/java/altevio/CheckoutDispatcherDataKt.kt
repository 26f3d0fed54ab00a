/*
 * Reports whether checkout dispatcher data describes a delivery order.
 */
package altevio

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import order.types.OrderType

fun CheckoutDispatcherData.isDeliveryOrder(): Boolean = serviceType == OrderType.DELIVERY
