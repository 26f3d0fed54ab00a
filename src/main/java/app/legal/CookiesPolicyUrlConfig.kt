/*
 * Supplies, for the country this config is built with, a function from app language to a cookies
 * policy address. get() switches on countryCode and returns one of the per-country properties, and
 * each property either yields one of the nested function objects or forwards to germany. Only the
 * Germany and Austria objects look at the language; the others return one address for every
 * language.
 */
package app.legal

import config.CountryCode
import config.CountryConfig
import app.language.AppLanguage

/**
 * Maps each country to a function from app language to the cookies policy URL. Countries without
 * their own site reuse the Germany function.
 */
class CookiesPolicyUrlConfig(countryCode: CountryCode) :
    CountryConfig<(AppLanguage) -> String>(countryCode) {
    /**
     * Nine listed codes end up with the Germany function: DE itself plus the eight whose property
     * forwards to germany. Any code not listed falls to the else branch and gets the same
     * function.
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

    /**
     * These are computed properties with getters, not stored fields, so each read returns the same
     * singleton object.
     */
    val australia: (AppLanguage) -> String
        get() = AustraliaCookiesUrl
    /**
     * Forwarding to the germany property rather than naming GermanyCookiesUrl means that changing
     * germany also changes every country that forwards to it.
     */
    val belgium: (AppLanguage) -> String
        get() = germany
    val bulgaria: (AppLanguage) -> String
        get() = germany
    val switzerland: (AppLanguage) -> String
        get() = germany
    val germany: (AppLanguage) -> String
        get() = GermanyCookiesUrl
    val denmark: (AppLanguage) -> String
        get() = germany
    val spain: (AppLanguage) -> String
        get() = SpainCookiesUrl
    val france: (AppLanguage) -> String
        get() = germany
    val ireland: (AppLanguage) -> String
        get() = IrelandCookiesUrl
    val italy: (AppLanguage) -> String
        get() = ItalyCookiesUrl
    val luxembourg: (AppLanguage) -> String
        get() = germany
    val netherlands: (AppLanguage) -> String
        get() = germany
    val poland: (AppLanguage) -> String
        get() = germany
    val unitedKingdom: (AppLanguage) -> String
        get() = UnitedKingdomCookiesUrl
    val austria: (AppLanguage) -> String
        get() = AustriaCookiesUrl

    /**
     * The language argument is ignored; it is accepted only so the object fits the Function1 shape
     * that every country shares.
     */
    internal object AustraliaCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-au.example/info/privacy-policy#cookies_policy"
    }

    /**
     * The when is used as an expression without else, so it must cover every AppLanguage subtype,
     * and adding a language will not compile until a branch is added here. Spanish shares the
     * German branch and gets the unprefixed path, while English and Italian get the en and it path
     * prefixes.
     */
    internal object GermanyCookiesUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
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
     * Same language split as GermanyCookiesUrl but on the Austrian host; an edit to one does not
     * carry over to the other.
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
