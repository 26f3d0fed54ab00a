package app.legal

import app.language.AppLanguage
import app.language.AppLanguage.EnglishLanguage
import app.language.AppLanguage.GermanLanguage
import app.language.AppLanguage.ItalianLanguage
import app.language.AppLanguage.SpanishLanguage
import config.CountryCode
import config.CountryConfig

/** Single-country functions that produce the Terms&Conditions URL for the given context  */
class TermsUrls(countryCode: CountryCode) : CountryConfig<(AppLanguage) -> String>(countryCode) {

    /**
     * The when lists every language and has no else, so adding an AppLanguage subtype forces a URL
     * choice here.
     */
    override fun getAustria(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-austria.example/en/terms-of-use"
                is ItalianLanguage -> "https://www.delivery-austria.example/it/termini-di-utilizzo"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-austria.example/agb"
            }

            "$baseUrl?stripMe=true"
        }
    }

    /**
     * Belgium, Bulgaria, Switzerland, Denmark, France, Luxembourg, the Netherlands and Poland all
     * derive from this lambda.
     */
    override fun getGermany(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-germany.example/en/terms-of-use"
                is ItalianLanguage -> "https://www.delivery-germany.example/it/termini-di-utilizzo"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-germany.example/agb"
            }

            "$baseUrl?stripMe=true"
        }
    }

    // The following markets reuse the German URL, adapted by the base class
    override fun getBelgium(): (AppLanguage) -> String {
        // The base class adapts the German result for Belgium, so Belgian URLs follow any German
        // change.
        return deriveBelgium(getGermany())
    }

    override fun getBulgaria(): (AppLanguage) -> String {
        return deriveBulgaria(getGermany())
    }

    override fun getSwitzerland(): (AppLanguage) -> String {
        return deriveSwitzerland(getGermany())
    }

    override fun getDenmark(): (AppLanguage) -> String {
        return deriveDenmark(getGermany())
    }

    override fun getFrance(): (AppLanguage) -> String {
        return deriveFrance(getGermany())
    }

    override fun getLuxembourg(): (AppLanguage) -> String {
        return deriveLuxembourg(getGermany())
    }

    override fun getNetherlands(): (AppLanguage) -> String {
        return deriveNetherlands(getGermany())
    }

    override fun getPoland(): (AppLanguage) -> String {
        return derivePoland(getGermany())
    }

    override fun getSpain(): (AppLanguage) -> String {
        // Single URL for every language, with no query suffix.
        return { "https://www.delivery-spain.example/info/terminos-y-condiciones" }
    }

    override fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/terms-and-conditions" }
    }

    override fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/termini-e-condizioni" }
    }

    override fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/terms-and-conditions" }
    }

    override fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/terms-and-conditions" }
    }
}
