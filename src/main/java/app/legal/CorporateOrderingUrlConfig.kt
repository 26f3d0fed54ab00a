package app.legal

import config.CountryCode
import config.CountryConfig
import app.language.AppLanguage

/**
 * Maps each country to a function from app language to the corporate ordering (business) page.
 * Countries without their own mapping fall back to the Germany function through the base class
 * helpers.
 */
class CorporateOrderingUrlConfig(countryCode: CountryCode) :
    CountryConfig<(AppLanguage) -> String>(countryCode) {
    override val australia: (AppLanguage) -> String
        get() = AustraliaBusinessUrl
    override val belgium: (AppLanguage) -> String
        get() = forBelgium(germany)
    override val bulgaria: (AppLanguage) -> String
        get() = forBulgaria(germany)
    override val switzerland: (AppLanguage) -> String
        get() = forSwitzerland(germany)
    override val germany: (AppLanguage) -> String
        get() = GermanyBusinessUrl
    override val denmark: (AppLanguage) -> String
        get() = forDenmark(germany)
    override val spain: (AppLanguage) -> String
        get() = SpainBusinessUrl
    override val france: (AppLanguage) -> String
        get() = forFrance(germany)
    override val ireland: (AppLanguage) -> String
        get() = IrelandBusinessUrl
    override val italy: (AppLanguage) -> String
        get() = ItalyBusinessUrl
    override val luxembourg: (AppLanguage) -> String
        get() = forLuxembourg(germany)
    override val netherlands: (AppLanguage) -> String
        get() = forNetherlands(germany)
    override val poland: (AppLanguage) -> String
        get() = forPoland(germany)
    override val unitedKingdom: (AppLanguage) -> String
        get() = UnitedKingdomBusinessUrl
    override val austria: (AppLanguage) -> String
        get() = AustriaBusinessUrl

    internal object AustraliaBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-au.example/business/"
    }

    internal object GermanyBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            // Spanish gets the German page. Only the English Germany URL ends with a trailing
            // slash.
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-de.example/en/business/"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-de.example/business"
                is AppLanguage.ItalianLanguage -> "https://www.food-de.example/it/business"
            }
        }
    }

    internal object SpainBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-es.example/business"
    }

    /**
     * Ireland points at the UK business domain, not an Ireland domain.
     */
    internal object IrelandBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://business.food-uk.example/food-pay-ie"
    }

    internal object ItalyBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-it.example/business"
    }

    internal object UnitedKingdomBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://business.food-uk.example/what-we-do"
    }

    internal object AustriaBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            // All the Austria business URLs end with a trailing slash, unlike most of the Germany
            // ones.
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-at.example/en/business/"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-at.example/business/"
                is AppLanguage.ItalianLanguage -> "https://www.food-at.example/it/business/"
            }
        }
    }
}
