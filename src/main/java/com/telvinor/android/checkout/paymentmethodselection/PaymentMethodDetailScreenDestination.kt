package com.telvinor.android.checkout.paymentmethodselection

/** The detail screen that a payment method's click opens, and the method it is for. */
data class PaymentMethodDetailScreenDestination(
    val type: PaymentMethodDestinationFragmentType,
    val paymentMethodId: String,
)
