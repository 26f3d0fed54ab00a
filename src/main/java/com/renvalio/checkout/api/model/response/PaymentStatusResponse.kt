/*
 * Serializable pairing of a code string with an Action; both fields must be present when decoding.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResponse(
    val code: String,
    val action: Action
)
