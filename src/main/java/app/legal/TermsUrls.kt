/*
 * Picks, for the configured country code, a function that maps an app language to that market's
 * terms and conditions address. Austria and Germany choose a page by language and append
 * ?stripMe=true, eight markets hand back the German builder unchanged, and five markets return one
 * constant address. Unlisted codes fall back to Germany.
 */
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
     * Country codes not named here resolve to the German builder through else.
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
     * German- and Spanish-language users land on the agb page. For example, SpanishLanguage
     * returns .../agb?stripMe=true, and ItalianLanguage returns
     * .../it/termini-di-utilizzo?stripMe=true.
     */
    fun getAustria(): (AppLanguage) -> String {
        // With no else branch, this when covers the four AppLanguage cases exhaustively. The query
        // suffix is typed inline here and in getGermany, so the two copies must be changed
        // together.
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
     * Shared by the eight delegating markets and the fallback in get(), so these addresses apply
     * to all of them.
     */
    fun getGermany(): (AppLanguage) -> String {
        return { appLanguage ->
            val baseUrl = when (appLanguage) {
                is EnglishLanguage -> "https://www.delivery-germany.example/en/terms-of-use"
                is ItalianLanguage -> "https://www.delivery-germany.example/it/termini-di-utilizzo"
                is GermanLanguage, is SpanishLanguage -> "https://www.delivery-germany.example/agb"
            }

            "$baseUrl?stripMe=true"
        }
    }

    // The following markets reuse the German URL
    fun getBelgium(): (AppLanguage) -> String {
        // Belgian URLs follow any German change.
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
     * The language is ignored, and no query suffix is added, for this and the four markets below.
     */
    fun getSpain(): (AppLanguage) -> String {
        return { "https://www.delivery-spain.example/info/terminos-y-condiciones" }
    }

    fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/terms-and-conditions" }
    }

    fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/termini-e-condizioni" }
    }

    fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/terms-and-conditions" }
    }

    fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/terms-and-conditions" }
    }
}
