/*
 * One priced basket adjustment; with no defaults, all four fields must be present to decode.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoAdjustment(
    val name: String,
    val adjustmentType: String,
    val description: String,
    val price: Double
)
