/*
 * Serializable order basket split into available and unavailable lines, each list empty when
 * omitted.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketSummary(
    val items: List<OrderDetailsBasketSummaryItem> = emptyList(),
    val unavailableItems: List<OrderDetailsBasketSummaryItem> = emptyList(),
)
