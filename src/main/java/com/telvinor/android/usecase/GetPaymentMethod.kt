/*
 * Looks up one payment method by id among those the repository returns for the current country and
 * language. A missing country and an unmatched id both yield CommonError.Other wrapping an
 * IllegalStateException. The two cases differ only in the exception message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import javax.inject.Inject

class GetPaymentMethod @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : ResultUseCase<GetPaymentMethod.Parameters, PaymentMethod, CommonError> {
    override suspend fun execute(params: Parameters): TResult<PaymentMethod, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        // Returns early, before any repository request, when no country is set.
        val country = countryRepository.country
            ?: return CommonError.Other(IllegalStateException("Country object should be provided")).error()

        val requestParameters = PaymentMethodsParameters(
            countryIso = country.isoCode,
            languageCode = language.iso,
            recurringPaymentMethodIds = emptySet()
        )
        // A null list from the repository and a list without a matching id both leave
        // paymentMethod null; with duplicate ids, the first match wins.
        val paymentMethod = paymentsRepository
            .getPaymentMethods(requestParameters)
            ?.firstOrNull { it.id == params.paymentMethodId }

        return paymentMethod?.let { success(it) } ?: error(
            CommonError.Other(
                IllegalStateException("Unknown payment method id")
            )
        )
    }

    data class Parameters(val paymentMethodId: String)
}
