package app.legal

import config.CountryCode
import config.CountryConfig
import app.language.AppLanguage

/**
 * Maps each country to a function from app language to the cookies policy URL. Countries without
 * their own site reuse the Germany function through the base class helpers (forBelgium, forFrance
 * and so on).
 */
class CookiesPolicyUrlConfig(countryCode: CountryCode) :
    CountryConfig<(AppLanguage) -> String>(countryCode) {
    override val australia: (AppLanguage) -> String
        get() = AustraliaCookiesUrl
    override val belgium: (AppLanguage) -> String
        get() = forBelgium(germany)
    override val bulgaria: (AppLanguage) -> String
        get() = forBulgaria(germany)
    override val switzerland: (AppLanguage) -> String
        get() = forSwitzerland(germany)
    override val germany: (AppLanguage) -> String
        get() = GermanyCookiesUrl
    override val denmark: (AppLanguage) -> String
        get() = forDenmark(germany)
    override val spain: (AppLanguage) -> String
        get() = SpainCookiesUrl
    override val france: (AppLanguage) -> String
        get() = forFrance(germany)
    override val ireland: (AppLanguage) -> String
        get() = IrelandCookiesUrl
    override val italy: (AppLanguage) -> String
        get() = ItalyCookiesUrl
    override val luxembourg: (AppLanguage) -> String
        get() = forLuxembourg(germany)
    override val netherlands: (AppLanguage) -> String
        get() = forNetherlands(germany)
    override val poland: (AppLanguage) -> String
        get() = forPoland(germany)
    override val unitedKingdom: (AppLanguage) -> String
        get() = UnitedKingdomCookiesUrl
    override val austria: (AppLanguage) -> String
        get() = AustriaCookiesUrl

    /**
     * The URL is the same whatever the language; the argument is only there to match the function
     * type.
     */
    internal object AustraliaCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-au.example/info/privacy-policy#cookies_policy"
    }

    internal object GermanyCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            // The when covers every AppLanguage subtype with no else branch, so adding a language
            // stops compilation until it is mapped here. Spanish gets the German page, which has
            // no language prefix in its path.
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-de.example/en/cookiestatement?stripMe=true"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-de.example/cookiestatement?stripMe=true"
                is AppLanguage.ItalianLanguage -> "https://www.food-de.example/it/cookiestatement?stripMe=true"
            }
        }
    }

    internal object SpainCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-es.example/info/politica-de-cookies"
    }

    internal object IrelandCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-ie.example/info/cookies-policy"
    }

    internal object ItalyCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-it.example/informazioni/politica-dei-cookie"
    }

    internal object UnitedKingdomCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-uk.example/info/cookies-policy"
    }

    /**
     * Uses the same language split as Germany, but on the Austrian domain.
     */
    internal object AustriaCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-at.example/en/cookiestatement?stripMe=true"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-at.example/cookiestatement?stripMe=true"
                is AppLanguage.ItalianLanguage -> "https://www.food-at.example/it/cookiestatement?stripMe=true"
            }
        }
    }
}
