/*
 * Holds one basket line of an order's details as a kotlinx-serializable record, with optional text
 * fields, two required prices, and optional lists of meal parts, accessories and discounts.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Only unitPrice and combinedPrice lack defaults, so decoding input that omits either one fails,
 * while any other absent field becomes null.
 */
@Serializable
data class OrderDetailsBasketInfoItem(
    val productId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val synonym: String? = null,
    val unitPrice: Double,
    val combinedPrice: Double,
    val parts: List<OrderDetailsBasketInfoMealPart>? = null,
    val requiredAccessories: List<OrderDetailsBasketItemAccessory>? = null,
    val optionalAccessories: List<OrderDetailsBasketItemAccessory>? = null,
    val discounts: List<OrderDetailsDiscountItem>? = null,
    val bulkDiscounts: List<OrderDetailsBulkDiscountItem>? = null
)
