/*
 * Models one country's configuration, including its codes, languages, cuisines, postcode patterns,
 * payment and feature settings and service URLs. Helpers derive takeaway pay availability, the
 * default language and a delivery area id from a postcode. postcodeToDeliveryAreaId returns the
 * whole first match of parentPostcodeRegex; with a pattern of four digits, "1234AB" gives "1234".
 * A null regex or no match returns the postcode unchanged. The companion object holds internal
 * country codes, ISO codes, currency codes and a map from ISO code to internal code.
 */
package com.telvinor.android.domain.country

import com.telvinor.android.domain.autocomplete.AutocompleteConfiguration
import com.telvinor.android.repositories.config.country.FilterConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.domain.cuisine.Cuisine

/**
 * Both null and the default empty string count as unavailable, so takeaway pay is reported only
 * once a non-empty URL has been set.
 */
fun Country.isTakeawayPayAvailable(): Boolean = !takeawayPayCommercialUrl.isNullOrEmpty()

/**
 * The three URL properties are vars inside a data class, so changing one after creation also
 * changes equals and hashCode, which matters if a Country is used as a map key or set element.
 */
@Suppress("LongParameterList")
data class Country(
    val isoCode: String,
    val countryInternalCode: String,
    val platformName: String,
    val isApplicationCountry: Boolean,
    val applicationId: String,
    val sitecode: Int,
    val languages: List<Language>,
    val cuisines: List<Cuisine>,
    val logoUrl: String,
    @Deprecated(
        message = "This property should be only used for the initial load of the payment methods",
        replaceWith = ReplaceWith(
            "PaymentMethod.supportsRecurringPayment",
            "com.telvinor.android.domain.payment.model.PaymentMethod"
        )
    )
    val recurringPaymentsEnabled: Set<String>,
    val pickupEnabled: Boolean,
    val loyaltyShopVersion: LoyaltyShopVersion,
    val loyaltyShopName: String,
    val customerSupportEmail: String,
    val lenientPostcodeRegex: Regex,
    val strictPostcodeRegex: Regex,
    val parentPostcodeRegex: Regex?,
    val autocompleteInfo: AutocompleteConfiguration,
    val isDriverTippingEnabled: Boolean,
    val filterConfiguration: FilterConfiguration,
    var takeawayPayCommercialUrl: String? = "",
    val isPostCodeSearchEnabled: Boolean,
    val isGiftShopEnabled: Boolean,
    var giftShopUrl: String? = "",
    val isCourierEnabled: Boolean,
    var courierUrl: String? = "",
    val testPostcodes: List<String>?
) {
    // Uses the first match of the parent postcode regex, falling back to the postcode itself
    fun postcodeToDeliveryAreaId(postcode: String) = parentPostcodeRegex?.find(postcode)?.groupValues?.firstOrNull() ?: postcode
    // Reading this when languages is empty throws NoSuchElementException, so every Country needs
    // at least one language.
    val defaultLanguage: Language
        get() = languages.first()

    // Because the companion is named Codes, these constants can be reached as either
    // Country.COUNTRYCODE_NL or Country.Codes.COUNTRYCODE_NL.
    companion object Codes {
        // Internal country codes are numeric strings that are unrelated to ISO codes;
        // COUNTRIES_MAP links the two.
        const val COUNTRYCODE_NL = "1"
        const val COUNTRYCODE_DE = "2"
        const val COUNTRYCODE_BE = "3"
        const val COUNTRYCODE_UK = "4"
        const val COUNTRYCODE_AT = "5"
        const val COUNTRYCODE_CH = "6"
        const val COUNTRYCODE_DK = "7"
        const val COUNTRYCODE_FR = "8"
        const val COUNTRYCODE_LU = "10"
        const val COUNTRYCODE_PL = "180"
        const val COUNTRYCODE_BG = "45"
        const val COUNTRYCODE_RO = "184"
        const val COUNTRYCODE_PT = "181"
        const val COUNTRYCODE_NO = "169"

        const val ISOCODE_NL = "NL"
        const val ISOCODE_DE = "DE"
        const val ISOCODE_BE = "BE"
        const val ISOCODE_IE = "IE"
        // UK and GB both exist as constants, but only GB is a key in COUNTRIES_MAP.
        const val ISOCODE_UK = "UK"
        const val ISOCODE_GB = "GB"
        const val ISOCODE_AT = "AT"
        const val ISOCODE_CH = "CH"
        const val ISOCODE_DK = "DK"
        const val ISOCODE_FR = "FR"
        const val ISOCODE_MC = "MC"
        const val ISOCODE_LI = "LI"
        const val ISOCODE_LU = "LU"
        const val ISOCODE_IT = "IT"
        const val ISOCODE_ES = "ES"
        const val ISOCODE_SK = "SK"
        const val ISOCODE_AU = "AU"
        const val ISOCODE_NZ = "NZ"
        const val ISOCODE_US = "US"
        const val ISOCODE_CA = "CA"
        const val ISOCODE_IL = "IL"
        const val ISOCODE_BG = "BG"
        const val ISOCODE_RO = "RO"
        const val ISOCODE_NO = "NO"
        const val ISOCODE_PL = "PL"
        const val ISOCODE_PT = "PT"

        // These currency values follow the three-letter ISO 4217 format.
        const val CURRENCYCODE_EU = "EUR"
        const val CURRENCYCODE_UK = "GBP"
        const val CURRENCYCODE_CH = "CHF"
        const val CURRENCYCODE_DK = "DKK"
        const val CURRENCYCODE_PL = "PLN"
        const val CURRENCYCODE_BG = "BGN"
        const val CURRENCYCODE_RO = "RON"
        const val CURRENCY_CODE_NOK = "NOK"

        // Maps 14 ISO codes to internal codes, with JvmField exposing the map as a static field to
        // Java. A lookup with "GB" returns "4", while "UK", "IE" or "IT" return null because they
        // have no entry.
        @JvmField
        val COUNTRIES_MAP = mapOf(
            ISOCODE_NL to COUNTRYCODE_NL,
            ISOCODE_DE to COUNTRYCODE_DE,
            ISOCODE_BE to COUNTRYCODE_BE,
            ISOCODE_AT to COUNTRYCODE_AT,
            ISOCODE_CH to COUNTRYCODE_CH,
            ISOCODE_FR to COUNTRYCODE_FR,
            ISOCODE_PL to COUNTRYCODE_PL,
            ISOCODE_GB to COUNTRYCODE_UK,
            ISOCODE_BG to COUNTRYCODE_BG,
            ISOCODE_RO to COUNTRYCODE_RO,
            ISOCODE_PT to COUNTRYCODE_PT,
            ISOCODE_LU to COUNTRYCODE_LU,
            ISOCODE_DK to COUNTRYCODE_DK,
            ISOCODE_NO to COUNTRYCODE_NO
        )
    }
}
