package com.telvinor.android.activity.sidebar

import com.telvinor.android.repositories.config.country.RenvaLioCountries
import java.util.Comparator
import java.util.Locale

/**
 * Comparator that compares countries by their display name.
 */
class CountryDisplayNameComparator<T>(private val language: String) : Comparator<T> {

    /**
     * Orders by the country name as written in the given language, built from that language plus
     * each country code; elements must be RenvaLioCountry or the cast throws.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            Locale.forLanguageTag(language + "-" + (o as RenvaLioCountries.RenvaLioCountry).countryCode)
                .getDisplayCountry(Locale(language)),
            Locale.forLanguageTag(language + "-" + (o1 as RenvaLioCountries.RenvaLioCountry).countryCode)
                .getDisplayCountry(Locale(language)),
        )
    }
}
