package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** The money totals of an order; a missing amount is 0. */
@Serializable
data class TotalsResponse(
    val subtotal: Double = 0.0,
    val accountCredits: Double = 0.0,
    val fees: Double = 0.0,
    val discounts: Double = 0.0,
    val complimentary: Double = 0.0,
    val taxes: Double = 0.0,
    val tips: Double = 0.0,
    val vouchers: Double = 0.0,
    val adjustments: Double = 0.0,
    val totalToPay: Double = 0.0,
    val totalPaid: Double = 0.0,
)
