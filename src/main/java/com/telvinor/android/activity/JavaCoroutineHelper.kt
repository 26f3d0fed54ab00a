/*
 * Fetches the payment methods for a country and language in a coroutine launched in the caller's
 * scope. It reports the method whose id equals paymentMethodId through the callback, and returns
 * before that result is known.
 */
package com.telvinor.android.activity

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun getPaymentMethod(coroutineScope: CoroutineScope, paymentRepository: PaymentMethodRepository, country: Country, language: Language, paymentMethodId: String, callback: (PaymentMethod?)->Unit) {
    coroutineScope.launch {
        val payments = paymentRepository.getPaymentMethods(PaymentMethodsParameters(country.isoCode, language.iso, country.recurringPaymentsEnabled))
        // The callback gets null both when the repository returns null and when no method has a
        // matching id.
        callback.invoke(payments?.firstOrNull { it.id == paymentMethodId })
    }
}
