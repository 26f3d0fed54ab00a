/*
 * Deserialized bulk and restaurant discounts; a missing field becomes null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscountsResponse(
    val bulk: Double? = null,
    val restaurant: Double? = null
)
