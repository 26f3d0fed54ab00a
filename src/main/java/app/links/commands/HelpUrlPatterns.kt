package app.links.commands

import config.CountryCode
import config.CountryConfig

class HelpUrlPatterns(
        countryCode: CountryCode
) : CountryConfig<Array<String>>(countryCode) {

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

    override fun defaultPatterns(): Array<String> {
        return helpPatterns
    }

    override fun localizedPatterns(): Array<String> {
        return localizedHelpPatterns + "/kundenservice(\\?(.*))*"
    }

    override fun selectedPatterns(): Array<String> {
        return localizedHelpPatterns + "/kundenservice(\\?(.*))*"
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
