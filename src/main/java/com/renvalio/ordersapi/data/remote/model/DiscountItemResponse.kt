/*
 * Serializable discount line in which the name may be absent but the amount is required.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscountItemResponse(
    val name: String? = null,
    val amount: Double
)
