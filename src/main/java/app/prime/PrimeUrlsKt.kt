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
    // Null whenever the app language is neither "en" nor "de".
    val localeLanguage = appLocaleManager.localeLanguage

    val paths =
        LegacyPrimeUrls(
            countryCode,
            localeLanguage,
            getLegacyRenvaLioPath = "deals/envio-gratis-con-amazon-prime#faqs",
            getLegacyTakeawayEnglishPath = "en/deals/free-delivery-with-amazon-prime#faqs",
            getLegacyTakeawayGermanPath = "deals/gratis-lieferung-mit-amazon-prime#faqs"
        )

    // resolve may throw IllegalStateException for countries without unlimited free delivery, and
    // this function lets it propagate.
    return "${appConfiguration.websiteUrl}/${paths.resolve()}"
}

fun freeDeliveryTermsUrl(
    countryCode: CountryCode,
    appConfiguration: AppConfiguration,
    appLocaleManager: LanguageSettings
): String {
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
 * Returns an absolute URL, not a path, so no website prefix is added; German and Spanish hosts
 * differ.
 */
fun CountryCode.freeDeliveryUnlinkingUrl(): String {
    val paths =
        object : CountryConfig<String>(this) {

            private val germanUrl = "https://www.amazon.de/ap/adam"

            override val secondaryBrandUrl: String
                get() = "https://www.amazon.es/ap/adam"

            override val languagePath: String
                get() = germanUrl

            override val englishUrl: String
                get() = englishUrlFor(currentPath)

            override val germanyUrl: String
                get() = germanyUrlFor(currentPath)

            override val currentPath: String
                get() = germanUrl

            // Reading this, or the Ireland, Australia or United Kingdom entries, always throws.
            override val italyLegacyUrl: String
                get() =
                    unlimitedFreeDeliveryFor(CountryCode.IT)
            override val italyUrl: String
                get() = italyUrlFor(currentPath)

            override val polandUrl: String
                get() = polandUrlFor(currentPath)

            override val spainUrl: String
                get() = spainUrlFor(currentPath)

            override val swedenUrl: String
                get() = swedenUrlFor(currentPath)

            override val netherlandsUrl: String
                get() = netherlandsUrlFor(currentPath)

            override val irelandUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.IE)

            override val australiaUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.AU)

            override val franceUrl: String
                get() = franceUrlFor(currentPath)

            override val unitedKingdomUrl: String
                get() = unlimitedFreeDeliveryFor(CountryCode.UK)
        }

    return paths.resolve()
}

/**
 * Never returns normally; the String type only lets it stand in as a getter value.
 */
fun unlimitedFreeDeliveryFor(countryCode: CountryCode): String = countryCode.throwNoUnlimitedFreeDelivery()

private fun CountryCode.throwNoUnlimitedFreeDelivery(): String =
    throw IllegalStateException("No unlimited free delivery in $this")

private val supportedLanguages =
    listOf("en", "de")

/**
 * The value is read once per call from the observed language; unsupported languages map to null so
 * callers fall back to defaults.
 */
private val LanguageSettings.localeLanguage: String?
    get() = observeLanguage().value.appLanguage.locale.language.takeIf { it in supportedLanguages }
