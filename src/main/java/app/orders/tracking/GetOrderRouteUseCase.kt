/*
 * Fetches the live delivery route for an order only while it is on its way or the driver is at the
 * customer, a route message has arrived and the route API flag is on. A failed fetch yields null.
 * A fetched route is returned only when it belongs to a pooled order and the pooled-order UI flag
 * is on.
 */
package app.orders.tracking

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Status
import app.checkout.model.Route
import app.flags.orders.OrdersPooledOrderUiFlag
import app.flags.orders.OrdersRouteApiFlag
import app.order.api.OrderApi
import app.orders.models.OrderStatus
import app.result.Result as Result2

class GetOrderRouteUseCase @Inject constructor(
    private val ordersRepository: OrderApi,
    private val routeApiFeature: OrdersRouteApiFlag,
    private val pooledOrderUiFeature: OrdersPooledOrderUiFlag
) {
    suspend operator fun invoke(
        order: Order,
        status: Status?,
        routeMessageReceived: Boolean
    ): Route? {
        // A status update, when present, wins over the order's own status; a null status, or one
        // without status info, falls back to order.statusInfo.status.
        val statusName = status?.statusInfo?.status ?: order.statusInfo.status
        val isDeliveryInProgress = statusName == OrderStatus.ON_ITS_WAY.value ||
            statusName == OrderStatus.DRIVER_AT_CUSTOMER.value
        if (!isDeliveryInProgress || !routeMessageReceived || !routeApiFeature.isEnabled()) {
            return null
        }
        return when (val result = ordersRepository.getOrderRoute(order.id)) {
            is Result2.Error -> {
                null
            }

            is Result2.Success -> {
                with(result.value) {
                    // A non-pooled route is also dropped to null, even though the fetch succeeded.
                    if (isPooledOrder && pooledOrderUiFeature.isEnabled()) {
                        this
                    } else {
                        null
                    }
                }
            }
        }
    }
}
