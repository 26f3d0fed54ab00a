package config

import address.format.AppUrlScheme

/**
 * Maps an app-link scheme to its country: app schemes end in the country after the last "-"
 * (the routes' "<brand>-(.+)"); web schemes and unknown endings give null.
 */
class BrandedCrossSell(countryCode: CountryCode) {
    /** The app-link scheme of the app's own country. */
    val scheme: String = AppUrlScheme(countryCode).get()

    fun countryForScheme(scheme: String?): CountryCode? {
        val suffix = scheme?.substringAfterLast('-', "")?.takeIf { it.isNotEmpty() } ?: return null
        return CountryCode.entries.firstOrNull { it.name.equals(suffix, true) || it.isoCode.equals(suffix, true) }
    }
}
