/*
 * Carries two optional discount amounts, each null when absent from the serialized input.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoDiscounts(
    val bulk: Double? = null,
    val restaurant: Double? = null,

    )
