package app.factory2

import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * The authorization service's path root for the app's country: the region of its gateway, as in
 * the app configuration (the UK and Australia have their own, the other markets share the
 * international one).
 */
class SearchEventModule @Inject constructor(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

    override fun get(): String = when (countryCode) {
        CountryCode.UK -> "uk"
        CountryCode.AU -> "aus"
        else -> "i18n"
    }

    val pathRoot: String get() = get()
}
