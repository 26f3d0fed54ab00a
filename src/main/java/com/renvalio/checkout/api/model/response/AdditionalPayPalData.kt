/*
 * PayPal response data; neither clientKey nor merchantAccountId has a default, so both are
 * required.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalPayPalData(
    val clientKey: String,
    val merchantAccountId: String
)
