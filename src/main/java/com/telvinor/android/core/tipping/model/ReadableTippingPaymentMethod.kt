package com.telvinor.android.core.tipping.model

/**
 * A tipping payment method, but exposed in a readable format:
 * [paymentMethodId] contains the corresponding id in [PaymentMethod]
 * [text] contains the name in a readable form
 * [value] is the same, as the value contains the encoded name
 * [banks] contains a readable from of the associated banks
 */
class ReadableTippingPaymentMethod(
    val text: String,
    val value: String,
    val paymentMethodId: Int,
    val banks: List<ReadableTippingBank>
)
