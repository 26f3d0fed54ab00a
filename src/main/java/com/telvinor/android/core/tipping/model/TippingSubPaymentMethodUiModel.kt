package com.telvinor.android.core.tipping.model

/** A sub payment method as shown: its text and encoded value. */
data class TippingSubPaymentMethodUiModel(val text: String, val value: String)
