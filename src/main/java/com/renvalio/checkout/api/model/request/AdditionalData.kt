/*
 * Serializable set of optional checkout extras, where every field defaults to null.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * voucherCode is written to and read from the JSON key "code".
 */
@Serializable
data class AdditionalData(
    val choiceId: String? = null,
    val useOneClickPayment: Boolean? = null,
    val purchaseNumber: String? = null,
    @SerialName("code")
    val voucherCode: String? = null,
    val payPalClientMetadataId: String? = null,
)
