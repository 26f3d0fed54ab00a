/*
 * Serializable accessory line requiring unitPrice and quantity, while accessoryId and name default
 * to null when absent.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MealAccessoryResponse(
    val accessoryId: String? = null,
    val name: String? = null,
    val unitPrice: Double,
    val quantity: Int
)
