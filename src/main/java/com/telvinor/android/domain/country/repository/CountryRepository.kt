package com.telvinor.android.domain.country.repository

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.model.CountryDomainModel

/**
 * Holds the selected country; the country property is null until one has been chosen.
 */
interface CountryRepository {
    /**
     * It returns the list of countries available for this company.
     */
    fun getCountries(): List<Country>

    /**
     * It returns the Country user detail
     */
    val country: Country?

    /**
     * It returns the Country user detail
     */
    suspend fun getCountry(): CountryDomainModel

    /**
     * Changes the current country
     */
    fun changeCountry(country: Country)
}
