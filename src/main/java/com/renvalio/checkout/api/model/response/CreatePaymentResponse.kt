package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/** The answer to a payment created for an order; 20000 is the code of a payment taken in. */
@Serializable
data class CreatePaymentResponse(
    val resultCode: Int
)
