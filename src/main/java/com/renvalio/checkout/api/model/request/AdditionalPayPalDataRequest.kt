/*
 * Serializable PayPal payer details; all three fields are required, and payerId maps to the JSON
 * key "payerID".
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalPayPalDataRequest(
    @SerialName("payerID")
    val payerId: String,
    val payerEmail: String,
    val deviceData: String,
)
