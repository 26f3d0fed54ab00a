package com.prinovo.sdk.countries

import java.util.Locale

/*
    Holds an ISO 3166-1 alpha-3 country code together with its locale
 */
data class CountryCode(val iso3CountryCode: String, val locale: Locale)
