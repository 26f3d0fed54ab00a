package com.telvinor.android.core.tipping.model

/** A sub payment method (for example a bank) of a tipping payment method: readable text and encoded value. */
data class TippingSubPaymentMethod(val text: String, val value: String)
