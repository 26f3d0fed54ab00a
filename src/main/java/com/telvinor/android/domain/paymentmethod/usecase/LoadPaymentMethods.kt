/*
 * Loads payment methods for the current language and selected country and reports only success or
 * a CommonError, never the methods themselves. The language and country are read first. A missing
 * country ends the call early with an error. Any Throwable from the repository load is caught and
 * wrapped the same way.
 */
package com.telvinor.android.domain.paymentmethod.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.throwable.NoCountrySelectedException
import javax.inject.Inject

class LoadPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : NoParamsCompletableUseCase<CommonError> {

    override suspend fun execute(): TResult<Unit, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        // Without a country there is nothing to query, so it returns a NoCountrySelectedException
        // error before the repository is called.
        val country = countryRepository.country
            ?: return TResult.Error(CommonError.Other(NoCountrySelectedException()))

        // Catching Throwable here turns any failure from the load into an error result instead of
        // letting it propagate to the caller.
        val result = try {
            // The request combines the country's ISO code and its recurring-payments flag with the
            // language's ISO code.
            paymentsRepository.loadPaymentMethods(
                PaymentMethodsParameters(country.isoCode, language.iso, country.recurringPaymentsEnabled)
            )
            Unit.success()
        } catch (e: Throwable) {
            e.error()
        }
        // Wraps the caught Throwable in CommonError.Other, so both failure paths return the same
        // error type.
        return result.mapError { CommonError.Other(it) }
    }
}
