/*
 * Meal part of an order basket, holding ids, names and required and optional accessories.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts absent keys.
 */
@Serializable
data class OrderDetailsBasketInfoMealPart(
    val mealPartId: String? = null,
    val groupId: String? = null,
    val name: String? = null,
    val synonym: String? = null,
    val requiredAccessories: List<OrderDetailsBasketItemAccessory>? = null,
    val optionalAccessories: List<OrderDetailsBasketItemAccessory>? = null,
)
