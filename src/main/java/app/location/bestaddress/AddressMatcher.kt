/*
 * Decides whether a saved address matches a recent search by testing several fields with accent-
 * and case-insensitive substring checks. matchesSearch reads the address number and city and the
 * search city and number through the passed selector objects, then chooses which search fields to
 * compare from the search type. Every field test goes through containsIgnoringAccents, which
 * strips diacritics from both sides with stripAccents before comparing.
 */
package app.location.bestaddress

import app.address3.AddressLineNumberSelector
import app.address3.AddressLineSelector
import app.address3.CountryRecentSearchFields
import app.address3.SearchQueryFields
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import java.text.Normalizer

/**
 * Checks whether this saved address matches [search] on city, first line, line number
 * and postcode. Only saved-address and Google Places searches can match.
 */
fun ConsumerAddress.matchesSearch(
    search: RecentSearch,
    addressLineNumberConfiguration: AddressLineNumberSelector,
    addressLineCityConfiguration: AddressLineSelector,
    searchCityConfiguration: SearchQueryFields,
    recentAddressLineNumberConfig: CountryRecentSearchFields
): Boolean {
    val addressLineNumber = addressLineNumberConfiguration.selector.invoke(this)
    val addressLineOne = line1
    val addressLineCity = addressLineCityConfiguration.selector.invoke(this)
    val searchCity = searchCityConfiguration.selector.invoke(search)
    val searchLineNumber = recentAddressLineNumberConfig.selector.invoke(search)

    // The address field is the haystack and the search field the needle, so an address city of
    // "Saint-Étienne" matches a search city of "etienne". The city result is computed once and
    // shared by both matching branches.
    val cityMatches = addressLineCity.containsIgnoringAccents(searchCity)

    return when (search.addressType) {
        // All four checks must pass. A null search line number becomes "", and since an empty
        // needle never matches, such a saved-address search can never match.
        AddressType.SAVED_ADDRESS -> cityMatches &&
            addressLineOne.containsIgnoringAccents(search.addressLine1) &&
            addressLineNumber.containsIgnoringAccents(searchLineNumber ?: "") &&
            zipCode.containsIgnoringAccents(search.postcode)
        AddressType.GOOGLE_PLACES -> cityMatches &&
            addressLineOne.containsIgnoringAccents(search.street) &&
            addressLineNumber.containsIgnoringAccents(search.streetNumberOrBuilding) &&
            zipCode.containsIgnoringAccents(search.postcode)
        // These search types never match, whatever the fields hold.
        AddressType.POSTCODE,
        AddressType.UNKNOWN -> false
    }
}

// Strips diacritics then does a case-insensitive contains check; an empty [other] never matches.
fun String?.containsIgnoringAccents(other: String): Boolean =
    other.isNotEmpty() && (this ?: "").stripAccents().contains(other.stripAccents(), ignoreCase = true)

fun String.stripAccents(): String {
    // NFD splits a letter such as "é" into "e" plus a separate combining accent, which the pattern
    // then removes, so "Café" becomes "Cafe".
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace(combiningMarksPattern, "")
}

// Coupled to Normalizer.Form.NFD above.
private val combiningMarksPattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
