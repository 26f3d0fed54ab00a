/*
 * Serializable single-field payload carrying an order identifier, which must be present when
 * decoding.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProviderAuthoriseResponse(
    val orderId: String
)
