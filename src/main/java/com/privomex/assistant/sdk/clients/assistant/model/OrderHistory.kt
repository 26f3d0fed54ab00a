/*
 * Serializable page of order details with its paging data.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to an empty order list and paging of total 1, count 1.
 */
@Serializable
public data class OrderHistory(
    val orders: List<OrderDetails> = listOf(),
    val pagination: OrderHistoryPagination = OrderHistoryPagination(total = 1, count = 1),
)
