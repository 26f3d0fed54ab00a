package app.orders.mapper2

import app.checkout.model.Route
import com.renvalio.ordersapi.data.remote.model.RouteResponse

class RouteMapper(
    private val orderRouteEventMapper: OrderRouteActivityMapper,
) {
    fun mapRoute(input: RouteResponse): Route =
        Route(
            orderId = input.orderId,
            isPooledOrder = input.isGroupedOrder,
            tenant = input.tenant,
            orderRouteEvents = input.orderRouteActivities.mapNotNull {
                orderRouteEventMapper.map(it)
            }
        )

}
