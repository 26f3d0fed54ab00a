/*
 * Holds a minimal country summary made up of ISO and internal codes, the default language and the
 * support email address.
 */
package com.telvinor.android.domain.country.model

import com.telvinor.android.domain.language.model.LanguageDomainModel

/**
 * Although it is deprecated, this type is still the return type of CountryRepository.getCountry
 * and GetCountry.execute.
 */
@Deprecated(message = "no longer used, use Country class instead")
data class CountryDomainModel(
    val isoCode: String,
    val internalCode: String,
    val defaultLanguage: LanguageDomainModel,
    val customerSupportEmailAddress: String
)
