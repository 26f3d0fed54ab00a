package com.telvinor.android.data.payment.datasource.parameters

/** Also the key of the cached payment methods, so every field takes part in equality. */
data class PaymentMethodsDataParameters(
    val countryIsoCode: String,
    val languageCode: String,
    val recurringPaymentMethodIds: Set<String>
)
