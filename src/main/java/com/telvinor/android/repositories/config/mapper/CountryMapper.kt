/*
 * Copies a Country's ISO code, internal code and support email into a CountryDomainModel and
 * reduces its default language to a LanguageDomainModel that holds only the ISO code.
 */
package com.telvinor.android.repositories.config.mapper

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.language.model.LanguageDomainModel
import javax.inject.Inject

class CountryMapper @Inject constructor() {

    fun mapToDomain(country: Country): CountryDomainModel
            = CountryDomainModel(country.isoCode, country.countryInternalCode,
        LanguageDomainModel(country.defaultLanguage.iso), country.customerSupportEmail)
}
