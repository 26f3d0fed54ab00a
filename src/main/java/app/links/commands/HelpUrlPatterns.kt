/*
 * Supplies, per country, the path patterns for general help links, which OrderHelpLinkCommand
 * reads through its companion. The grouping of countries matches HelpArticleUrlPatterns. The
 * generic help patterns serve au, es, ie, it and uk, and the localized list plus "/kundenservice"
 * serves de and at. The rest pass the de() array to CountryConfig's OrDefault helpers.
 */
package app.links.commands

import config.CountryCode
import config.CountryConfig

class HelpUrlPatterns(
        countryCode: CountryCode
) : CountryConfig<Array<String>>(countryCode) {

    /**
     * "(\\?(.*))*" lets a query string follow, so "/help" and "/help?orderId=1" both match. The
     * second pattern accepts one segment of letters, digits and hyphens after "/help/", including
     * an empty one.
     */
    private val helpPatterns = arrayOf("/help(\\?(.*))*", "/help/[a-zA-Z0-9\\-]*")

    private val localizedHelpPatterns = arrayOf(
            "/de/kundenservice(\\?(.*))*",
            "/en/customerservice(\\?(.*))*",
            "/fr/service-clientele(\\?(.*))*",
            "/nl/klantenservice(\\?(.*))*",
            "/pl/obsluga-klienta(\\?(.*))*",
            "/da/kundeservice(\\?(.*))*",
            "/bg/obslujvaneklienti(\\?(.*))*",
            "/it/assistenza-clienti(\\?(.*))*"
    )

    override fun au(): Array<String> {
        return helpPatterns
    }

    override fun de(): Array<String> {
        // The + operator returns a new array, leaving localizedHelpPatterns unchanged.
        return localizedHelpPatterns + "/kundenservice(\\?(.*))*"
    }

    override fun at(): Array<String> {
        return localizedHelpPatterns + "/kundenservice(\\?(.*))*"
    }

    override fun es(): Array<String> {
        return helpPatterns
    }

    override fun be(): Array<String> {
        return beOrDefault(de())
    }

    override fun ca(): Array<String> {
        return caOrDefault(de())
    }

    override fun ch(): Array<String> {
        return chOrDefault(de())
    }

    override fun dk(): Array<String> {
        return dkOrDefault(de())
    }

    override fun ie(): Array<String> {
        return helpPatterns
    }

    override fun fr(): Array<String> {
        return frOrDefault(de())
    }

    override fun it(): Array<String> {
        return helpPatterns
    }

    override fun uk(): Array<String> {
        return helpPatterns
    }

    override fun nl(): Array<String> {
        return nlOrDefault(de())
    }

    override fun no(): Array<String> {
        return noOrDefault(de())
    }

    override fun nz(): Array<String> {
        return nzOrDefault(de())
    }
}
