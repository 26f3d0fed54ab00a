/*
 * Serializable authorise-payment request; the token property maps to the JSON key paymentToken,
 * and additionalData defaults to null when absent.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProviderAuthoriseRequest(
    val paymentMethod: String,
    val identifier: String,
    @SerialName("paymentToken") val token: String,
    val additionalData: AdditionalPayPalDataRequest? = null,
)
