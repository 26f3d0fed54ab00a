/*
 * Holds, as one immutable value, all the address search state: typed query and building number,
 * autocomplete, geocoding, saved and recent results, errors, and flags for selection, geolocation,
 * loading and restart.
 */
package peldabex

import address.search.AddressSuggestion as Suggestion
import address.search.GetAddressDetailsResponse as AddressDetailsHolder
import androidx.compose.ui.text.input.TextFieldValue
import model.UIError
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase
import app.geocoding.GeocodingResponse
import app.geocoding.RecentSearch

/**
 * Every field has a default, so PeldaBexState() gives the starting value: empty text fields and
 * lists, null details and errors, list visibility Loading, isNotGettingSuggestions true and every
 * other flag false. All fields are val, so a changed state comes from copy(), and data-class
 * equals compares every field. Both TextFieldValue fields keep selection and composition along
 * with the text.
 */
data class PeldaBexState(
    val query: TextFieldValue = TextFieldValue(),
    val isUserSearching: Boolean = false,
    val formattedAddress: String = "",
    val buildingNumberOrName: TextFieldValue = TextFieldValue(),
    val addressDetails: AddressDetailsHolder? = null,
    val recentSearches: List<RecentSearch> = emptyList(),
    val isBackPressed: Boolean = false,
    val isAddressSelected: Boolean = false,
    val shouldShowStreetNameError: Boolean = false,
    val isNotGettingSuggestions: Boolean = true,
    val savedAddresses: List<ConsumerAddress> = emptyList(),
    val isSavedAddressesExpanded: Boolean = false,
    val peldaBexListVisibility: AutocompleteState = AutocompleteState.Loading,
    val isEditingRecentSearches: Boolean = false,
    val isLastSelectedItemSaved: Boolean = false,
    val isCollectionToggleSelected: Boolean = false,
    val geocodingSuggestions: List<GeocodingResponse> = emptyList(),
    val suggestions: List<Suggestion> = emptyList(),
    val shouldShowVagueAddressComponent: Boolean = false,
    val autocompleteError: UIError? = null,
    val displayCountryCode: GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode? = null,
    val isConfirmVagueAddressClicked: Boolean = false,
    val shouldRestartTheApp: Boolean = false,
    val getUserLocationError: Throwable? = null,
    val isResolvingLocation: Boolean = false,
    val geolocationEnabled: Boolean = false,
    val geocodedAddress: String = "",
    val geocodingResponse: GeocodingResponse? = null,
    val isGeolocationPreviewEnabled: Boolean = false,
    val areMobileServicesAvailable: Boolean = false,
    val isLoading: Boolean = false,
)
