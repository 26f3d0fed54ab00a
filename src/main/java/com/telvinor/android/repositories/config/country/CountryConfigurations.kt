/*
 * Holds per-country rules as pure extension functions on code strings and on Country. Each Country
 * variant passes either its internal code or its ISO code to a String check. Together they decide
 * address entry (polygon, postcode, house number order, allowed characters), currency, time zone,
 * allergen mode and which state codes belong together.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.time.TimeUtils
import java.util.TimeZone

//------------------------- DOMAIN QUALIFIERS ------------------------

// Internal country codes where a delivery polygon is required to order
fun String.internalCountryCodeIsPolygonOnly(): Boolean = when (this) {
    "7",
    "8",
    "45",
    "169",
    "184"
    -> true
    else -> false
}

fun String.countryIsoCodeIsPolygonOnly(): Boolean = when (this) {
    "BG",
    "RO",
    "DK",
    "FR",
    "NO" -> true
    else -> false
}

fun String.countryIsoCodeHasPostcodeInput(): Boolean = when {
    // Among the polygon-only ISO codes, only DK and NO keep postcode input. "FR" gives false, and
    // "DE", which is not in the list, gives true.
    countryIsoCodeIsPolygonOnly() -> this == "DK" || this == "NO"
    else -> true
}

/**
 * Both the internal code and the ISO code must be in their polygon lists. A country that matches
 * only one of them is not polygon-only.
 */
fun Country.isPolygonOnly(): Boolean = countryInternalCode.internalCountryCodeIsPolygonOnly() && isoCode.countryIsoCodeIsPolygonOnly()

fun Country.hasPostcodeInput(): Boolean = isoCode.countryIsoCodeHasPostcodeInput()

fun Country.shouldShowDeliveryNotePlaceholder(): Boolean = isoCode == "FR"

fun Country.requiresHygieneRating(): Boolean = isoCode == "DK"

fun String.useReverseGeocode(): Boolean = when (this) {
    "1",
    "2",
    "3",
    "5",
    "6",
    "10",
    "181" -> true
    else -> false
}

fun Country.useReverseGeocode(): Boolean = countryInternalCode.useReverseGeocode()

fun String.useCoordinatesOnly(): Boolean = this == "180"
fun Country.useCoordinatesOnly(): Boolean = countryInternalCode.useCoordinatesOnly()

/**
 * Returns false for every code, so usesLocationTree is always false.
 */
fun String.internalCountryCodeUsesLocationTree(): Boolean = false

fun Country.usesLocationTree(): Boolean = countryInternalCode.internalCountryCodeUsesLocationTree()

fun String.internalCountryCodeHasHouseNumberInFront(): Boolean = this == "8"

fun String.countryIsoCodeHasHouseNumberInFront(): Boolean = this == "FR"

/**
 * The pattern only needs one letter anywhere in the text, so "12" fails and "Main 12" matches.
 * Only BG also accepts Cyrillic letters.
 */
fun String.getAddressRegexByIsoCode(): Regex = (
    if (this == "BG")
        ".*[A-Za-z\\u0400-\\u04FF]+.*" // Latin chars + Cyrillic chars
    else
        ".*[A-Za-z]+.*"
    ).toRegex()

fun Country.getAddressRegex(): Regex = isoCode.getAddressRegexByIsoCode()

fun Country.hasHouseNumberInFront(): Boolean = countryInternalCode.internalCountryCodeHasHouseNumberInFront()

fun String.countryCodeHasAmbiguousAddresses(): Boolean = this == "DE"

fun Country.hasAmbiguousAddresses(): Boolean = isoCode.countryCodeHasAmbiguousAddresses()

//------------------------- OPTION QUALIFIERS ------------------------

val Country.currencyCode: String get() = when (this.countryInternalCode) {
    "6" -> "CHF"

    "7" -> "DKK"

    "45" -> "BGN"

    "180" -> "PLN"

    "169" -> "NOK"

    "184" -> "RON"

    else -> "EUR"
}

/**
 * The zone is looked up from the ISO code, not the internal code.
 */
val Country.timeZone: TimeZone get() = TimeUtils.getTimeZone(this.isoCode)

val Country.showImpressumInMenuList: Boolean get() = countryInternalCode == "2"

val Country.additivesAllergensMode: AdditivesAllergensMode
    get() = when (isoCode) {
        "DE",
        "FR",
        "DK",
        "NO" -> AdditivesAllergensMode.ON_DEMAND
        else -> AdditivesAllergensMode.PREFETCHED
    }

val Country.usesServiceFee: Boolean get() = isoCode == "CH" || isoCode == "FR"

/**
 * Ignores the receiver and maps only the given code. "LI" becomes "CH", "MC" becomes "FR", and any
 * other code is returned unchanged.
 */
fun Country.getMacroState(isoCode: String): String {
    var stateCode = isoCode
    when (isoCode) {
        "LI" -> stateCode = "CH"
        "MC" -> stateCode = "FR"
    }
    return stateCode
}

/**
 * CH and FR also list the code that getMacroState maps to them, so every entry here maps back to
 * the country's own code.
 */
val Country.stateList: List<String>
    get() = when (isoCode) {
        "CH" -> listOf("CH", "LI")
        "FR" -> listOf("FR", "MC")
        else -> listOf(this.isoCode)
    }
