/*
 * Holds one country's configuration as Simple XML reads it from a "cd" element: links, postcode
 * rules, localized names, feature flags and site codes. Integer flags from the XML are exposed as
 * Booleans, and the getters flatten translation wrappers into maps. The companion object pairs ISO
 * codes with internal numeric codes. getStreetExample picks a sample street from the internal code
 * and the language. Any element without required = false must be present, or deserialization
 * fails.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.repositories.enums.LanguageEnum
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Information about the country.
 */
@Root(name = "cd", strict = false)
class Country {
    @field:Element(name = "tw")
    var twitter: String? = null

    @field:Element(name = "su")
    var siteUrl: String? = null

    @field:Element(name = "nm")
    var platformName: String? = null

    @field:Element(name = "se")
    var customerSupportEmail: String? = null

    @field:Element(name = "fl")
    var bigFlagLogoUrl: String? = null

    @field:Element(name = "hl")
    var smallFlagLogoUrl: String? = null

    @field:Element(name = "lo")
    var logoUrl: String? = null

    @field:Element(name = "cn")
    var nameByIsoCode: LocalizedTranslations? = null

    @field:Element(name = "mva", required = false)
    var videoByIsoCode: LocalizedTranslations? = null

    /**
     * Optional, unlike the strict and lenient patterns below, which the XML must supply.
     */
    @field:Element(name = "p3", required = false)
    var parentPostcodeRegex: String? = null

    @field:Element(name = "p2")
    var strictPostcodeRegex: String? = null

    @field:Element(name = "p1")
    var lenientPostcodeRegex: String? = null

    @field:Element(name = "e2")
    var strictPostcodeExample: String? = null

    @field:Element(name = "e1")
    var lenientPostcodeExample: String? = null

    /**
     * Read from an "erp" list whose "pm" entries are integers.
     */
    @field:ElementList(entry = "pm", name = "erp")
    var recurringPaymentsEnabled: List<Int>? = null

    /**
     * Keeps the raw integer from the XML. The pickupEnabled property is its Boolean view, and
     * _loyaltyShopEnabled below works the same way.
     */
    @field:Element(name = "pie")
    private var _pickupEnabled = 0

    @field:Element(name = "lye")
    private var _loyaltyShopEnabled = 0

    @field:ElementList(entry = "la", name = "ls")
    var languages: ArrayList<String>? = null

    @field:Element(name = "si")
    var isSelectedByIp = false

    @field:Element(name = "cy")
    var isoCode = ""

    @field:Element(name = "ic")
    var countryInternalCode = ""

    /**
     * Has no XML annotation, so deserialization leaves it at 0.
     */
    var sitecode = 0

    @field:Element(name = "sc")
    var allSiteCodes = SitecodeHolder()

    @field:Element(name = "ac", required = false)
    var autocompleteInfo: AutocompleteInfo? = null

    /**
     * Only exactly 1 reads as true, so 0, 2 and -1 all read false. The setter writes back 1 or 0,
     * which keeps the raw field in the form the XML uses.
     */
    var pickupEnabled: Boolean
        get() = _pickupEnabled.toLong() == 1L
        set(pickupEnabled) {
            _pickupEnabled = if (pickupEnabled) 1 else 0
        }

    var loyaltyShopEnabled: Boolean
        get() = _loyaltyShopEnabled.toLong() == 1L
        set(loyaltyShopEnabled) {
            _loyaltyShopEnabled = if (loyaltyShopEnabled) 1 else 0
        }

    /**
     * Null when the "cn" wrapper is null.
     */
    val nameByIsoCodeMap: HashMap<String, String?>?
        get() = nameByIsoCode?.map
    val videoByIsoCodeMap: HashMap<String, String?>?
        get() = videoByIsoCode?.map

    /**
     * Matches countryInternalCode against the COUNTRYCODE_ values, not isoCode. For code "3", the
     * FR iso gives "1 Grand-Place" and any other language gives "Meir 1". Switzerland switches the
     * same way, and Bulgaria uses Cyrillic only for the BG iso. Vietnam yields an empty string,
     * and codes with no branch, such as "4" or "8", yield "NOT FOUND".
     */
    fun getStreetExample(languageCode: String): String {
        return when {
            countryInternalCode == COUNTRYCODE_NL -> "Amstelplein 10"
            countryInternalCode == COUNTRYCODE_AT -> "Marxergasse 1"
            countryInternalCode == COUNTRYCODE_BE -> {
                if (languageCode == LanguageEnum.FR.iso) "1 Grand-Place" else "Meir 1"
            }
            countryInternalCode == COUNTRYCODE_CH -> {
                if (languageCode == LanguageEnum.FR.iso) "100 Rue De Monthoux" else "Müllheimerstrasse 100"
            }
            countryInternalCode == COUNTRYCODE_DE -> "Kirchstraße 1"
            countryInternalCode == COUNTRYCODE_PL -> "Aleja 29 Listopada 1"
            countryInternalCode == COUNTRYCODE_VN -> ""
            countryInternalCode == COUNTRYCODE_LU -> "4 Boulevard Royal"
            countryInternalCode == COUNTRYCODE_PT -> "Avenida de Berna 1"
            countryInternalCode == COUNTRYCODE_BG -> {
                if (languageCode == LanguageEnum.BG.iso) "ул Иван Вазов 10" else "ul Ivan Vazov 10"
            }
            countryInternalCode == COUNTRYCODE_RO -> "Bd Unirii 30"
            else -> "NOT FOUND"
        }
    }

    companion object {
        @JvmField
        var ISOCODE_NL = "NL"

        @JvmField
        var ISOCODE_DE = "DE"

        @JvmField
        var ISOCODE_BE = "BE"

        @JvmField
        var ISOCODE_AT = "AT"

        @JvmField
        var ISOCODE_CH = "CH"

        @JvmField
        var ISOCODE_FR = "FR"

        @JvmField
        var ISOCODE_PL = "PL"

        @JvmField
        var ISOCODE_VN = "VN"

        @JvmField
        var ISOCODE_GB = "GB"

        @JvmField
        var ISOCODE_BG = "BG"

        @JvmField
        var ISOCODE_RO = "RO"

        @JvmField
        val ISOCODE_PT = "PT"

        @JvmField
        val ISOCODE_LU = "LU"
        /**
         * Internal country codes are numbers kept as strings and compared by string equality with
         * countryInternalCode.
         */
        @JvmField
        var COUNTRYCODE_NL = "1"
        @JvmField
        var COUNTRYCODE_DE = "2"
        @JvmField
        var COUNTRYCODE_BE = "3"
        @JvmField
        var COUNTRYCODE_UK = "4"
        @JvmField
        var COUNTRYCODE_AT = "5"
        @JvmField
        var COUNTRYCODE_CH = "6"
        @JvmField
        var COUNTRYCODE_FR = "8"
        @JvmField
        var COUNTRYCODE_PL = "180"
        @JvmField
        var COUNTRYCODE_VN = "239"
        @JvmField
        var COUNTRYCODE_BG = "45"
        @JvmField
        var COUNTRYCODE_RO = "184"
        @JvmField
        var COUNTRYCODE_PT = "181"
        @JvmField
        var COUNTRYCODE_LU = "10"

        /**
         * Built once when the companion object initializes, from the values the codes hold at that
         * moment, so reassigning a code later leaves the map unchanged. Keys are ISO codes and
         * values are internal codes: "GB" maps to "4" through COUNTRYCODE_UK. PT and LU have no
         * entry.
         */
        val COUNTRIES_MAP: HashMap<String, String> = hashMapOf(
            ISOCODE_NL to COUNTRYCODE_NL,
            ISOCODE_DE to COUNTRYCODE_DE,
            ISOCODE_BE to COUNTRYCODE_BE,
            ISOCODE_AT to COUNTRYCODE_AT,
            ISOCODE_CH to COUNTRYCODE_CH,
            ISOCODE_FR to COUNTRYCODE_FR,
            ISOCODE_PL to COUNTRYCODE_PL,
            ISOCODE_VN to COUNTRYCODE_VN,
            ISOCODE_GB to COUNTRYCODE_UK,
            ISOCODE_BG to COUNTRYCODE_BG,
            ISOCODE_RO to COUNTRYCODE_RO
        )
    }
}
