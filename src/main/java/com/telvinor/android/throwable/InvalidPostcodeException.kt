package com.telvinor.android.throwable

/**
 * The message includes the postcode when given; a null postcode gets generic text.
 */
class InvalidPostcodeException(val postcode: String?) : Exception(
    if (postcode != null) "$postcode is not a valid postcode" else "Invalid postcode",
)
