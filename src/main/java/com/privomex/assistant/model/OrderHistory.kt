/*
 * Serializable order history page: missing orders decode as an empty list, and missing pagination
 * as OrderHistoryPagination().
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable

data class OrderHistory(
    val orders : List<OrderDetails> = emptyList(),
    val pagination : OrderHistoryPagination = OrderHistoryPagination()
)
