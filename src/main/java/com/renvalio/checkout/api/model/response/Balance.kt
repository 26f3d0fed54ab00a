/*
 * Pairs a balance type string with its amount, serialized as JSON.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val balanceType: String,
    val balanceAmount: Double,
)
