/*
 * Allowance amount with availability and optional company name; the payment method id has a
 * default.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal

data class Allowance(
    val id: String,
    val amount: BigDecimal,
    val isAvailable: Boolean,
    val companyName: String?,
    val allowancePaymentMethodId: String = "34"
)
