/*
 * Serializable meal part of a basket; each field defaults to null when absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoMealPart(
    val mealPartId: String? = null,
    val groupId: String? = null,
    val name: String? = null,
    val synonym: String? = null,
    val requiredAccessories: List<OrderDetailsBasketItemAccessory>? = null,
    val optionalAccessories: List<OrderDetailsBasketItemAccessory>? = null
)
