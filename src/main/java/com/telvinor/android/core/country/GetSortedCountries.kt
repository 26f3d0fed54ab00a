/*
 * Builds the country list for display from the config repository's current country list. The entry
 * at index zero keeps its place, and the remaining entries are ordered by their name translated
 * into the current language; the list is returned as a success result.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.Country
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetSortedCountries @Inject constructor(
    private val configRepository: ConfigRepository,
) : NoParamsResultUseCase<List<Country>>() {

    override suspend fun execute(): Result<List<Country>> {
        val selectedLanguage = configRepository.currentLanguage

        // A null country list yields an empty list rather than an error.
        val sortedCountries: List<Country> =
            configRepository.countryList.value?.let { countries ->
                if (countries.isEmpty())
                    // An empty list returns straight out of execute from inside the let, so index
                    // zero below is only read when at least one country exists.
                    return Result.Success(emptyList())

                // The first country stays on top; the rest are sorted by their translated name.
                val defaultCountry: Country = countries[0]

                // For a single country, subList(1, 1) is empty and the result holds just that
                // country; for [A, C, B], where B's translated name sorts before C's, the result
                // is [A, B, C].
                val splittedAndSortedCountries: List<Country> = countries
                    .subList(1, countries.size)
                    .sortedBy { getTranslatedCountryName(selectedLanguage.iso, it.isoCode) }

                return@let mutableListOf<Country>().apply {
                    add(defaultCountry)
                    addAll(splittedAndSortedCountries)
                }
            } ?: emptyList()

        return Result.Success(sortedCountries)
    }
}
