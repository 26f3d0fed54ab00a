/*
 * Serializable basket offer; no field has a default, so each is required.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoOffer(
    val id: String,
    val offerType: String,
    val offerAmount: Double,
    val qualifyingValue: Double
)
