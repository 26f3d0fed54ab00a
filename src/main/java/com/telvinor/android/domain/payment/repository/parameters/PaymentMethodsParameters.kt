package com.telvinor.android.domain.payment.repository.parameters

/**
 * Which payment methods to load: those of a country, in a language, with the recurring payment methods the country
 * supports.
 */
data class PaymentMethodsParameters(
    val countryIso: String,
    val languageCode: String,
    val recurringPaymentMethodIds: Set<String>
)
