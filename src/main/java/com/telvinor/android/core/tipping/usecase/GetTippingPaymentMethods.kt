/*
 * Fetches the tipping payment methods for the current country and maps the response body into a
 * list of TippingPaymentMethod, reporting request failures as Result.Error.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPaymentMethods @Inject constructor(
    private val countryRepository: CountryRepository,
    private val tippingPaymentRepository: TippingPaymentRepository,
    private val mapper: TippingPaymentMethodMapper
) :
    NoParamsResultUseCase<List<TippingPaymentMethod>>() {

    override suspend fun execute(): Result<List<TippingPaymentMethod>> {
        val countryCode = countryRepository.currentCountry.countryInternalCode
        val response = tippingPaymentRepository.getPaymentMethods(countryCode)

        // A successful response with a null body becomes a success with an empty list, not an
        // error. On failure, the error's string form is used as the message, and the RequestError
        // itself is passed along.
        return if (response.isSuccessful)
            Result.Success(response.successBody?.let { mapper.map(it) } ?: emptyList())
        else
            Result.Error(response.requestError.toString(), response.requestError)
    }
}
