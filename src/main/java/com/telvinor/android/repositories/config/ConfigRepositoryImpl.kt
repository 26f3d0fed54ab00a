/*
 * Implements ConfigRepository by delegating to a LanguageRepository and a CountryRepository and
 * merging their state into one Config LiveData. The config stream is fed from two directions: the
 * init block updates it whenever either source LiveData emits, and loadCountries posts it once
 * more after a country load. Country lookups such as country, countryMatches and
 * languageIsCountryDefault read the country repository's current value on each call, so they
 * reflect its latest state rather than a snapshot.
 */
package com.telvinor.android.repositories.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.RenvaLioCountries
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepositoryImpl @Inject constructor(
    private val languageRepo: LanguageRepository,
    private val countryRepository: CountryRepository
) : ConfigRepository {

    override val config = MediatorLiveData<Config>()
    override val currentLanguage: Language
        get() = languageRepo.getCurrentLanguage()

    override val renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry>
        get() = countryRepository.renvaLioCountryList

    override val countryList: LiveData<List<Country>> = countryRepository.countryList
    override val countryLiveData: LiveData<Country> = countryRepository.countryLiveData

    /**
     * Each source updates config only when the other side already holds a value. For example, if
     * the language emits while the country is still null, nothing is set. When the country later
     * emits, Config(language, country) is published. MediatorLiveData only forwards these updates
     * while config has active observers.
     */
    init {
        config.addSource(languageRepo.language) { language ->
            countryRepository.countryLiveData.value?.let { country: Country ->
                config.value = Config(language, country)
            }
        }
        config.addSource(countryRepository.countryLiveData) { country: Country ->
            languageRepo.language.value?.let { language: Language ->
                config.value = Config(language, country)
            }
        }
    }

    override fun changeLanguage(language: Language) {
        languageRepo.changeLanguage(language)
    }

    override fun changeCountry(country: Country) {
        countryRepository.changeCountry(country)
    }

    override fun changeCountry(countryIso: String) {
        countryRepository.changeCountry(countryIso)
    }

    override suspend fun loadCountries(): RequestResponse<List<Country>> {
        // apply returns the load response unchanged, and config is refreshed whether the load
        // succeeded or failed.
        return countryRepository.loadCountries().apply { changeConfiguration() }
    }

    override fun loadRenvaLioCountries() {
        // The country repository loads only while the list is empty, so repeat calls do nothing
        // once the list has been filled.
        if (renvaLioCountryList.isEmpty()) {
            countryRepository.loadRenvaLioCountries()
        }
    }

    override suspend fun refreshCountry() {
        // The current-country load runs on the Default dispatcher, so callers on the main thread
        // are not blocked.
        withContext(Dispatchers.Default) {
            countryRepository.loadCurrentCountry()
        }
    }

    override val country: Country?
        get() = countryRepository.country

    override fun getStoredCountryCode() = countryRepository.storedCountryCode

    override fun countryMatches(vararg internalCodes: String): Boolean {
        val country = this.country
        // The match is exact and case-sensitive on countryInternalCode, and it is false when no
        // codes are passed.
        return country != null && internalCodes.any { it.equals(country.countryInternalCode) }
    }

    private fun changeConfiguration() {
        val country = countryRepository.country
        val language = languageRepo.language.value
        if (country != null && language != null) {
            // postValue is used because this can run off the main thread after a suspend load.
            config.postValue(Config(language, country))
        }
    }

    override fun languageIsCountryDefault(): Boolean {
        val country = countryRepository.country
        val lang = languageRepo.language.value
        return if (country == null || lang == null) false
        else with(country) {
            // The ISO codes are compared ignoring case, so country "FR" with a language whose iso
            // is "fr" matches. The listed pairs add defaults whose codes differ, for example DK
            // with Language.DA returns true.
            isoCode.equals(lang.iso, true) ||
                    (isoCode == "DK" && lang == Language.DA) ||
                    (isoCode == "AT" && lang == Language.DE) ||
                    (isoCode == "CH" && lang == Language.DE) ||
                    (isoCode == "LU" && lang == Language.DE) ||
                    (isoCode == "BE" && lang == Language.NL)
        }
    }
}
