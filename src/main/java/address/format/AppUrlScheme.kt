/*
 * Maps each country to the scheme string for the app, passing the country code up to
 * CountryConfig. Seven countries return their own literal, and the other eight pass de()'s result
 * as the default to their xxOrDefault helper.
 */
package address.format

import config.CountryCode
import config.CountryConfig

class AppUrlScheme(
    countryCode: CountryCode
) : CountryConfig<String>(countryCode) {
    /**
     * Each value equals the scheme part of the PaymentStatusDeepLink URL for the same country, for
     * example sample-app-uk for uk in both.
     */
    override fun au(): String = "sample-app-au"
    override fun at(): String = "sample-app-at"
    override fun de(): String = "sample-app-de"
    override fun es(): String = "sample-app-es"
    override fun ie(): String = "sample-app-ie"
    override fun it(): String = "sample-app-it"
    override fun uk(): String = "sample-app-uk"

    // Remaining countries fall back to the German value
    override fun be(): String = beOrDefault(de())
    override fun ca(): String = caOrDefault(de())
    override fun ch(): String = chOrDefault(de())
    override fun dk(): String = dkOrDefault(de())
    override fun fr(): String = frOrDefault(de())
    override fun nl(): String = nlOrDefault(de())
    override fun no(): String = noOrDefault(de())
    override fun nz(): String = nzOrDefault(de())
}
