/*
 * Serializable page of one consumer's orders for a tenant, with its paging details.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The paging details are read from the "_pagination" JSON key.
 */
@Serializable
data class OrderHistoryResponse(
    val consumerId: String,
    val tenant: String,
    val orders: List<OrderResponse>,
    @SerialName("_pagination") val pagination: OrderHistoryPaginationResponse,
    val timestamp: String?
)
