package countries

import config.CountryCode

/**
 * The entry of [sources] for [countryCode], or null when the country has none.
 */
fun <V> findForCountry(sources: Map<CountryCode, V>, countryCode: CountryCode): V? = sources[countryCode]
