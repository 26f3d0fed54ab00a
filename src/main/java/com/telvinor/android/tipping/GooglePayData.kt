package com.telvinor.android.tipping

import java.math.BigDecimal

/** What a Google Pay sheet for a tip needs; read back by position (gateway name and id, price, currency, merchant). */
data class GooglePayData(
    val countryName: String,
    val countryIsoCode: String,
    val totalPrice: BigDecimal,
    val currencyCode: String,
    val androidPlatform: String,
)
