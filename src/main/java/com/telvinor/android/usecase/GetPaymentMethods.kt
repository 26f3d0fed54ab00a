/*
 * Fetches the payment methods for the current country and language. The current language and the
 * stored country are read and combined into PaymentMethodsParameters, which go to the payment
 * method repository. The outcome is wrapped as a success holding the set, or as a
 * CommonError.Other error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.usecase.PaymentMethodsNotRetrievedException
import javax.inject.Inject

class GetPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : NoParamsResultUseCase<Set<PaymentMethod>, CommonError> {
    override suspend fun execute(): TResult<Set<PaymentMethod>, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        // With no stored country, no payment request is made and the caller gets CommonError.Other
        // wrapping an IllegalStateException.
        val country = countryRepository.country
            ?: return CommonError.Other(IllegalStateException("Country object should be provided")).error()
        val parameters = PaymentMethodsParameters(
            countryIso = country.isoCode,
            languageCode = language.iso,
            recurringPaymentMethodIds = country.recurringPaymentsEnabled
        )
        // A null from the repository counts as failure and becomes CommonError.Other wrapping
        // PaymentMethodsNotRetrievedException; any non-null set, even an empty one, is a success.
        return paymentsRepository.getPaymentMethods(parameters)?.success()
            ?: error(
                CommonError.Other(
                    PaymentMethodsNotRetrievedException()
                )
            )
    }
}
