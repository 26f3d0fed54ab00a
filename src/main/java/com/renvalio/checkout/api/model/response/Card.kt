package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * A saved card offered for a payment type (the fields PaymentOptionNet carries for a card).
 */
@Serializable
data class Card(
    val id: String = "",
    val cardType: String = "",
    val maskedCardNumber: String = "",
    val cardExpiry: String = "",
)
