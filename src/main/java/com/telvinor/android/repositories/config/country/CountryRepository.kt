/*
 * Deprecated contract that holds the selected country and the country lists, both as plain
 * properties and as LiveData. It also has methods to switch the country and to load the lists.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.LiveData
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.RequestResponse

@Deprecated(
    replaceWith = ReplaceWith("com.telvinor.android.domain.country.repository.CountryRepository"),
    message = "deprecated"
)
interface CountryRepository {
    var country: Country?

    @Deprecated("Do not use LiveData in Repositories. Use CountryRepository#country")
    val countryLiveData: LiveData<Country>
    var renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry>
    val countryList: LiveData<List<Country>>
    val currentCountry: Country
    val storedCountryCode: String?

    fun changeCountry(countryIso: String)

    /**
     * Overload that takes a Country object instead of an ISO code.
     */
    fun changeCountry(country: Country)
    suspend fun loadCountries(): RequestResponse<List<Country>>
    /**
     * Neither this method nor the next returns a value, so their results can only be read through
     * the properties.
     */
    fun loadCurrentCountry()
    fun loadRenvaLioCountries()
}
