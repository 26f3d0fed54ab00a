/*
 * Describes one basket line that may nest further lines through items; accessories and nested
 * items default to null, not empty, when absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketSummaryItem(
    val id: String,
    val name: String,
    val synonym: String,
    val quantity: Int,
    val price: Double,
    val unitPrice: Double,
    val accessories: List<OrderDetailsBasketItemAccessory>? = null,
    val items: List<OrderDetailsBasketSummaryItem>? = null
)
