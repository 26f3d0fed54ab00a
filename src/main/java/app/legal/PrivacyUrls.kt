/*
 * Picks, for the configured country code, a function that maps an app language to that market's
 * privacy policy address, using the same country dispatch as the imprint and terms lookups.
 * Austria and Germany build language-specific addresses with a query suffix, eight markets reuse
 * the German builder, and five markets return one fixed address whatever the language.
 */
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
     * Country codes without their own branch get the German builder.
     */
    override fun get(): (AppLanguage) -> String = when (countryCode) {
        CountryCode.AT -> getAustria()
        CountryCode.AU -> getAustralia()
        CountryCode.BE -> getBelgium()
        CountryCode.BG -> getBulgaria()
        CountryCode.CH -> getSwitzerland()
        CountryCode.DE -> getGermany()
        CountryCode.DK -> getDenmark()
        CountryCode.ES -> getSpain()
        CountryCode.FR -> getFrance()
        CountryCode.IE -> getIreland()
        CountryCode.IT -> getItaly()
        CountryCode.LU -> getLuxembourg()
        CountryCode.NL -> getNetherlands()
        CountryCode.PL -> getPoland()
        CountryCode.UK -> getUnitedKingdom()
        else -> getGermany()
    }


    /**
     * German and Spanish share one branch and resolve to the unprefixed page, while English and
     * Italian get /en/ and /it/ paths. Example: EnglishLanguage gives
     * .../en/privacy-statement?stripMe=true.
     */
    fun getAustria(): (AppLanguage) -> String {
        // The ?stripMe=true suffix is written inline here and in getGermany rather than shared, so
        // changing it means editing both strings. The when must stay exhaustive over AppLanguage
        // because it has no else branch.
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
     * Eight markets below return this function unchanged, and get() falls back to it, so any
     * change to these addresses reaches all of them.
     */
    fun getGermany(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-germany.example/en/privacy-statement"
                is ItalianLanguage -> "https://www.delivery-germany.example/it/informativa-sulla-privacy"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-germany.example/privacy-statement"
            }

            "$baseUrl?stripMe=true"
        }
    }

    // The following markets reuse the German URL
    fun getBelgium(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getBulgaria(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getSwitzerland(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getDenmark(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getFrance(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getLuxembourg(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getNetherlands(): (AppLanguage) -> String {
        return getGermany()
    }

    fun getPoland(): (AppLanguage) -> String {
        return getGermany()
    }

    /**
     * The address is constant: the language argument is discarded and no query suffix is appended.
     * The four markets after this one follow the same pattern.
     */
    fun getSpain(): (AppLanguage) -> String {
        return { "https://www.delivery-spain.example/info/politica-de-privacidad" }
    }

    fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/privacy-policy" }
    }

    fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/privacy-policy" }
    }

    fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/privacy-policy" }
    }

    fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/privacy-policy" }
    }
}
