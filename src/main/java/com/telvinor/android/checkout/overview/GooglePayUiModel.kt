package com.telvinor.android.checkout.overview

/** What the Google Pay sheet for an order needs, as GooglePay.getPaymentDataRequest takes it. */
data class GooglePayUiModel(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val totalPrice: String,
    val currencyCode: String,
    val merchantName: String,
)
