/*
 * Supplies, for the configured country, a function from app language to a corporate ordering page
 * address. get() selects a per-country property by countryCode, and each property yields a nested
 * function object or forwards to germany. Only the Germany and Austria objects vary by language;
 * every other object returns one address regardless of the argument.
 */
package app.legal

import config.CountryCode
import config.CountryConfig
import app.language.AppLanguage

/**
 * Maps each country to a function from app language to the corporate ordering (business) page.
 * Countries without their own mapping fall back to the Germany function.
 */
class CorporateOrderingUrlConfig(countryCode: CountryCode) :
    CountryConfig<(AppLanguage) -> String>(countryCode) {
    /**
     * DE, BE, BG, CH, DK, FR, LU, NL and PL all end up with GermanyBusinessUrl, as does any code
     * not listed here through the else branch.
     */
    override fun get(): (AppLanguage) -> String = when (countryCode) {
        CountryCode.AT -> austria
        CountryCode.AU -> australia
        CountryCode.BE -> belgium
        CountryCode.BG -> bulgaria
        CountryCode.CH -> switzerland
        CountryCode.DE -> germany
        CountryCode.DK -> denmark
        CountryCode.ES -> spain
        CountryCode.FR -> france
        CountryCode.IE -> ireland
        CountryCode.IT -> italy
        CountryCode.LU -> luxembourg
        CountryCode.NL -> netherlands
        CountryCode.PL -> poland
        CountryCode.UK -> unitedKingdom
        else -> germany
    }

    val australia: (AppLanguage) -> String
        get() = AustraliaBusinessUrl
    val belgium: (AppLanguage) -> String
        get() = germany
    val bulgaria: (AppLanguage) -> String
        get() = germany
    val switzerland: (AppLanguage) -> String
        get() = germany
    /**
     * Every forwarding property returns this value, so replacing GermanyBusinessUrl changes nine
     * listed countries plus the else case at once.
     */
    val germany: (AppLanguage) -> String
        get() = GermanyBusinessUrl
    val denmark: (AppLanguage) -> String
        get() = germany
    val spain: (AppLanguage) -> String
        get() = SpainBusinessUrl
    val france: (AppLanguage) -> String
        get() = germany
    val ireland: (AppLanguage) -> String
        get() = IrelandBusinessUrl
    val italy: (AppLanguage) -> String
        get() = ItalyBusinessUrl
    val luxembourg: (AppLanguage) -> String
        get() = germany
    val netherlands: (AppLanguage) -> String
        get() = germany
    val poland: (AppLanguage) -> String
        get() = germany
    val unitedKingdom: (AppLanguage) -> String
        get() = UnitedKingdomBusinessUrl
    val austria: (AppLanguage) -> String
        get() = AustriaBusinessUrl

    internal object AustraliaBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-au.example/business/"
    }

    /**
     * Exhaustive over the AppLanguage subtypes without else, so a new language breaks compilation
     * here. Spanish falls in with German and gets the unprefixed path, which has no trailing
     * slash, while the English page ends in a slash; callers receive the strings exactly as
     * written.
     */
    internal object GermanyBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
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
     * Ireland's page lives on the same business host as the UK page rather than on an Irish host;
     * the language argument is unused.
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

    /**
     * Same language split as GermanyBusinessUrl but on the Austrian host, and here every branch
     * ends in a trailing slash.
     */
    internal object AustriaBusinessUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-at.example/en/business/"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-at.example/business/"
                is AppLanguage.ItalianLanguage -> "https://www.food-at.example/it/business/"
            }
        }
    }
}
