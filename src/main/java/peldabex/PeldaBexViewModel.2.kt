/*
 * Drives an address search screen: each public method launches its work in viewModelScope and
 * publishes results by replacing `state` with an updated copy. Typed text goes through
 * `searchInput`, which observeAddressInputText collects so that queries or cleared suggestions
 * follow from it. Recent searches and vague-address confirmations both check the item's country
 * against the current country and geolocation. On a match, or with geolocation off, they carry on
 * here. Otherwise they hand off to a country change or a confirmation dialog.
 */
package peldabex

import address.AddressDetailsHolder
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.Country
import config.CountryCode
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode
import app.geocoding.ForwardGeocodingRequest
import app.geocoding.RecentSearch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PeldaBexViewModel : ViewModel() {

    fun deleteRecentSearch(recentSearch: Pair<Int, RecentSearch>) {
        viewModelScope.launch {
            val (position, item) = recentSearch
            // The removal at `position` is handled before the repository delete and the list
            // refresh, so the item is dropped from the shown list before stored data changes.
            handleRecentSearchRemoval(position, item)
            recentSearchRepository.deleteRecentSearch(item)
            refreshRecentSearches()
        }
    }

    private fun observeAddressInputText() {
        viewModelScope.launch {
            // collectLatest cancels work still running for older text when newer text arrives.
            // Whitespace-only input such as "   " trims to empty and clears suggestions instead of
            // querying.
            searchInput.collectLatest { text ->
                if (text.trim().isNotEmpty()) {
                    saveRecentSearchesAndQuery(text)
                } else {
                    state = state.copy(geocodingSuggestions = EMPTY_SUGGESTIONS)
                }
            }
        }
    }

    fun onAddressSearchChanged(value: TextFieldValue) {
        viewModelScope.launch {
            val query = value.text.trim()
            state = state.copy(
                searchFieldValue = value,
                isUserSearching = value.text.isNotBlank(),
                hasSearchError = false,
                searchContent = DEFAULT_SEARCH_CONTENT
            )
            // The state is updated before emitting, so the field and the reset error flag are
            // already set when the collector starts on the query.
            searchInput.emit(query)
        }
    }

    fun onRecentSearchItemSelected(recentSearch: Pair<Int, RecentSearch>) {
        viewModelScope.launch {
            val (position, item) = recentSearch
            recentSearchRepository.saveRecentSearch(item)
            val countryCode = CountryCode.from(item.country)
            // The selection completes here when the item's country equals the selected one, or
            // when geolocation is off, whatever the country.
            if (
                countryCode == selectedCountryCode() ||
                !isGeolocationEnabled()
            ) {
                handleRecentSearchSelection(position, item)
                navigateAfterSelection()
            } else {
                addressLineCityConfiguration.select(position)
                // With a null country code the country is left as is, but the back-press flag is
                // still set.
                countryCode?.let {
                    countryMapper.changeCountry(it)
                }
                state = state.copy(isBackPressed = true)
            }
        }
    }

    fun onVagueAddressConfirmButtonClicked(savedAddress: AddressDetailsHolder?, label: String) {
        viewModelScope.launch {
            val properties = savedAddress?.properties
            val address = getSortedSavedAddresses(
                addressDetailsProperties = properties,
                geocodingResponse = state.geocodingResponse
            )
            val displayCountryCode = displayCountryUseCase
                .getDisplayCountry(Country.from(properties?.countryCode))
            // An unknown display country or disabled geolocation leads to a forward geocoding
            // request. Any other country stores that country and shows the dialog instead.
            if (displayCountryCode == DisplayCountryCode.UnknownDisplayCountry || !isGeolocationEnabled()) {
                state = state.copy(isLoading = true)
                // Newlines are removed without a space, so "1 Main St\nTown" becomes "1 Main
                // StTown".
                val fullAddress = label.trim().replace("\n", "")
                addressLineNumberConfiguration.clear()
                val details = address?.details
                val localGeocodingRequest = ForwardGeocodingRequest(
                    query = fullAddress,
                    adminArea = details?.adminArea ?: "",
                    locality = details?.city ?: "",
                    postalCode = details?.postcode ?: "",
                    addressLineOne = details?.street ?: "",
                    searchCity = true,
                    searchCityConfiguration = searchCityConfiguration(),
                    latLonEnabled = isGeolocationEnabled()
                )
                submitGeocodingRequest(
                    address = savedAddress,
                    localGeocodingRequest = localGeocodingRequest,
                    query = fullAddress
                )
                navigateAfterSelection()
            } else {
                // The address belongs to another country: ask the user before going on
                state = state.copy(displayCountryCode = displayCountryCode)
                onGlobalAddressDialogEvent(GlobalAddressDialogEvent.DialogState.DIALOG_SHOWN)
            }
        }
    }

    fun resolveDeviceLocation(userInitiated: Boolean) {
        viewModelScope.launch {
            // The checks run in order: a stored geocoding response is reused first, then a stored
            // query is searched again, and only then is the device asked for its location.
            if (userInitiated && state.geocodingResponse != null) {
                state = state.copy(isResolvingLocation = false)
                addressLineCityConfiguration.resetGeocoding()
                resolveGeocodingResponse(state.geocodingResponse!!)
                return@launch
            }
            if (userInitiated && state.query.isNotEmpty()) {
                onAddressSearchChanged(TextFieldValue(state.query))
                return@launch
            }
            if (userInitiated) {
                addressLineCityConfiguration.showPermissionRationale()
                state = state.copy(isResolvingLocation = true)
            } else {
                addressLineCityConfiguration.hideLocation()
            }
            // This is reached on every non-user call, and on user calls when there is neither a
            // stored response nor a stored query.
            requestDeviceLocation(userInitiated)
        }
    }
}
