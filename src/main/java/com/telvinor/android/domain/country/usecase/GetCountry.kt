/*
 * Exposes CountryRepository.getCountry as an injectable use case; execute suspends until the
 * repository returns a CountryDomainModel and adds no logic of its own.
 */
package com.telvinor.android.domain.country.usecase

import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

class GetCountry @Inject constructor(private val countryRepository: CountryRepository) {

    /**
     * It returns the Country user detail
     */
    suspend fun execute(): CountryDomainModel = countryRepository.getCountry()
}
