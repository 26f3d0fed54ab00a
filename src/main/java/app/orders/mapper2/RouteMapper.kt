/*
 * Maps a delivery route with its order id, tenant and activity events, and the response's
 * isGroupedOrder feeds isPooledOrder.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Route
import com.renvalio.ordersapi.data.remote.model.RouteResponse

class RouteMapper @Inject constructor(
    private val orderRouteEventMapper: OrderRouteActivityMapper,
) {
    fun mapRoute(input: RouteResponse): Route =
        Route(
            orderId = input.orderId,
            isPooledOrder = input.isGroupedOrder,
            tenant = input.tenant,
            orderRouteEvents = input.orderRouteActivities.mapNotNull {
                // mapNotNull drops any activity for which the mapper returns null, so the event
                // list can be shorter than the response's list.
                orderRouteEventMapper.map(it)
            }
        )

}
