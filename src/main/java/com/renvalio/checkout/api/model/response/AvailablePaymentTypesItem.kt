/*
 * Holds one payment option from a checkout API response, decoded by kotlinx.serialization; the
 * eight non-null fields must appear in the JSON, while the rest default to null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "additionalData" fills additionalPaypalData.
 */
@Serializable
data class AvailablePaymentTypesItem(
    val paymentType: String,
    val displayName: String,
    val status: String,
    val isOnlinePayment: Boolean,
    val behaviour: String,
    val iconUrl: String,
    val hasOneClickPaymentDetails: Boolean,
    val supportsOneClickPayment: Boolean,
    val balance: Int? = null,
    val fee: Fee? = null,
    val choice: Choice? = null,
    @SerialName(value = "additionalData")
    val additionalPaypalData: AdditionalPayPalData? = null,
    val excludedPaymentCapabilities: List<String>? = null,
)
