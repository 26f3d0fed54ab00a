/*
 * Holds one decoded response entry: optional text fields, two required prices, and optional nested
 * lists of parts, accessories and discounts.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization makes the defaulted properties optional in input, while unitPrice and
 * combinedPrice have no default, so decoding fails if either is missing.
 */
@Serializable
data class BasketInfoItemResponse(
    val productId: String? = null,
    val participantId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val synonym: String? = null,
    val unitPrice: Double,
    val combinedPrice: Double,
    val parts: List<MealPartResponse>? = null,
    val requiredAccessories: List<MealAccessoryResponse>? = null,
    val optionalAccessories: List<MealAccessoryResponse>? = null,
    val discounts: List<DiscountItemResponse>? = null,
    val bulkDiscounts: List<BulkDiscountItemResponse>? = null,
)
