package com.telvinor.android.data

import java.io.Serializable

/**
 * Serializable, so it can be passed in a Bundle or Intent extra.
 */
data class PaymentUrl(
    var url: String,
    /// if true the url is opened outside the app
    var isExternalPayment: Boolean
) : Serializable
