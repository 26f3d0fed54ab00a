/*
 * Drives an address search screen. Typed text becomes debounced suggestion requests, and a picked
 * suggestion, saved address, recent search or device location is resolved into address details.
 * addressDetailChecker then decides whether the address is complete, vague, missing a street or in
 * another country. All screen data lives in one PeldaBexState held in a Compose MutableState, and
 * each change copies the current value and writes it back. A session token and the last known
 * location are kept between calls and passed to the suggestion and details use cases. Selections
 * end by saving a recent search and setting isAddressSelected, while a country switch ends by
 * setting shouldRestartTheApp.
 */
package peldabex

import javax.inject.Inject

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import app.addressautocomplete.model.AddressAutocompleteError as ApiError
import model.UIError as ErrorState
import addresserror.toApiErrorState
import address.search.GetAddressDetailsResponse as AddressDetailsHolder
import address.search.Properties as AddressDetailsProperties
import address.search.AddressSuggestion
import addressautocomplete.usecase.GetAddressSuggestionsUseCase
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase
import app.userlocation.AndroidLocationWrapper
import auth.AuthStateProvider
import config.CountryCode
import dalvetro.CountryMapper
import peldabex.composable.toUkCountryCode
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase
import app.feature.LocationGeolocationPreviewFeature
import app.feature.GlobalAddressSearchFeature as LocationGlobalAddressSearchFeature
import app.feature.SkipSuggestionsListFeature
import location.geocode.GeocodeResult
import location.geocode.GeocodeWithCountryUseCase
import location.geocode.ReverseGeocodeAddressUseCase
import geocodingerror.toGeocodingErrorState
import app.geocoding.ForwardGeocodingRequest
import app.geocoding.GeocodingResponse
import app.geocoding.RecentSearch
import app.addresssearch.tracking.AddressSearchTracker
import app.addresssearch.tracking.LocationTracker
import app.platform.ServiceAvailabilityChecker
import app.result.Result
import app.location.permission.GetLastKnownLocationUseCase
import app.location.permission.GetUserLocationUseCase

/**
 * The init block starts several coroutines in viewModelScope, so they are cancelled when the view
 * model is cleared. debounce on the input flow needs the FlowPreview opt-in declared here.
 */
@OptIn(FlowPreview::class)
class PeldaBexViewModel @Inject constructor(
    val countryCode: CountryCode,
    private val locationEventTracker: AddressSearchTracker,
    private val recentSearchUseCaseController: PeldaBexRecentSearchUseCaseController,
    private val getAddressSuggestionsByTextUseCase: GetAddressSuggestionsUseCase,
    private val authStateProvider: AuthStateProvider,
    private val getDetailsAndGeocodeUseCase: GetDetailsAndGeocodeUseCase,
    private val addressDetailChecker: AddressDetailChecker,
    private val locationGlobalAddressSearchFeature: LocationGlobalAddressSearchFeature,
    private val getLastKnownLocationUseCase: GetLastKnownLocationUseCase,
    private val forwardGeocodeAddressAndStreetNumberUseCase: GeocodeWithCountryUseCase,
    private val getDisplayCountryFromCountryCodeUseCase: GetDisplayCountryFromCountryCodeUseCase,
    private val switchCountryUseCase: CountryMapper,
    private val handleSavedAddressSelectedUseCase: HandleSavedAddressSelectedUseCase,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val reverseGeocodeAddressUseCase: ReverseGeocodeAddressUseCase,
    private val locationGeolocationPreviewFeature: LocationGeolocationPreviewFeature,
    private val locationSkipSuggestionsListFeature: SkipSuggestionsListFeature,
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val locationSnowplowTracker: LocationTracker
) : ViewModel() {

    // Location bias for suggestions, details and forward geocoding. It stays null until the
    // coroutine started by setLastKnownLastLocation finishes, and calls made before that send no
    // bias.
    private var lastLocation: Location? = null
    // Session value passed to the suggestion and details calls. It starts empty, is replaced by
    // the session returned with each successful suggestion response, and is reset to empty by
    // clearQuery.
    private var sessionToken = ""

    // Because this is Compose state, composables that read getState() during composition recompose
    // when updateState writes a new value.
    private val state: MutableState<PeldaBexState> = mutableStateOf(PeldaBexState())
    private val uiState: PeldaBexState get() = state.value

    // Callers build the new value from uiState.copy, so two updates in a row each keep the other's
    // fields. Writing a copy taken earlier would undo any update made in between.
    private fun updateState(newState: PeldaBexState) {
        state.value = newState
    }

    // This flow has no replay and no buffer, so emit waits for the collector started in
    // observeAddressInputText. A value emitted while no collector is subscribed is dropped.
    private val addressInputText = MutableSharedFlow<String>()

    // The calls run in this order: tracking, the background preview lookup, the service flag, the
    // saved and recent lists, the input collector and the last location. Most of them launch
    // coroutines, so their state writes can land in a different order than the calls.
    init {
        trackScreenOpened()
        geolocationPreviewFlow()
        initializeState()
        getSavedAddresses()
        observeAddressInputText()
        setLastKnownLastLocation()
    }

    // The flag is true when either service check passes. It is computed once here and not
    // refreshed later.
    private fun initializeState() {
        updateState(
            uiState.copy(
                areMobileServicesAvailable = mobileServicesChecker.isGoogleAvailable() || mobileServicesChecker.isHuaweiOnly()
            )
        )
    }

    // Only text that stays unchanged for 300 ms reaches a request, so typing "lo" and then "lon"
    // 100 ms later sends just "lon". collectLatest cancels a request still running when a newer
    // debounced query arrives, so an older result cannot overwrite a newer one.
    private fun observeAddressInputText(): Job {
        return viewModelScope.launch {
            addressInputText
                .debounce(300L)
                .collectLatest { query ->
                    getSuggestionsByText(query)
                }
        }
    }

    // The full field value is stored at once so the text field shows every keystroke, while only
    // the text goes to the debounced flow. isUserSearching is false for blank text such as "" or "
    // ".
    fun setAddressInput(value: TextFieldValue) {
        viewModelScope.launch {
            updateState(uiState.copy(query = value, isUserSearching = value.text.isNotBlank()))
            addressInputText.emit(value.text)
        }
    }

    // The list is Empty only when both recent searches and saved addresses are empty. One saved
    // address and no recent searches gives Ready.
    private fun updateListVisibility() {
        val isEmpty = uiState.recentSearches.isEmpty() && uiState.savedAddresses.isEmpty()
        updateState(uiState.copy(peldaBexListVisibility = if (isEmpty) AutocompleteState.Empty else AutocompleteState.Ready))
    }

    // For a signed-in user the saved addresses are loaded first, because getRecentSearches filters
    // recent searches against uiState.savedAddresses. A signed-out user gets recent searches
    // filtered against the default saved list.
    private fun getSavedAddresses() {
        viewModelScope.launch {
            if (authStateProvider.isLoggedIn()) {
                recentSearchUseCaseController.getSortedSavedAddresses().let { response ->
                    val addresses = response.savedAddresses
                    val isLastAddressSelectedSaved = response.isLastSelectedItemSaved
                    updateState(uiState.copy(savedAddresses = addresses, isLastSelectedItemSaved = isLastAddressSelectedSaved))
                }
                getRecentSearchesAndUpdateListState()
            } else {
                getRecentSearchesAndUpdateListState()
            }
        }
    }

    // Visibility must be computed after the recent searches are stored, since it reads both lists
    // from the state.
    private suspend fun getRecentSearchesAndUpdateListState() {
        getRecentSearches()
        updateListVisibility()
    }

    // The controller receives the current saved addresses, and the list it returns replaces
    // recentSearches wholesale.
    private suspend fun getRecentSearches() {
        updateState(
            uiState.copy(
                recentSearches = recentSearchUseCaseController.getFilteredRecentSearches(uiState.savedAddresses)
            )
        )
    }

    // The feature is queried anew on each request rather than cached here.
    private fun isGlobalSearchEnabled() : Boolean {
        return locationGlobalAddressSearchFeature.isEnabled()
    }

    // This reads locationSkipSuggestionsListFeature, not the global search feature.
    // reverseGeocodeAddress combines it with the preview flag.
    private fun isGlobalSearchEnabledForPreview() : Boolean {
        return locationSkipSuggestionsListFeature.isEnabled()
    }

    // Uses the given location, or asks the use case for the last one when none is given. The
    // assignment runs in a launched coroutine, so a caller that continues at once may still read
    // the previous lastLocation.
    private fun setLastKnownLastLocation(lastLocation: Location? = null) {
        viewModelScope.launch {
            this@PeldaBexViewModel.lastLocation = lastLocation ?: getLastKnownLocationUseCase.getLastLocation()
        }
    }

    // A null query is sent as an empty string. isNotGettingSuggestions is false while the request
    // runs and is set back to true on both outcomes.
    internal suspend fun getSuggestionsByText(query: String?) {
        updateState(uiState.copy(isNotGettingSuggestions = false))
        when (val result = getAddressSuggestionsByTextUseCase(
            query = query.orEmpty(),
            session = sessionToken,
            isGlobalSearch = isGlobalSearchEnabled(),
            locationBias = lastLocation
        )) {
            is Result.Error -> {
                // failed to get suggestions
                handleApiError(result.value)
                // isNotGettingSuggestions is set back to true on failure as well, so it does not stay
                // false after the error.
                updateState(uiState.copy(isNotGettingSuggestions = true))
            }
            is Result.Success -> {
                val suggestionsResponse = result.value
                val suggestions = suggestionsResponse.suggestions
                // An empty suggestion list is treated as a result, not a failure. It is tracked as
                // no results and shown as ErrorState.NoResults, while isNotGettingSuggestions is still
                // set to true.
                if (suggestions.isEmpty()) {
                    locationEventTracker.trackErrorNoSuggestions()
                }
                updateState(
                    uiState.copy(
                        isNotGettingSuggestions = true,
                        suggestions = suggestions,
                        autocompleteError = if (suggestions.isEmpty()) ErrorState.NoResults else null
                    )
                )
                // The response session is stored only on success. The next request and a later
                // details call reuse it until clearQuery empties it.
                sessionToken = suggestionsResponse.session
            }
        }
    }

    fun onCollectionToggleSelected(isCollectionToggleSelected: Boolean) {
        updateState(uiState.copy(isCollectionToggleSelected = isCollectionToggleSelected))
    }

    // Called once from init, so each view model instance reports one screen open to each tracker.
    private fun trackScreenOpened() {
        locationEventTracker.trackStart()
        locationSnowplowTracker.reportPostcode()
    }

    // When the vague address component is visible, back closes it: the component is hidden, the
    // session is reset and suggestions are fetched again for the current query text. Only when no
    // such component is shown does back count as a cancel and set isBackPressed for the screen to
    // act on.
    fun onBackPressed() {
        if (uiState.shouldShowVagueAddressComponent) {
            updateState(uiState.copy(shouldShowVagueAddressComponent = false))
            clearQuery()
            locationSnowplowTracker.reportGeolocation()
            viewModelScope.launch {
                getSuggestionsByText(query = uiState.query.text)
            }
        } else {
            locationEventTracker.trackCancel()
            locationSnowplowTracker.reportRequestMissingComponents()
            updateState(uiState.copy(isBackPressed = true))
        }
    }

    // Clears only the user-location error; autocompleteError is left as it is.
    fun resetError() {
        updateState(uiState.copy(getUserLocationError = null))
    }

    fun toggleExpanded() {
        updateState(uiState.copy(isEditingRecentSearches = !uiState.isEditingRecentSearches))
    }

    // The chosen similar address is treated as a reverse result. checkAddressDetails runs with
    // isReverse true, and the response is passed along for saving.
    fun onSimilarAddressSelected(geocodingResponse: GeocodingResponse): Job {
        return viewModelScope.launch {
            locationEventTracker.trackInternalBraneNexConfirmed()
            checkResponseAsReverse(geocodingResponse)
        }
    }

    // The position is the item's index as given by the caller and is used only for tracking. A
    // recent search needs no new lookup, so it is saved and the selection completes.
    fun onRecentSearchSelected(recentSearchWithPosition: Pair<Int, RecentSearch>): Job {
        return viewModelScope.launch {
            val (position, recentSearch) = recentSearchWithPosition
            trackRecentSearchSelected(position, recentSearch)
            // Saved again, so the picked search becomes the latest one the caller reads.
            recentSearchUseCaseController.saveRecentSearch(recentSearch)
            onSelectionCompleted()
        }
    }

    // Approximate recent searches are tracked under their own event with the same position. The
    // delete tracking below follows the same split.
    private fun trackRecentSearchSelected(position: Int, recentSearch: RecentSearch) {
        when {
            recentSearch.isApproximate -> locationEventTracker.trackClickRecentAddressApproximate(position)
            else -> locationEventTracker.trackClickRecentAddress(position)
        }
    }

    private fun trackRecentSearchDeleted(position: Int, recentSearch: RecentSearch) {
        when {
            recentSearch.isApproximate -> locationEventTracker.trackDeleteRecentAddressApproximate(position)
            else -> locationEventTracker.trackDeleteRecentAddress(position)
        }
    }

    // The use case receives the last location as bias. On error the geocoding error becomes
    // autocompleteError and isAddressSelected stays unchanged; on success the selection completes.
    fun onSavedAddressItemSelected(consumerAddress: ConsumerAddress): Job {
        return viewModelScope.launch {
            when (val geocodeResult =
                handleSavedAddressSelectedUseCase(consumerAddress = consumerAddress, locationBias = lastLocation)) {
                is GeocodeResult.Error -> {
                    updateState(uiState.copy(autocompleteError = geocodeResult.geocodingError.toGeocodingErrorState()))
                }

                GeocodeResult.Success -> {
                    onSelectionCompleted()
                }
            }
        }
    }

    // This is the common end of every successful selection. Setting isAddressSelected is the
    // signal the screen reads to finish.
    private fun onSelectionCompleted() {
        locationSnowplowTracker.reportAddressSelected()
        updateState(uiState.copy(isAddressSelected = true))
    }

    // Routes dialog events by the kind of displayCountryCode in state. When it is null or another
    // kind, the event is not tracked, so callers must call this before clearing
    // displayCountryCode.
    fun onGlobalAddressDialogEvent(globalAddressDialogEvent: GlobalAddressDialogEvent) {
        when (getState().displayCountryCode) {
            is GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode.External -> {
                handleGlobalDialogEvent(globalAddressDialogEvent)
            }
            is GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode.Internal -> {
                handleInternalDialogEvent(globalAddressDialogEvent)
            }
            else -> {}
        }
    }

    // The item is removed through the controller; recentSearches in state is not reloaded here.
    fun deleteRecentSearch(recentSearchWithPosition: Pair<Int, RecentSearch>): Job {
        return viewModelScope.launch {
            val (position, recentSearch) = recentSearchWithPosition
            trackRecentSearchDeleted(position, recentSearch)
            recentSearchUseCaseController.deleteRecentSearch(recentSearch)
        }
    }

    // Flips the expanded flag and tracks the direction taken. Expanded becomes collapsed with a
    // show-less event, and collapsed becomes expanded with a show-all event.
    fun toggleSavedAddresses() {
        if (uiState.isSavedAddressesExpanded) {
            updateState(uiState.copy(isSavedAddressesExpanded = false))
            locationEventTracker.trackClickShowLessSavedAddresses()
        } else {
            updateState(uiState.copy(isSavedAddressesExpanded = true))
            locationEventTracker.trackClickShowAllSavedAddresses()
        }
    }

    // The cancel event is sent while displayCountryCode still holds the dialog's country, and only
    // then is the code cleared. The current query is then emitted again, so suggestions refresh
    // after the debounce.
    fun onDialogDismissed() {
        onGlobalAddressDialogEvent(GlobalAddressDialogEvent.DIALOG_CANCELLED)
        updateState(uiState.copy(displayCountryCode = null))
        setAddressInput(uiState.query)
    }

    // Only the suggestion's id and description are passed on.
    fun onAddressSuggestionSelected(addressSuggestion: AddressSuggestion): Job {
        return viewModelScope.launch {
            getDetailsAndGeocode(
                addressId = addressSuggestion.id,
                description = addressSuggestion.description,
            )
        }
    }

    // A null id or description becomes an empty string, and the current session and last location
    // go with the request. A single result is stored and checked at once. Several results are
    // stored as geocodingSuggestions for the user to choose from, and the session is reset. An
    // error resets the session and goes to handleApiError.
    internal suspend fun getDetailsAndGeocode(addressId: String?, description: String?) {
        when (val detailsAndGeocode = getDetailsAndGeocodeUseCase(
            id = addressId.orEmpty(),
            addressLines = description.orEmpty(),
            session = sessionToken,
            location = lastLocation
        )) {
            is GetDetailsAndGeocodeUseCase.DetailsResult.SingleSuggestion -> {
                // The building number field is seeded from the details, and the stored details get
                // a normalised country code. Both must be in state before checkAddressDetails
                // reads them.
                val addressDetails = detailsAndGeocode.addressDetails
                updateState(
                    uiState.copy(
                        buildingNumberOrName = addressDetails.toTextValue(),
                        addressDetails = normalizeAddressDetails(addressDetails),
                    )
                )
                checkAddressDetails(properties = addressDetails.properties)
            }
            is GetDetailsAndGeocodeUseCase.DetailsResult.MultiSuggestion -> {
                // Tracks how many candidate addresses are offered, for example 3 for a list of
                // three.
                locationEventTracker.trackDisplayDidYouMean(detailsAndGeocode.geocodingSuggestions.size)
                val addressDetails = detailsAndGeocode.addressDetails
                updateState(
                    uiState.copy(
                        buildingNumberOrName = addressDetails.toTextValue(),
                        addressDetails = normalizeAddressDetails(addressDetails),
                        geocodingSuggestions = detailsAndGeocode.geocodingSuggestions
                    )
                )
                clearQuery()
            }
            is GetDetailsAndGeocodeUseCase.DetailsResult.AutocompleteError -> {
                clearQuery()
                handleApiError(detailsAndGeocode.addressAutocompleteError)
            }
        }
    }

    // Forward geocodes a typed building number or name against the street, city, postcode and area
    // from the request, and saves a recent search whatever the outcome. The country comes from the
    // details' country code through CountryCode.fromIsoCode. isLoading is set to false after both
    // branches.
    internal suspend fun forwardGeocodeAddress(
        addressDetails: AddressDetailsHolder?,
        forwardGeocodingRequest: ForwardGeocodingRequest,
        buildingNumberOrName: String?
    ) {
        val addressDetailsProperties = addressDetails?.properties
        when (val result = forwardGeocodeAddressAndStreetNumberUseCase.geocode(
            request = forwardGeocodingRequest,
            globalCountryCode = CountryCode.fromIsoCode(addressDetailsProperties?.countryCode)
        )) {
            is Result.Error -> {
                // On failure the address is still saved, with no geocoding response and the
                // entered text, or an empty string if that text is null.
                recentSearchUseCaseController.saveAddressAsRecentSearch(
                    addressDetails = addressDetails,
                    geocodingResponse = null,
                    buildingNumberOrNameEntered = buildingNumberOrName.orEmpty(),
                    isGlobalAddressEnabled = isGlobalSearchEnabled()
                )
            }
            is Result.Success -> {
                val geocodingResponse = result.value
                recentSearchUseCaseController.saveAddressAsRecentSearch(
                    addressDetails = addressDetails,
                    geocodingResponse = geocodingResponse,
                    buildingNumberOrNameEntered = buildingNumberOrName.orEmpty(),
                    isGlobalAddressEnabled = isGlobalSearchEnabled()
                )
            }
        }
        updateState(
            uiState.copy(
                isLoading = false
            )
        )
    }

    // Asks addressDetailChecker to classify the address against the current state, then applies
    // the result. The global, street-missing and vague branches clear the suggestions list and
    // reset the session. The selected and already-validated branches save a recent search and
    // complete the selection. Results of any other kind change nothing.
    internal suspend fun checkAddressDetails(
        properties: AddressDetailsProperties?,
        response: GeocodingResponse? = null,
        isReverse: Boolean = false
    ) {
        when (val addressState = addressDetailChecker.checkAddress(
            properties,
            getState(),
            isReverse
        )) {
            is AddressStateResult.GlobalAddressStateResult -> {
                // displayCountryCode is written before the shown event is sent, because
                // onGlobalAddressDialogEvent chooses its tracker call from that field.
                updateState(
                    uiState.copy(
                        formattedAddress = addressState.formattedAddress,
                        isAddressSelected = false,
                        suggestions = EMPTY_SUGGESTIONS,
                        displayCountryCode = addressState.displayCountryCode,
                    )
                )
                onGlobalAddressDialogEvent(GlobalAddressDialogEvent.DIALOG_SHOWN)
                clearQuery()
            }
            is AddressStateResult.StreetMissingStateResult -> {
                if (isReverse) {
                    // For a reverse result, the formatted address goes into the search field. This
                    // also emits it to the debounced flow and starts a new suggestion search.
                    setAddressInput(TextFieldValue(addressState.formattedAddress))
                    locationEventTracker.trackReverseMissingStreet()
                    updateState(uiState.copy(suggestions = EMPTY_SUGGESTIONS))
                } else {
                    // For a forward result, the street name error is shown instead and the search
                    // field is left alone.
                    updateState(
                        uiState.copy(
                            formattedAddress = addressState.formattedAddress,
                            isAddressSelected = false,
                            shouldShowStreetNameError = true,
                            suggestions = EMPTY_SUGGESTIONS,
                        )
                    )
                }
                clearQuery()
            }
            is AddressStateResult.VagueAddressStateResult -> {
                // The vague component stays until onBackPressed closes it or a country switch
                // handles it.
                updateState(
                    uiState.copy(
                        formattedAddress = addressState.formattedAddress,
                        isAddressSelected = false,
                        suggestions = EMPTY_SUGGESTIONS,
                        shouldShowVagueAddressComponent = true
                    )
                )
                clearQuery()
                locationSnowplowTracker.reportBackgroundGeolocation()
            }
            is AddressStateResult.SelectedAddressStateResult -> {
                // Saves with the details and building text that getDetailsAndGeocode already
                // stored in state, together with the response passed in. That response is null
                // when the caller gave none.
                recentSearchUseCaseController.saveAddressAsRecentSearch(
                    addressDetails = getState().addressDetails,
                    geocodingResponse = response,
                    buildingNumberOrNameEntered = getState().buildingNumberOrName.text,
                    isGlobalAddressEnabled = isGlobalSearchEnabled()
                )
                updateState(
                    uiState.copy(
                        formattedAddress = addressState.formattedAddress,
                    )
                )
                onSelectionCompleted()
            }
            is AddressStateResult.AlreadyValidatedAddressStateResult -> {
                // No building text is passed here, and the checker's approximate flag is stored
                // with the search.
                recentSearchUseCaseController.saveAddressAsRecentSearch(
                    addressDetails = getState().addressDetails,
                    geocodingResponse = response,
                    isApproximate = addressState.isApproximate,
                    isGlobalAddressEnabled = isGlobalSearchEnabled()
                )
                onSelectionCompleted()
            }
            else -> { /* Do nothing */ }
        }
    }

    // Prefers the details properties. Only when they are null is the address of the geocoding
    // response used, and both null gives null.
    fun buildDetailsResult(
        detailsResponseProperties: AddressDetailsProperties?,
        geocodingResponse: GeocodingResponse?,
    ): AddressDetailsProperties? {
        return when {
            detailsResponseProperties != null -> detailsResponseProperties
            else -> geocodingResponse?.properties?.address
        }
    }

    // Defaults to a user-initiated lookup; the background preview passes false.
    fun requestUserLocation(userInitiated: Boolean = true): Job {
        return viewModelScope.launch {
            reverseGeocodeUserLocation(userInitiated)
        }
    }

    // User-initiated failures are tracked and stored in getUserLocationError for the screen, while
    // background failures are only tracked. In both cases isResolvingLocation is cleared.
    private suspend fun reverseGeocodeUserLocation(userInitiated: Boolean) {
        when (val result = getUserLocationUseCase()) {
            is Result.Error -> {
                updateState(uiState.copy(isResolvingLocation = false))

                if (userInitiated) {
                    locationEventTracker.trackGeolocateError()
                    updateState(uiState.copy(getUserLocationError = result.value))
                } else {
                    locationEventTracker.trackGeolocationBackground()
                }
            }
            is Result.Success -> {
                val location = result.value
                // The fresh location becomes the bias for later requests. Reverse geocoding does
                // not wait for that assignment and uses the location directly.
                setLastKnownLastLocation(location)
                if (userInitiated) {
                    val geolocationPreviewEnabled = uiState.isGeolocationPreviewEnabled

                    reverseGeocodeAddress(location = location, userInitiated = true, isGeolocationPreviewEnabled = geolocationPreviewEnabled)
                } else {
                    // A background lookup goes on to reverse geocoding only when the preview is
                    // enabled. Otherwise the location is kept only as bias, and
                    // isResolvingLocation is not touched on this path.
                    if (uiState.isGeolocationPreviewEnabled) {
                        reverseGeocodeAddress(location = location, userInitiated = false, isGeolocationPreviewEnabled = true)
                    }
                }
            }
        }
    }

    /**
     *  Use Geocoding Reverse API to convert the latitude and longitude into a postal address.
     */
    internal suspend fun reverseGeocodeAddress(
        location: Location,
        userInitiated: Boolean,
        isGeolocationPreviewEnabled: Boolean
    ) {
        // Reverse geocodes the location, passing whether the user asked for it, and clears
        // isResolvingLocation on both outcomes.
        when (val geocodingResponseResult = reverseGeocodeAddressUseCase.reverseGeocode(location, userInitiated)) {
            is Result.Error -> {
                // Errors from background lookups are not shown. Only a user-initiated lookup sets
                // the error; the loading view is hidden either way.
                updateState(uiState.copy(isResolvingLocation = false))
                if (userInitiated) {
                    updateState(
                        uiState.copy(
                            autocompleteError = geocodingResponseResult.value.toGeocodingErrorState(),
                            isResolvingLocation = false
                        )
                    )
                }
            }
            is Result.Success -> {
                val geocodingResponse = geocodingResponseResult.value
                updateState(uiState.copy(isResolvingLocation = false))

                // Both the preview flag and the skip-suggestions feature must be on. With preview
                // on and skip off, a user-initiated lookup only fills the search field.
                val isGlobalSearchFlow = isGeolocationPreviewEnabled && isGlobalSearchEnabledForPreview()
                // The value is empty when the address or its structured line is absent, so the
                // search field or preview gets "" rather than null.
                val streetNo = geocodingResponse.properties.address?.structuredAddress?.streetNumberOrBuilding ?: ""

                when {
                    userInitiated -> {
                        // With the flow on, the response is checked directly as a reverse address
                        // instead of going through suggestions. Otherwise the street number is put
                        // into the search field and the debounced search runs.
                        if (isGlobalSearchFlow) {
                            locationEventTracker.trackGeolocate()
                            checkResponseAsReverse(geocodingResponse)
                        } else {
                            setAddressInput(TextFieldValue(streetNo))
                        }
                    }
                    // Without user action the result is only kept for the preview
                    else -> {
                        // The full response is kept only in the global flow, where
                        // onConfirmCountrySwitchingSelected can later fall back to its address.
                        updateState(
                            if (isGlobalSearchFlow) {
                                uiState.copy(
                                    geocodedAddress = streetNo,
                                    geocodingResponse = geocodingResponse
                                )
                            } else {
                                uiState.copy(geocodedAddress = streetNo)
                            }
                        )
                    }
                }
            }
        }
    }

    // The response's own address is checked, with the response kept for saving and isReverse set.
    private suspend fun checkResponseAsReverse(response: GeocodingResponse) {
        checkAddressDetails(response.properties.address, response, true)
    }

    // Used when displayCountryCode is External; each event maps to one tracking call.
    private fun handleGlobalDialogEvent(globalAddressDialogEvent: GlobalAddressDialogEvent) {
        when (globalAddressDialogEvent) {
            GlobalAddressDialogEvent.DIALOG_SHOWN -> locationEventTracker.trackExternalDialogShown()
            GlobalAddressDialogEvent.DIALOG_CANCELLED -> locationEventTracker.trackExternalCountryNavigateCancelled()
        }
    }

    // The same mapping for an Internal displayCountryCode, using the internal tracking calls.
    private fun handleInternalDialogEvent(globalAddressDialogEvent: GlobalAddressDialogEvent) {
        when (globalAddressDialogEvent) {
            GlobalAddressDialogEvent.DIALOG_SHOWN -> locationEventTracker.trackInternalDialogShown()
            GlobalAddressDialogEvent.DIALOG_CANCELLED -> locationEventTracker.trackInternalBraneNexCancelled()
        }
    }

    // Closes the country dialog and saves the chosen address, then switches country and asks for a
    // restart. The save finishes before switchCountryUseCase runs and before shouldRestartTheApp
    // is set.
    fun onConfirmCountrySwitchingSelected(countryCode: CountryCode) {
        viewModelScope.launch {
            updateState(
                uiState.copy(
                    displayCountryCode = null,
                )
            )
            // With the vague component shown, the address is forward geocoded using the entered
            // building text and noPostcodeFilter set to true. isLoading is set here and cleared by
            // forwardGeocodeAddress.
            if (uiState.shouldShowVagueAddressComponent) {
                updateState(uiState.copy(isLoading = true))
                // Details from the autocomplete path are preferred, and the stored reverse
                // geocoding response is the fallback. With neither, each address field of the
                // request becomes an empty string.
                val addressDetailsProperties =
                    uiState.addressDetails?.properties ?: uiState.geocodingResponse?.properties?.address
                val addressLine = addressDetailsProperties?.structuredAddress

                forwardGeocodeAddress(
                    addressDetails = uiState.addressDetails,
                    forwardGeocodingRequest = ForwardGeocodingRequest(
                        streetNumberOrBuilding = uiState.buildingNumberOrName.text,
                        street = addressLine?.street ?: "",
                        city = addressLine?.city ?: "",
                        postcode = addressLine?.postcode ?: "",
                        adminArea = addressLine?.adminArea ?: "",
                        noPostcodeFilter = true,
                        locationBias = lastLocation,
                        isGlobalSearch = isGlobalSearchEnabled()
                    ),
                    buildingNumberOrName = uiState.buildingNumberOrName.text
                )

            } else {
                // Otherwise the stored details and geocoding response are saved as they are,
                // without a new lookup.
                recentSearchUseCaseController.saveAddressAsRecentSearch(
                    addressDetails = uiState.addressDetails,
                    geocodingResponse = uiState.geocodingResponse,
                    buildingNumberOrNameEntered = uiState.buildingNumberOrName.text,
                    isGlobalAddressEnabled = isGlobalSearchEnabled()
                )
            }
            locationEventTracker.trackExternalCountryNavigateConfirmed()
            switchCountryUseCase(countryCode)
            updateState(uiState.copy(shouldRestartTheApp = true))
        }
    }

    // Empties the field and the candidate list and clears displayCountryCode. Suggestions and the
    // session token are left as they are, and nothing is emitted to the input flow.
    fun onQueryCleared() {
        updateState(
            uiState.copy(
                query = TextFieldValue(""),
                isUserSearching = false,
                geocodingSuggestions = EMPTY_GEOCODING_RESPONSES,
                displayCountryCode = null
            )
        )
        locationSnowplowTracker.reportQueryCleared()
    }

    // Builds the request from the details' structured address with noPostcodeFilter set to false,
    // unlike the vague-address path. The selection completes after forwardGeocodeAddress returns,
    // whether geocoding succeeded or not, because that method saves in both cases and returns no
    // result.
    fun onBuildingNumberConfirmed(detailsResponse: AddressDetailsHolder?, buildingNumberOrName: String): Job {
        return viewModelScope.launch {
            val addressLine = detailsResponse?.properties?.structuredAddress
            forwardGeocodeAddress(
                addressDetails = detailsResponse,
                forwardGeocodingRequest = ForwardGeocodingRequest(
                    streetNumberOrBuilding = buildingNumberOrName,
                    street = addressLine?.street ?: "",
                    city = addressLine?.city ?: "",
                    postcode = addressLine?.postcode ?: "",
                    adminArea = addressLine?.adminArea ?: "",
                    noPostcodeFilter = false,
                    locationBias = lastLocation,
                    isGlobalSearch = isGlobalSearchEnabled()
                ),
                buildingNumberOrName = buildingNumberOrName
            )
            onSelectionCompleted()
        }
    }

    // Only the field value changes; nothing is searched or saved until onBuildingNumberConfirmed.
    fun onBuildingNumberChanged(buildingNumber: TextFieldValue) {
        updateState(uiState.copy(buildingNumberOrName = buildingNumber))
    }

    // Reading through this getter inside composition subscribes the caller to the Compose state,
    // so later writes trigger recomposition.
    fun getState(): PeldaBexState {
        return uiState
    }

    // Resets only the session token, so the next suggestion request starts a new session; the
    // query text and suggestions are not touched.
    private fun clearQuery() {
        sessionToken = ""
    }

    // Runs only with fine location permission, and without it the preview flag keeps its default.
    // isResolvingLocation is set before the background request so the screen can show a loading
    // view. The request's outcome clears it on the paths that reach reverse geocoding or fail.
    fun geolocationPreviewFlow() {
        viewModelScope.launch {
            val hasLocationPermission = androidLocationWrapper.hasFineLocationPermission()
            if (hasLocationPermission) {
                val isEnabled = locationGeolocationPreviewFeature.isEnabled()
                updateState(uiState.copy(isGeolocationPreviewEnabled = isEnabled))
                if (isEnabled) {
                    updateState(uiState.copy(isResolvingLocation = true))
                    requestUserLocation(userInitiated = false)
                }
            }
        }
    }

    // Every error clears the suggestions and sets autocompleteError from the mapped error.
    // NotFound is tracked as no suggestions, and each other kind is tracked as a failed fetch.
    fun handleApiError(error: ApiError) {
        val errorState = error.toApiErrorState()
        updateState(uiState.copy(suggestions = EMPTY_SUGGESTIONS, autocompleteError = errorState))
        when (error) {
            is ApiError.NetworkError -> locationEventTracker.trackApiFullAddressFetchFailed()
            is ApiError.HttpError, ApiError.NoDetails, ApiError.UnknownError -> locationEventTracker.trackApiFullAddressFetchFailed()
            is ApiError.NotFound -> locationEventTracker.trackErrorNoSuggestions()
        }
    }

    /**
     * The street number or building seeds the building number field. It is an empty string when the
     * address line or street number is absent.
     */
    private fun AddressDetailsHolder.toTextValue(): TextFieldValue {
        return TextFieldValue(
            text = this.properties.structuredAddress?.streetNumberOrBuilding ?: ""
        )
    }

    // Only the country code changes, mapped by toUkCountryCode. A null code stays null, and all
    // other fields are copied unchanged.
    private fun normalizeAddressDetails(addressDetails: AddressDetailsHolder): AddressDetailsHolder {
        return addressDetails.copy(
            properties = addressDetails.properties.copy(
                countryCode = addressDetails.properties.countryCode?.toUkCountryCode()
            )
        )
    }

    // Shared empty lists used to clear suggestions and geocoding candidates.
    companion object {
        private val EMPTY_SUGGESTIONS = emptyList<AddressSuggestion>()
        private val EMPTY_GEOCODING_RESPONSES = emptyList<GeocodingResponse>()

        /**
         * Events passed to onGlobalAddressDialogEvent. The country kind held in state decides
         * which tracker call each event maps to.
         */
        enum class GlobalAddressDialogEvent {
            DIALOG_SHOWN,
            DIALOG_CANCELLED
        }
    }
}
