/*
 * Holds one decoded basket summary line, which can nest child lines of the same shape.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Missing participantId or items decode as null.
 */
@Serializable
data class BasketSummaryItemResponse(
    val id: String,
    val participantId: String? = null,
    val name: String,
    val synonym: String,
    val quantity: Int,
    val price: Double,
    val unitPrice: Double,
    val accessories: List<MealAccessoryResponse>,
    val items: List<BasketSummaryItemResponse>? = null
)
