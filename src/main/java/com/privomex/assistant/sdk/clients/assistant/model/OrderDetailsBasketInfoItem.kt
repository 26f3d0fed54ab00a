package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Basket item details of an order
 */
@Serializable
data class OrderDetailsBasketInfoItem(
    /**
     * Product ID
     */
    val productId: String? = null,

    /**
     * Item name
     */
    val name: String? = null,

    /**
     * Item description
     */
    val description: String? = null,

    /**
     * Item synonym
     */
    val synonym: String? = null,

    val unitPrice: Double,

    val combinedPrice: Double,

    /**
     * Basket item parts
     */
    val parts: List<OrderDetailsBasketInfoMealPart>? = null,

    val requiredAccessories: List<OrderDetailsBasketItemAccessory>? = null,

    val optionalAccessories: List<OrderDetailsBasketItemAccessory>? = null,

    /**
     * Item discounts
     */
    val discounts: List<OrderDetailsDiscountItem>? = null,

    /**
     * Bulk discounts
     */
    val bulkDiscounts: List<OrderDetailsBulkDiscountItem>? = null,
)
