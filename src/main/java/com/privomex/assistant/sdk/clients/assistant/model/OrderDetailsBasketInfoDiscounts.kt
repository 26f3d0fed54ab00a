/*
 * Holds optional bulk and restaurant discount amounts for kotlinx serialization; each defaults to
 * null when omitted.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoDiscounts(
    val bulk: Double? = null,
    val restaurant: Double? = null
)
