/*
 * Holds an order's route as decoded data: order id, grouping flag, tenant and route activities.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the four is missing.
 */
@Serializable
data class RouteResponse(
    val orderId: String,
    val isGroupedOrder: Boolean,
    val tenant: String,
    val orderRouteActivities: List<OrderRouteActivityResponse>
)
