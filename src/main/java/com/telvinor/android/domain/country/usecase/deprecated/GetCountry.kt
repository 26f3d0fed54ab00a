/*
 * Fetches the country by delegating straight to CountryRepository.getCountry. The class is marked
 * deprecated, and its replacement points to the GetCountry class in the parent usecase package.
 */
package com.telvinor.android.domain.country.usecase.deprecated

import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

@Deprecated(
    message = "Use GetCountry",
    replaceWith = ReplaceWith(
        expression = "com.telvinor.android.domain.country.usecase.GetCountry"
    )
)
class GetCountry @Inject constructor(
    private val countryRepository: CountryRepository
) {

    /**
     * This suspends only because getCountry suspends, and any exception from the repository
     * reaches the caller.
     */
    suspend fun deprecatedCountry(): CountryDomainModel = countryRepository.getCountry()
}
