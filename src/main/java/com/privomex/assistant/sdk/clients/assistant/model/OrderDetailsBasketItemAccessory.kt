/*
 * Basket item accessory; accessoryId and name may be omitted, but decoding requires unitPrice and
 * quantity.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketItemAccessory(
    val accessoryId: String? = null,
    val name: String? = null,
    val unitPrice: Double,
    val quantity: Int,
)
