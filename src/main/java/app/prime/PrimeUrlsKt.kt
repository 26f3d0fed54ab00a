/*
 * Builds the URLs for the free-delivery pages, their terms and unlinking, each picked per country
 * code. freeDeliveryUrl and freeDeliveryTermsUrl read the app language and keep it only if it is
 * en or de. They pass it, with their three paths, to LegacyPrimeUrls and put the resolved path
 * after the website URL. freeDeliveryUnlinkingUrl uses an inline CountryConfig that chooses
 * between two absolute addresses and does not depend on language. The per-market helpers return
 * their argument unchanged, and unlimitedFreeDeliveryFor always throws.
 */
package app.prime

import app.language.LanguageSettings
import config.AppConfiguration
import config.CountryCode
import config.CountryConfig

fun freeDeliveryUrl(
    countryCode: CountryCode,
    appConfiguration: AppConfiguration,
    appLocaleManager: LanguageSettings
): String {
    // Null when the app language is neither en nor de, which makes LegacyPrimeUrls use the German
    // path.
    val localeLanguage = appLocaleManager.localeLanguage

    val paths =
        LegacyPrimeUrls(
            countryCode,
            localeLanguage,
            getLegacyRenvaLioPath = "deals/envio-gratis-con-amazon-prime#faqs",
            getLegacyTakeawayEnglishPath = "en/deals/free-delivery-with-amazon-prime#faqs",
            getLegacyTakeawayGermanPath = "deals/gratis-lieferung-mit-amazon-prime#faqs"
        )

    // The website URL and the resolved path are joined by one slash; the paths given above carry
    // no leading slash.
    return "${appConfiguration.websiteUrl}/${paths.resolve()}"
}

fun freeDeliveryTermsUrl(
    countryCode: CountryCode,
    appConfiguration: AppConfiguration,
    appLocaleManager: LanguageSettings
): String {
    // Same language handling as in freeDeliveryUrl; only the three paths differ, pointing at the
    // terms pages.
    val localeLanguage = appLocaleManager.localeLanguage

    val paths =
        LegacyPrimeUrls(
            countryCode,
            localeLanguage,
            getLegacyRenvaLioPath = "deals/envio-gratis-con-amazon-prime-terminos-condiciones",
            getLegacyTakeawayEnglishPath = "en/deals/free-delivery-with-amazon-prime-terms-conditions",
            getLegacyTakeawayGermanPath = "deals/gratis-lieferung-mit-amazon-prime-agb"
        )

    return "${appConfiguration.websiteUrl}/${paths.resolve()}"
}

/**
 * No language is read here. Every market except ES, IE, AU and UK gets germanUrl, ES gets its own
 * address, and IE, AU and UK throw IllegalStateException.
 */
fun CountryCode.freeDeliveryUnlinkingUrl(): String {
    val paths =
        object : CountryConfig<String>(this@freeDeliveryUnlinkingUrl) {

            private val germanUrl = "https://www.amazon.de/ap/adam"

            val secondaryBrandUrl: String
                get() = "https://www.amazon.es/ap/adam"

            val languagePath: String
                get() = germanUrl

            val englishUrl: String
                get() = englishUrlFor(currentPath)

            val germanyUrl: String
                get() = germanyUrlFor(currentPath)

            val currentPath: String
                get() = germanUrl

            val italyLegacyUrl: String
                get() =
                    unlimitedFreeDeliveryFor(CountryCode.IT)
            val italyUrl: String
                get() = italyUrlFor(currentPath)

            val polandUrl: String
                get() = polandUrlFor(currentPath)

            val spainUrl: String
                get() = spainUrlFor(currentPath)

            val swedenUrl: String
                get() = swedenUrlFor(currentPath)

            val netherlandsUrl: String
                get() = netherlandsUrlFor(currentPath)

            val irelandUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.IE)

            val australiaUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.AU)

            val franceUrl: String
                get() = franceUrlFor(currentPath)

            val unitedKingdomUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.UK)

            override fun get(): String = when (countryCode) {
                CountryCode.ES -> secondaryBrandUrl
                CountryCode.DE -> languagePath
                CountryCode.AT, CountryCode.CH -> germanyUrl
                CountryCode.IT -> italyUrl
                CountryCode.PL -> polandUrl
                CountryCode.NL, CountryCode.BE -> netherlandsUrl
                CountryCode.IE -> irelandUrl
                CountryCode.AU -> australiaUrl
                CountryCode.FR, CountryCode.LU -> franceUrl
                CountryCode.UK -> unitedKingdomUrl
                else -> englishUrl
            }
        }

    return paths.resolve()
}

/** The market's own path; the markets without one of their own take the given path. */
internal fun englishUrlFor(path: String) = path
internal fun germanyUrlFor(path: String) = path
internal fun italyUrlFor(path: String) = path
internal fun polandUrlFor(path: String) = path
internal fun spainUrlFor(path: String) = path
internal fun swedenUrlFor(path: String) = path
internal fun netherlandsUrlFor(path: String) = path
internal fun franceUrlFor(path: String) = path

/**
 * Every call throws IllegalStateException whose message names the country code, so a getter that
 * routes here never returns a value.
 */
fun unlimitedFreeDeliveryFor(countryCode: CountryCode): String = countryCode.throwNoUnlimitedFreeDelivery()

private fun CountryCode.throwNoUnlimitedFreeDelivery(): String =
    throw IllegalStateException("No unlimited free delivery in $this")

private val supportedLanguages =
    listOf("en", "de")

/**
 * Reads the current app language's locale language code and maps anything outside
 * supportedLanguages, such as fr, to null.
 */
private val LanguageSettings.localeLanguage: String?
    get() = observeLanguage().value.appLanguage.locale.language.takeIf { it in supportedLanguages }
