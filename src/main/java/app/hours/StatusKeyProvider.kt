/*
 * Picks the help-center key for the restaurant status article for each country, returned through
 * CountryConfig's get. Each listed market returns either the slug text or a numeric-looking id.
 * Every *Link helper just returns restaurantStatusKey, so markets routed through those helpers,
 * and all unlisted countries, get that slug.
 */
package app.hours

import config.CountryCode
import config.CountryConfig

/**
 * The markets without a question id of their own take restaurantStatusKey, the status topic.
 */
class StatusKeyProvider(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    /**
     * AT and DE read two properties that hold identical text; AU, IE and UK read three properties
     * that hold one shared id value.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> restaurantStatusSlug
        CountryCode.AU -> primaryQuestionId
        CountryCode.BE -> webLink()
        CountryCode.CA -> appLink()
        CountryCode.CH -> chatLink()
        CountryCode.DE -> restaurantStatusKey
        CountryCode.DK -> emailLink()
        CountryCode.ES -> secondaryQuestionId
        CountryCode.FR -> faqLink()
        CountryCode.IE -> tertiaryQuestionId
        CountryCode.IT -> fallbackQuestionId
        CountryCode.NL -> helpLink()
        CountryCode.UK -> finalQuestionId
        else -> restaurantStatusKey
    }

    val restaurantStatusSlug: String = "what-is-the-status-of-restaurants-listed"
    val primaryQuestionId: String = "5691590116241"
    val restaurantStatusKey: String = "what-is-the-status-of-restaurants-listed"
    val secondaryQuestionId: String = "5691641543569"
    val tertiaryQuestionId: String = "5691590116241"
    val fallbackQuestionId: String = "4978744291997"
    val finalQuestionId: String = "5691590116241"

    /**
     * The *Link helpers take no country into account and all return the same key.
     */
    fun webLink() = restaurantStatusKey

    fun appLink() = restaurantStatusKey

    fun chatLink() = restaurantStatusKey

    fun emailLink() = restaurantStatusKey

    fun faqLink() = restaurantStatusKey

    fun helpLink() = restaurantStatusKey

    fun searchLink() = restaurantStatusKey

    fun shareLink() = restaurantStatusKey
}
