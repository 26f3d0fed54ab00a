/*
 * Holds one payment entry decoded from JSON by kotlinx.serialization. Decoding fails when value,
 * fee or deferredFee is absent; a missing paymentMethod becomes NONE, and the JSON key pspName
 * fills creditCardHandler.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentItemResponse(
    val paymentMethod: PaymentMethodResponse = PaymentMethodResponse.NONE,
    val paymentType: String? = null,
    val displayName: String? = null,
    val value: Double,
    val fee: Double,
    val cardType: String? = null,
    val lastCardDigits: String? = null,
    @SerialName("pspName") val creditCardHandler: String? = null,
    val transactionReference: String? = null,
    val deferredFee: Double,
    val voucherCode: String? = null
)
