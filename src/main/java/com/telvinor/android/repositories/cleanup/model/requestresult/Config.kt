/*
 * Holds the optional country and cuisine lists parsed from the av response. It has helpers to find
 * countries, reorder them and set their site codes.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.Cuisine
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.util.ArrayList

@Root(name = "av", strict = false)
class Config : RequestResult() {
    /**
     * Countries are inline cd elements, while cuisines are ct entries inside a cs wrapper.
     */
    @field:ElementList(entry = "cd", inline = true, required = false)
    var countries: ArrayList<Country>? = null

    @field:ElementList(entry = "ct", name = "cs", required = false)
    var categories: ArrayList<Cuisine>? = null
    
    fun hasCountries(): Boolean {
        return this.countries?.isNotEmpty() ?: false
    }

    fun getCountryByIsoCode(countryCode: String): Country? {
        return countries?.firstOrNull { it.isoCode == countryCode }
    }

    fun updateSiteCodes(isTablet: Boolean) {
        countries?.forEach { country ->
            country.sitecode = if (isTablet) country.allSiteCodes.tablet else country.allSiteCodes.phone
        }
    }

    fun sortCountries(defaultCountryIsoCode: String) {
        if (countries != null && (countries?.size!! > 1)) {
            // The sort key is a case-insensitive match, so the default country moves to the front.
            // The sort is stable, so the rest keep their order: [DE, AT, CH] with ch gives [CH,
            // DE, AT].
            countries?.sortByDescending { it.isoCode.equals(defaultCountryIsoCode, true) }
        }
    }

}
