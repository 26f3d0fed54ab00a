/*
 * Serializable basket accessory; id and name default to null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketItemAccessory(
    val accessoryId: String? = null,
    val name: String? = null,
    val unitPrice: Double,
    val quantity: Int
)
