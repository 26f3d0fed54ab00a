/*
 * Serializable basket line carrying quantity and prices; optional accessories and nested lines of
 * this same type form a recursive tree, null when absent.
 */
package com.privomex.assistant.model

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
    val items: List<OrderDetailsBasketSummaryItem>? = null,
)
