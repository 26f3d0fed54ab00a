package app.reviews5

import config.CountryCode
import config.CountryConfig

internal class HelpCenterLinks(
    countryCode: CountryCode,
) : CountryConfig<String>(countryCode) {
    /**
     * Primary, tertiary and other share one article id; changing one alone splits them apart.
     */
    override val primaryArticleId: String
        get() = "5691456878865"
    override val secondarySlug: String
        get() = "how-do-i-leave-a-review"
    override val secondaryArticleId: String
        get() = "5691757072657"
    override val tertiaryArticleId: String
        get() = "5691456878865"

    override val fallbackArticleId: String
        get() = "4978717527197"

    override val otherArticleId: String
        get() = "5691456878865"

    override val primarySlug: String
        get() = "how-do-i-leave-a-review"

    /**
     * Every URL is built from secondarySlug, so primarySlug is never used for any link here.
     */
    override val primaryUrl: String
        get() = buildPrimaryUrl(secondarySlug)
    override val secondaryUrl: String
        get() = buildSecondaryUrl(secondarySlug)
    override val tertiaryUrl: String
        get() = buildTertiaryUrl(secondarySlug)
    override val fallbackUrl: String
        get() = buildFallbackUrl(secondarySlug)

    override val otherUrl: String
        get() = buildOtherUrl(secondarySlug)

    override val secondaryFaqUrl: String
        get() = buildSecondaryFaqUrl(secondarySlug)
    override val tertiaryFaqUrl: String
        get() = buildTertiaryFaqUrl(secondarySlug)
    override val otherFaqUrl: String
        get() = buildOtherFaqUrl(secondarySlug)
}
