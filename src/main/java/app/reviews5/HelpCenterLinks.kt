/*
 * Picks the help-center value for the configured country. get() switches on the country code and
 * returns one of the string properties below. Each of those properties is either an article id or
 * a slug. Most of the Url-named properties just return secondarySlug, so many markets end up with
 * the same slug.
 */
package app.reviews5

import config.CountryCode
import config.CountryConfig

class HelpCenterLinks(
    countryCode: CountryCode,
) : CountryConfig<String>(countryCode) {
    /**
     * The result is either an article id or a slug, depending on the country. For example, AU
     * gives "5691456878865", while DE and any code not listed give the slug
     * "how-do-i-leave-a-review". Callers must therefore handle both forms.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> primarySlug
        CountryCode.AU -> primaryArticleId
        CountryCode.BE -> primaryUrl
        CountryCode.CA -> secondaryUrl
        CountryCode.CH -> tertiaryUrl
        CountryCode.DE -> secondarySlug
        CountryCode.DK -> fallbackUrl
        CountryCode.ES -> secondaryArticleId
        CountryCode.FR -> otherUrl
        CountryCode.IE -> tertiaryArticleId
        CountryCode.IT -> fallbackArticleId
        CountryCode.NL -> secondaryFaqUrl
        CountryCode.UK -> otherArticleId
        else -> secondarySlug
    }

    /**
     * primaryArticleId, tertiaryArticleId and otherArticleId hold the same id, so AU, IE and UK
     * resolve to one article.
     */
    val primaryArticleId: String
        get() = "5691456878865"
    val secondarySlug: String
        get() = "how-do-i-leave-a-review"
    val secondaryArticleId: String
        get() = "5691757072657"
    val tertiaryArticleId: String
        get() = "5691456878865"

    /**
     * This is the only article id that differs from the others; get() returns it for IT.
     */
    val fallbackArticleId: String
        get() = "4978717527197"

    val otherArticleId: String
        get() = "5691456878865"

    /**
     * Holds the same slug text as secondarySlug, but as its own literal rather than by forwarding.
     */
    val primarySlug: String
        get() = "how-do-i-leave-a-review"

    /**
     * The markets without an article of their own take secondarySlug.
     */
    val primaryUrl: String
        get() = secondarySlug
    val secondaryUrl: String
        get() = secondarySlug
    val tertiaryUrl: String
        get() = secondarySlug
    val fallbackUrl: String
        get() = secondarySlug

    val otherUrl: String
        get() = secondarySlug

    val secondaryFaqUrl: String
        get() = secondarySlug
    val tertiaryFaqUrl: String
        get() = secondarySlug
    val otherFaqUrl: String
        get() = secondarySlug
}
