/*
 * Pairs a display string with its integer amount for serialization.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PurchasePrice(
    val formattedAmount: String,
    val amount: Int
)
