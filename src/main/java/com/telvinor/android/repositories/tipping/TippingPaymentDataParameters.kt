package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.IRequestParameters

/** Asks for the tipping payment methods of a country; [lastModifiedDate] makes it conditional. */
data class TippingPaymentDataParameters(
    val countryCode: String,
    val lastModifiedDate: String? = null
) : IRequestParameters
