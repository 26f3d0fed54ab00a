package com.telvinor.android.data.payment.model

/**
 * One sub-method of a payment method, such as a bank of iDEAL.
 */
data class SubPaymentMethodDataModel(
    val slug: String,
    val name: String
)
