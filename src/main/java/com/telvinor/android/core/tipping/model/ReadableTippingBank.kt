package com.telvinor.android.core.tipping.model

/**
 * A tipping bank in a readable format, as [ReadableTippingPaymentMethod] lists them
 *
 * [text] - contains the bank name, but in a readable version
 * [value] - contains the encoded bank name, as a String
 */
data class ReadableTippingBank(val text: String, val value: String)
