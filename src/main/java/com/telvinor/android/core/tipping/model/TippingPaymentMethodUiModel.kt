package com.telvinor.android.core.tipping.model

/** A tipping payment method as shown: translated name, encoded value, the app's payment method id and its sub methods. */
data class TippingPaymentMethodUiModel(
    val text: String,
    val value: String,
    val paymentMethodId: String,
    val subPaymentMethods: List<TippingSubPaymentMethodUiModel>
)
