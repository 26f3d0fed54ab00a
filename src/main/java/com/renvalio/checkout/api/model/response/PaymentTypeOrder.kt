/*
 * Serializable payment option entry: psp, savedId, cardTypes and cards fall back to defaults when
 * absent, while the remaining fields must be present.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTypeOrder(
    val psp: String = "",
    val savedId: String = "",
    val paymentType: String,
    val selected: Boolean,
    val paymentAmount: Double,
    val appliedDeductions: List<String>,
    val cardTypes: List<String> = emptyList(),
    val cards: List<Card> = emptyList()
)
