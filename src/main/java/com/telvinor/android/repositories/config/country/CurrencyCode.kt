package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.country.Country

/** The ISO 4217 code of the country's currency, from the currency constants of [Country]; euro countries share EUR. */
fun getCurrencyCode(country: Country): String = when (country.isoCode) {
    Country.ISOCODE_GB, Country.ISOCODE_UK -> Country.CURRENCYCODE_UK
    Country.ISOCODE_CH -> Country.CURRENCYCODE_CH
    Country.ISOCODE_DK -> Country.CURRENCYCODE_DK
    Country.ISOCODE_PL -> Country.CURRENCYCODE_PL
    Country.ISOCODE_BG -> Country.CURRENCYCODE_BG
    Country.ISOCODE_RO -> Country.CURRENCYCODE_RO
    Country.ISOCODE_NO -> Country.CURRENCY_CODE_NOK
    else -> Country.CURRENCYCODE_EU
}
