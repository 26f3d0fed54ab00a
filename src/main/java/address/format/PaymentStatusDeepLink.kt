/*
 * Gives a paymentStatus URL per country through CountryConfig. Each URL is built from the
 * country's scheme, the host sample.example and the path /paymentStatus. The other eight countries
 * use de()'s URL as their default.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

class PaymentStatusDeepLink @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<String>(countryCode) {
    /**
     * The scheme part equals AppUrlScheme's value for the same country, so a scheme change has to
     * be made in both classes.
     */
    override fun au(): String = "sample-app-au://sample.example/paymentStatus"
    override fun at(): String = "sample-app-at://sample.example/paymentStatus"
    override fun de(): String = "sample-app-de://sample.example/paymentStatus"
    override fun es(): String = "sample-app-es://sample.example/paymentStatus"
    override fun ie(): String = "sample-app-ie://sample.example/paymentStatus"
    override fun it(): String = "sample-app-it://sample.example/paymentStatus"
    override fun uk(): String = "sample-app-uk://sample.example/paymentStatus"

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
