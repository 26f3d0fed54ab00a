package com.telvinor.android.domain.payment.model

/**
 * One option under an online payment method (such as a bank to pay through), as the payment method data gives it.
 */
data class SubPaymentMethod(
    val slug: String,
    val name: String,
)
