/*
 * Picks, for the configured country code, a function that turns an app language into that market's
 * imprint page address. get() dispatches on countryCode to one builder per market. Austria and
 * Germany build the address from the language and append the shared query suffix, eight further
 * markets return the German builder itself, and five markets return fixed addresses. Callers fetch
 * the function through get() and can then apply it to any language.
 */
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
     * Any country code not listed below falls through to the German builder, so an unlisted market
     * shows the German imprint pages until it gets its own branch.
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
     * Appended to every Austrian and German imprint URL, so markets derived from Germany also
     * inherit it.
     */
    private val stripQuery = "?stripMe=true"

    /**
     * Spanish selects the same German-language page as German. For example, ItalianLanguage yields
     * .../it/colofone?stripMe=true.
     */
    fun getAustria(): (AppLanguage) -> String {
        // The when below has no else branch, so it compiles only while these four cases cover
        // every AppLanguage. A new language therefore needs a branch here and in getGermany.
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
     * The delegating markets below and the fallback in get() all use this builder, so every edit
     * here changes their imprint addresses too.
     */
    fun getGermany(): (AppLanguage) -> String {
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
     * The lambda ignores its language argument, so all languages get this one address and no query
     * suffix is added. The same holds for Ireland, Italy, United Kingdom and Australia below.
     */
    fun getSpain(): (AppLanguage) -> String {
        return { "https://www.delivery-spain.example/info/legal-information" }
    }

    fun getIreland(): (AppLanguage) -> String {
        return { "https://www.delivery-ireland.example/info/legal-information" }
    }

    fun getItaly(): (AppLanguage) -> String {
        return { "https://www.delivery-italy.example/informazioni/legal-information" }
    }

    fun getUnitedKingdom(): (AppLanguage) -> String {
        return { "https://www.delivery-uk.example/info/legal-information" }
    }

    fun getAustralia(): (AppLanguage) -> String {
        return { "https://www.delivery-australia.example/info/legal-information" }
    }
}
