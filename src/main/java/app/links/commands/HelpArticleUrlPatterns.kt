/*
 * Supplies, per country, the path patterns that count as help-article links. Each pattern ends in
 * ".+", so at least one character must follow the article prefix. au, es, ie, it and uk use the
 * generic "/help/article/" pattern. de and at use the localized, language-prefixed patterns plus
 * an unprefixed "/kundenservice/artikel/" one. The remaining countries pass the de() array to
 * CountryConfig's OrDefault helpers.
 */
package app.links.commands

import config.CountryCode
import config.CountryConfig

class HelpArticleUrlPatterns(
        countryCode: CountryCode
) : CountryConfig<Array<String>>(countryCode) {

    private val helpPatterns = arrayOf("/help/article/.+")

    private val localizedHelpPatterns = arrayOf(
            "/en/customerservice/article/.+",
            "/de/kundenservice/artikel/.+",
            "/fr/service-clientele/article/.+",
            "/nl/klantenservice/artikel/.+",
            "/pl/obsluga-klienta/artykul/.+",
            "/da/kundeservice/artikel/.+",
            "/bg/obslujvaneklienti/statia/.+",
            "/it/assistenza-clienti/articolo/.+"
    )

    override fun au(): Array<String> {
        return helpPatterns
    }

    override fun de(): Array<String> {
        // The + operator builds a new array, so neither de() nor at() changes the shared
        // localizedHelpPatterns array.
        return localizedHelpPatterns + "/kundenservice/artikel/.+"
    }

    override fun at(): Array<String> {
        return localizedHelpPatterns + "/kundenservice/artikel/.+"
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
