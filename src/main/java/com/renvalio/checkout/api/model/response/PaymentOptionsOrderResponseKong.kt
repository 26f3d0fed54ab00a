/*
 * Serializable order payment options: three totals as Doubles, nullable charge, balance and
 * deduction lists, and required payment type and basket breakdown lists that have no defaults.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionsOrderResponseKong(
    val orderId: String,
    val basketTotal: Double,
    val orderTotal: Double,
    val chargesTotal: Double,
    val charges: List<Charge>?,
    val balances: List<Balance>?,
    val availableDeductions: List<Deduction>?,
    val availablePaymentTypes: List<PaymentTypeOrder>,
    val basketBreakdown: List<PaymentBasketItem>,
)
