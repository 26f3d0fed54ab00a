package app.hours

import config.CountryCode
import config.CountryConfig

/**
 * Every link builder uses restaurantStatusKey, so all eight links point at the same status topic
 * whatever the country.
 */
class StatusKeyProvider(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    /**
     * Slug and key hold the same string but are separate properties, so each must be edited on its
     * own.
     */
    override val restaurantStatusSlug: String = "what-is-the-status-of-restaurants-listed"
    /**
     * Primary, tertiary and final question ids share one value; changing one does not change the
     * others.
     */
    override val primaryQuestionId: String = "5691590116241"
    override val restaurantStatusKey: String = "what-is-the-status-of-restaurants-listed"
    override val secondaryQuestionId: String = "5691641543569"
    override val tertiaryQuestionId: String = "5691590116241"
    override val fallbackQuestionId: String = "4978744291997"
    override val finalQuestionId: String = "5691590116241"

    override fun webLink() = webLinkFor(restaurantStatusKey)

    override fun appLink() = appLinkFor(restaurantStatusKey)

    override fun chatLink() = chatLinkFor(restaurantStatusKey)

    override fun emailLink() = emailLinkFor(restaurantStatusKey)

    override fun faqLink() = faqLinkFor(restaurantStatusKey)

    override fun helpLink() = helpLinkFor(restaurantStatusKey)

    override fun searchLink() = searchLinkFor(restaurantStatusKey)

    override fun shareLink() = shareLinkFor(restaurantStatusKey)
}
