package config

/**
 * Maps an app-link scheme to its country: app schemes end in the country after the last "-"
 * (the routes' "<brand>-(.+)"); web schemes and unknown endings give null.
 */
class BrandedCrossSell(countryCode: CountryCode) {
    fun countryForScheme(scheme: String?): CountryCode? {
        val suffix = scheme?.substringAfterLast('-', "")?.takeIf { it.isNotEmpty() } ?: return null
        return CountryCode.entries.firstOrNull { it.name.equals(suffix, true) || it.isoCode.equals(suffix, true) }
    }
}
