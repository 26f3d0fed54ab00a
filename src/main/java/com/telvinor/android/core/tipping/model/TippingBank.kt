package com.telvinor.android.core.tipping.model

/**
 * Representation of a tipping bank whose values are encoded
 *
 * [text] - contains the bank name, but in a readable version
 * [value] - contains the encoded bank name, as a String
 */
data class TippingBank(val text: String, val value: String)
