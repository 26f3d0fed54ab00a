/*
 * Holds an order basket split into available and unavailable items, each list defaulting to empty
 * when absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketSummary(
    val items: List<OrderDetailsBasketSummaryItem> = emptyList(),
    val unavailableItems: List<OrderDetailsBasketSummaryItem> = emptyList()
)
