/*
 * Serializable model of one saved payment option, with display fields, behaviour and optional
 * extras.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent when decoding, while the others are required. The JSON
 * key additionalData is read into additionalPaypalData.
 */
@Serializable
data class SavedPaymentTypes(
    val paymentType: String,
    val choiceId: String? = null,
    val displayName: String,
    val subtitle: String? = null,
    val behaviour: String,
    val iconUrl: String? = null,
    val excludedPaymentCapabilities: List<String>? = null,
    val fee: Fee? = null,
    @SerialName("additionalData")
    val additionalPaypalData: AdditionalPayPalData? = null
)
