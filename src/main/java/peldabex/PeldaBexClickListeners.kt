/*
 * Bundles sixteen callbacks, one per user action, into a single value that can be passed down
 * instead of separate parameters. Most take no arguments, while the two recent-search callbacks
 * receive an Int paired with the RecentSearch item.
 */
package peldabex

import address.search.AddressSuggestion
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import app.geocoding.GeocodingResponse
import app.geocoding.RecentSearch

/**
 * As a data class, equals and hashCode compare every lambda field, and lambdas are usually equal
 * only when they are the same instance.
 */
data class PeldaBexClickListeners(
    val onBackPressed: () -> Unit,
    val onAddressSuggestionSelected: (AddressSuggestion) -> Unit,
    val onRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    val onVagueAddressConfirmButtonClicked: () -> Unit,
    val onDeleteRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    val onTrailingIconClicked: () -> Unit,
    val onUseYourLocationClicked: () -> Unit,
    val onStaleDialogPrimaryButtonClick: () -> Unit,
    val onShowAllButtonClicked: () -> Unit,
    val onEditRecentSearchesClicked: () -> Unit,
    val onSavedAddressItemSelected: (ConsumerAddress) -> Unit,
    val onSimilarAddressSelected: (GeocodingResponse) -> Unit,
    val onSwitchToJECountryConfirmed: (CountryCode) -> Unit,
    val onSwitchToJECountryCancelled: () -> Unit,
    val onSwitchToNonJECountryConfirmed: (String) -> Unit,
    val onSwitchToNonJECountryCancelled: () -> Unit
)
