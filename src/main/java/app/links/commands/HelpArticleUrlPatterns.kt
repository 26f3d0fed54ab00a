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

    override fun defaultPatterns(): Array<String> {
        return helpPatterns
    }

    override fun localizedPatterns(): Array<String> {
        return localizedHelpPatterns + "/kundenservice/artikel/.+"
    }

    override fun selectedPatterns(): Array<String> {
        return localizedHelpPatterns + "/kundenservice/artikel/.+"
    }

    override fun fallbackPatterns(): Array<String> {
        return helpPatterns
    }

    override fun alternatePatterns(): Array<String> {
        return alternate(localizedPatterns())
    }

    override fun extendedPatterns(): Array<String> {
        return extend(localizedPatterns())
    }

    override fun mergedPatterns(): Array<String> {
        return merge(localizedPatterns())
    }

    override fun mappedPatterns(): Array<String> {
        return remap(localizedPatterns())
    }

    override fun basePatterns(): Array<String> {
        return helpPatterns
    }

    override fun adjustedPatterns(): Array<String> {
        return adjust(localizedPatterns())
    }

    override fun commonPatterns(): Array<String> {
        return helpPatterns
    }

    override fun standardPatterns(): Array<String> {
        return helpPatterns
    }

    override fun convertedPatterns(): Array<String> {
        return convert(localizedPatterns())
    }

    override fun transformedPatterns(): Array<String> {
        return transform(localizedPatterns())
    }

    override fun adaptedPatterns(): Array<String> {
        return adapt(localizedPatterns())
    }
}
