/*
 * Serializable model of one meal part, carrying its required and optional accessory lists.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null when absent from input.
 */
@Serializable
data class MealPartResponse(
    val mealPartId: String? = null,
    val groupId: String? = null,
    val name: String? = null,
    val synonym: String? = null,
    val requiredAccessories: List<MealAccessoryResponse>? = null,
    val optionalAccessories: List<MealAccessoryResponse>? = null,
)
