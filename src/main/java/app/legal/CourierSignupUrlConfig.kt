/*
 * Supplies, for the configured country, a function from app language to the courier signup page,
 * each address carrying utm_source, utm_medium and utm_campaign query parameters for referral
 * tracking. get() picks a per-country property by countryCode, and each property yields a nested
 * function object or forwards to germany. Only the Germany and Austria objects vary by language,
 * and their campaign values differ per branch.
 */
package app.legal

import config.CountryCode
import config.CountryConfig
import app.language.AppLanguage

/**
 * AppUrlProvider.applicationUrl reads this config; the class adds no state of its own beyond the
 * country code handed to CountryConfig.
 */
class CourierSignupUrlConfig(countryCode: CountryCode) :
    CountryConfig<(AppLanguage) -> String>(countryCode) {
    /**
     * Same country table as the other URL configs: DE, the eight forwarding countries and every
     * unlisted code all get GermanyCourierUrl.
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
        get() = AustraliaCourierUrl
    val belgium: (AppLanguage) -> String
        get() = germany
    val bulgaria: (AppLanguage) -> String
        get() = germany
    val switzerland: (AppLanguage) -> String
        get() = germany
    /**
     * Nine listed countries plus the else case depend on this getter.
     */
    val germany: (AppLanguage) -> String
        get() = GermanyCourierUrl
    val denmark: (AppLanguage) -> String
        get() = germany
    val spain: (AppLanguage) -> String
        get() = SpainCourierUrl
    val france: (AppLanguage) -> String
        get() = germany
    val ireland: (AppLanguage) -> String
        get() = IrelandCourierUrl
    val italy: (AppLanguage) -> String
        get() = ItalyCourierUrl
    val luxembourg: (AppLanguage) -> String
        get() = germany
    val netherlands: (AppLanguage) -> String
        get() = germany
    val poland: (AppLanguage) -> String
        get() = germany
    val unitedKingdom: (AppLanguage) -> String
        get() = UnitedKingdomCourierUrl
    val austria: (AppLanguage) -> String
        get() = AustriaCourierUrl

    /**
     * Australia, Ireland and the UK use the same application path on their own courier hosts and
     * differ only in host and campaign value; the language argument is ignored.
     */
    internal object AustraliaCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://couriers.food-au.example/application?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_AUS_EN_[DELCO]_[AWRN]_[OWMD]_[English]"
    }

    /**
     * The when must stay exhaustive over AppLanguage, since it has no else. Spanish shares the
     * German signup page, while Italian is sent to the English courier page with a campaign value
     * that names Italian, so the two English-page branches differ only in that parameter.
     */
    internal object GermanyCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-de.example/en/courier?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_DEU_EN_[SCOOB]_[AWRN]_[OWMD]_[English]"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-de.example/fahrer?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_DEU_DE_[SCOOB]_[AWRN]_[OWMD]_[Deutsch]"
                is AppLanguage.ItalianLanguage -> "https://www.food-de.example/en/courier?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_DEU_EN_[SCOOB]_[AWRN]_[OWMD]_[Italian]"
            }
        }
    }

    internal object SpainCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-es.example/repartidor?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_ESP_ES_[SCOOB]_[AWRN]_[OWMD]_[Spanish]"
    }

    internal object IrelandCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://couriers.food-ie.example/application?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_IRL_EN_[DELCO]_[AWRN]_[OWMD]_[English]"
    }

    internal object ItalyCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://www.food-it.example/rider?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_ITA_IT_[SCOOB]_[AWRN]_[OWMD]_[Italian]"
    }

    internal object UnitedKingdomCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage) =
            "https://couriers.food-uk.example/application?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_GBR_EN_[DELCO]_[AWRN]_[OWMD]_[English]"
    }

    /**
     * Mirrors GermanyCourierUrl on the Austrian host: German and Spanish share the German page,
     * English and Italian share the English page, and the campaign value differs per branch.
     */
    internal object AustriaCourierUrl : Function1<AppLanguage, String> {
        override fun invoke(appLanguage: AppLanguage): String {
            return when (appLanguage) {
                is AppLanguage.EnglishLanguage -> "https://www.food-at.example/en/courier?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_S_AUS_EN_[SCOOB]_[AWRN]_[OWMD]_[English]"
                is AppLanguage.GermanLanguage, is AppLanguage.SpanishLanguage -> "https://www.food-at.example/fahrer?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_AUS_DE_[SCOOB]_[AWRN]_[OWMD]_[Deutsch]"
                is AppLanguage.ItalianLanguage -> "https://www.food-at.example/en/courier?utm_source=mainapp&utm_medium=Referral&utm_campaign=RC_M_AS_AUS_EN_[SCOOB]_[AWRN]_[OWMD]_[Italian]"
            }
        }
    }
}
