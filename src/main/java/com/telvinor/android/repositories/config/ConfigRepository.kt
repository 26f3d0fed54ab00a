/*
 * Declares the combined language and country API, which exposes a merged Config stream, country
 * loading and matching, and language changes. The companion's create method returns
 * ConfigRepositoryImpl, which delegates each call to a LanguageRepository and a CountryRepository.
 */
package com.telvinor.android.repositories.config

import androidx.lifecycle.LiveData
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.RenvaLioCountries
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.RequestResponse

@Deprecated("Use CountryRepository and LanguageRepository")
interface ConfigRepository {

    val config: LiveData<Config>

    val currentLanguage: Language

    val renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry>

    fun changeLanguage(language: Language)

    fun changeCountry(country: Country)

    fun changeCountry(countryIso: String)

    suspend fun loadCountries(): RequestResponse<List<Country>>

    val countryList: LiveData<List<Country>>

    @Deprecated("Do not use LiveData in Repositories. Use ConfigRepository#country")
    val countryLiveData: LiveData<Country>

    fun loadRenvaLioCountries()

    suspend fun refreshCountry()

    /**
     * This is null until a country is known, and countryMatches and languageIsCountryDefault both
     * return false in that case.
     */
    val country: Country?

    fun getStoredCountryCode(): String?

    fun countryMatches(vararg internalCodes: String): Boolean

    fun languageIsCountryDefault(): Boolean

    companion object {
        @Deprecated("Use the implementation")
        fun create(language: LanguageRepository, country: CountryRepository): ConfigRepository {
            // Wires the given repositories straight into the implementation without any caching,
            // so each call builds a new instance.
            return ConfigRepositoryImpl(language, country)
        }
    }
}
