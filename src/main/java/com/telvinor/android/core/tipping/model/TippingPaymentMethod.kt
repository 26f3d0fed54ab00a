package com.telvinor.android.core.tipping.model

/**
 * A way to pay a tip as the tipping service lists it: its name ([text]), its encoded [value], the
 * banks it offers and its sub payment methods.
 */
data class TippingPaymentMethod(
    val text: String,
    val value: String,
    val banks: List<TippingBank>,
    val subPaymentMethods: List<TippingSubPaymentMethod>
)
