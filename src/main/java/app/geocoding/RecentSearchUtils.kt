/*
 * Extension helpers turn a RecentSearch into display text and answer yes/no questions about it,
 * treating Double.MAX_VALUE coordinates and a zero delivery-address id as unset. formatForDisplay
 * dispatches on the address type: Google Places results use a country-specific string resource,
 * saved addresses go to RecentSearchFormat, and postcode searches show the postcode alone.
 */
package app.geocoding

import android.content.res.Resources
import app.address3.FirstLineResourceFormat
import app.address3.RecentSearchFormat
import config.CountryCode

/**
 * Extension functions for RecentSearch data class.
 */

/**
 * Formats the recent search for display, depending on its address type.
 */
fun RecentSearch.formatForDisplay(countryCode: CountryCode, resources: Resources): String {
    // The when has no else branch, so any new AddressType value must get a branch here before this
    // compiles.
    return when (addressType) {
        AddressType.GOOGLE_PLACES -> formatGooglePlacesAddress(this, countryCode, resources)
        AddressType.SAVED_ADDRESS -> formatSavedAddress(this, countryCode)
        AddressType.POSTCODE -> postcode
        AddressType.UNKNOWN -> ""
    }
}

/**
 * Zero is the constructor default, so it means no id was recorded.
 */
fun RecentSearch.hasLastUsedDeliveryAddressId(): Boolean {
    return lastUsedDeliveryAddressId != 0L
}

/**
 * Either coordinate at the MAX_VALUE default fails, and so does exactly (0.0, 0.0), e.g. (0.0,
 * 12.5) passes.
 */
fun RecentSearch.hasValidCoordinates(): Boolean {
    return !(latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE ||
        (latitude == 0.0 && longitude == 0.0))
}

/**
 * Both coordinates must be unset and every text field blank; type, tenant and ids are not checked.
 */
fun RecentSearch.isBlankLocation(): Boolean {
    return longitude == Double.MAX_VALUE && latitude == Double.MAX_VALUE &&
        street.isBlank() &&
        streetNumberOrBuilding.isBlank() &&
        city.isBlank() &&
        adminArea.isBlank() &&
        postcode.isBlank() &&
        addressLine1.isBlank() &&
        addressLine2.isBlank() &&
        addressLine3.isBlank() &&
        addressLine4.isBlank()
}

fun RecentSearch.isUnknownType(): Boolean {
    return addressType == AddressType.UNKNOWN
}

/**
 * POSTCODE and UNKNOWN both fall to GeocodeProvider.UNKNOWN.
 */
fun AddressType.toSearchSource(): GeocodeProvider = when (this) {
    AddressType.GOOGLE_PLACES -> GeocodeProvider.GOOGLE
    AddressType.SAVED_ADDRESS -> GeocodeProvider.SAVED_ADDRESS
    else -> GeocodeProvider.UNKNOWN
}

private fun formatGooglePlacesAddress(
    recentSearch: RecentSearch,
    countryCode: CountryCode,
    resources: Resources
): String {
    val firstLineResourceId = FirstLineResourceFormat(countryCode).get()
    // Without street details, fall back to postcode and city
    if (recentSearch.street.isEmpty() && recentSearch.streetNumberOrBuilding.isEmpty()) {
        // Empty parts are dropped before joining, e.g. postcode "" and city "Leeds" gives "Leeds",
        // and both empty gives "".
        return listOf(recentSearch.postcode, recentSearch.city)
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }
    // Arguments are passed as number, street, postcode; each country's resource string decides
    // which appear and in what order.
    return String.format(
        resources.getString(firstLineResourceId),
        recentSearch.streetNumberOrBuilding,
        recentSearch.street,
        recentSearch.postcode
    )
}

private fun formatSavedAddress(recentSearch: RecentSearch, countryCode: CountryCode): String {
    return RecentSearchFormat(countryCode, recentSearch).get()
}
