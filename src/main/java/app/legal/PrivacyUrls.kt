package app.legal

import app.language.AppLanguage
import app.language.AppLanguage.EnglishLanguage
import app.language.AppLanguage.GermanLanguage
import app.language.AppLanguage.ItalianLanguage
import app.language.AppLanguage.SpanishLanguage
import config.CountryCode
import config.CountryConfig

/** Single-country functions that produce the Privacy Policy URL for the given context  */
class PrivacyUrls(countryCode: CountryCode) : CountryConfig<(AppLanguage) -> String>(countryCode) {

    /**
     * German and Spanish share one branch, so Spanish users get the German-default page.
     */
    override fun getAustria(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-austria.example/en/privacy-statement"
                is ItalianLanguage -> "https://www.delivery-austria.example/it/informativa-sulla-privacy"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-austria.example/privacy-statement"
            }

            "$baseUrl?stripMe=true"
        }
    }

    /**
     * Eight derived markets take this lambda as input, so edits here change their privacy URLs
     * too.
     */
    override fun getGermany(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-germany.example/en/privacy-statement"
                is ItalianLanguage -> "https://www.delivery-germany.example/it/informativa-sulla-privacy"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-germany.example/privacy-statement"
            }

            "$baseUrl?stripMe=true"
        }
    }

    // The following markets reuse the German URL, adapted by the base class
    override fun getBelgium(): (AppLanguage) -> String {
        // Each call builds a new German lambda and passes it to the base class for Belgian
        // adaptation.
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
        // The language is ignored and no query suffix is added, unlike Austria and Germany.
        return { "https://www.delivery-spain.example/info/politica-de-privacidad" }
    }

    override fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/privacy-policy" }
    }

    override fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/privacy-policy" }
    }

    override fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/privacy-policy" }
    }

    override fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/privacy-policy" }
    }
}
