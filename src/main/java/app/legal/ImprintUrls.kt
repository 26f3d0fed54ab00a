package app.legal

import app.language.AppLanguage
import app.language.AppLanguage.EnglishLanguage
import app.language.AppLanguage.GermanLanguage
import app.language.AppLanguage.ItalianLanguage
import app.language.AppLanguage.SpanishLanguage
import config.CountryCode
import config.CountryConfig

/** Single-country functions that produce the Imprint URL for the given context  */
class ImprintUrls(countryCode: CountryCode) : CountryConfig<(AppLanguage) -> String>(countryCode) {

    /**
     * Appended to every Austrian and German imprint URL, so markets derived from Germany also
     * inherit it unless the base class removes it.
     */
    private val stripQuery = "?stripMe=true"

    override fun getAustria(): (AppLanguage) -> String {
        // The when has no else branch, so a new AppLanguage subtype fails to compile here until it
        // gets a URL.
        return { appLanguage: AppLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-austria.example/en/colofon"
                is GermanLanguage -> "https://www.delivery-austria.example/impressum"
                is ItalianLanguage -> "https://www.delivery-austria.example/it/colofone"
                is SpanishLanguage -> "https://www.delivery-austria.example/impressum"
            }
            baseUrl + stripQuery
        }
    }

    /**
     * Germany is the source for eight other markets; changing a URL here changes theirs as well.
     */
    override fun getGermany(): (AppLanguage) -> String {
        return { appLanguage: AppLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-germany.example/en/colofon"
                is GermanLanguage -> "https://www.delivery-germany.example/impressum"
                is ItalianLanguage -> "https://www.delivery-germany.example/it/colofone"
                is SpanishLanguage -> "https://www.delivery-germany.example/impressum"
            }
            baseUrl + stripQuery
        }
    }

    // The following markets reuse the German URL, adapted by the base class
    override fun getBelgium(): (AppLanguage) -> String {
        // A fresh German lambda is built on each call and handed to the base class to adapt for
        // Belgium.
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
        // The language argument is ignored, so every language gets the same URL and no query is
        // added.
        return { "https://www.delivery-spain.example/info/legal-information" }
    }

    override fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/legal-information" }
    }

    override fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/legal-information" }
    }

    override fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/legal-information" }
    }

    override fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/legal-information" }
    }
}
