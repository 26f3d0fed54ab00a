package com.prinovo.sdk.countries

import com.prinovo.sdk.commons.SessionParams
import java.util.Locale

/*
    A wrapper to contain access to the Country code data
 */
object CountryRegistry {

    private val countries :MutableList<CountryCode> = mutableListOf()

    /**
     * Built once from every code Locale knows, so lookups are linear scans; a null or unknown code
     * finds nothing and yields null.
     */
    init {
        val iso3Codes = Locale.getISOCountries()
        val codes = iso3Codes.map {
            val locale = Locale("", it)
            // Locale.iso3Country can throw MissingResourceException for a region with no alpha-3
            // mapping, which would fail the whole object's init.
            CountryCode(locale.isO3Country.uppercase(Locale.ROOT), locale)
        }
        countries.addAll(codes);
    }

    // Get the ISO 3166-1 alpha-2 code for an alpha-3 code
    fun getIsoAlpha2(iso3Code: String?) :String? {
        return countries.find { it.iso3CountryCode == iso3Code}?.locale?.country
    }

    // Get the display name of the country for an alpha-3 code
    fun getCountryName(iso3Code: String?): String? {
        return countries.find { it.iso3CountryCode == iso3Code}?.locale?.displayCountry
    }

    // Get the alpha-3 code for a display country name
    fun getIso3CodeByDisplayName(displayName: String?): String? {
        // Display names follow the device's default locale, so a name matches only in the language
        // it was produced in.
        return countries.find { it.locale.displayCountry == displayName }?.iso3CountryCode
    }

    // Fill in a struct for country codes
    fun buildCountryDetails(iso3CountryCode: String): SessionParams {
        // Fields for an unknown code stay null except iso3Code, which keeps the input as given.
        return SessionParams().apply {
            second = iso3CountryCode
            first = getIsoAlpha2(iso3CountryCode)
            third = getCountryName(iso3CountryCode)
        }
    }
}
