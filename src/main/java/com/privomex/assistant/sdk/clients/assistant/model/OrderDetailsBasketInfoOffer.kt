/*
 * Basket offer; no property has a default, so decoding needs every key present.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoOffer(
    val id: String,
    val offerType: String,
    val offerAmount: Double,
    val qualifyingValue: Double,
)
