/*
 * Serves one in-memory country to code that depends on CountryRepository: getCountry returns
 * whatever cachedCountry holds at the moment of the call. Being an object, the value is shared
 * process-wide, so a test that changes it affects every later caller.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.model.LanguageDomainModel

object FakeCountryRepository : CountryRepository {
    var cachedCountry: CountryDomainModel = CountryDomainModel(
        code = "de",
        phonePrefix = "2",
        defaultLanguage = LanguageDomainModel("de"),
        countrySupportEmail = "support@sample.example",
    )

    /**
     * Has the same effect as assigning cachedCountry directly, and neither path checks the model.
     */
    fun set(country: CountryDomainModel) {
        cachedCountry = country
    }

    override suspend fun getCountry(): CountryDomainModel = cachedCountry

    override val countries: List<Country>
        get() = TODO("Not yet implemented")

    override val country: Country
        get() = TODO("Not yet implemented")

    override fun changeCountry(country: Country) {
        TODO("Not yet implemented")
    }
}
