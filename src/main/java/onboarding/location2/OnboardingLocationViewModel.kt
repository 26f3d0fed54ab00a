/*
 * Drives the onboarding location screen. Each public method launches work in viewModelScope, and
 * where the work is asynchronous it toggles a loading flag in a StateFlow. It records analytics
 * through the tracker and can post a one-shot OnboardingLocationEvent to LiveData so the screen
 * can navigate. The state and the event stream are exposed read-only, and the mutable holders stay
 * private. A permission result goes either to sharing the device location or to manual address
 * entry.
 */
package onboarding.location2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.platform.ServiceAvailabilityChecker
import usecase.GetLatestRecentSearchUseCase
import app.result.onFailure
import app.result.onSuccess
import app.userlocation.NoPermission
import app.userlocation.UserLocationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.analytics.OnboardingLocationTracker

internal class OnboardingLocationViewModel constructor(
    private val tracker: OnboardingLocationTracker,
    private val locationService: UserLocationProvider,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    mobileServicesChecker: ServiceAvailabilityChecker
) : ViewModel() {
    /**
     * Geolocation availability is read once at construction. Later updates copy only isLoading, so
     * that flag never changes for the life of the view model.
     */
    private val uiStateMutable = MutableStateFlow(
        value = UiState(
            isLoading = false,
            isGeolocationEnabled = mobileServicesChecker.isGoogleAvailable()
        )
    )
    /**
     * Events are posted with postValue, so they reach observers on the main thread. If two are
     * posted before delivery, only the last one arrives.
     */
    private val resultsMutable = MutableLiveData<SingleLiveEvent<OnboardingLocationEvent>>()

    val results: LiveData<SingleLiveEvent<OnboardingLocationEvent>>
        get() = resultsMutable

    val uiState: StateFlow<UiState>
        get() = uiStateMutable

    fun handleSuccessfulAddressAutocompleteResult() {
        viewModelScope.launch {
            uiStateMutable.update { it.copy(isLoading = true) }

            // Precondition: the autocomplete step must already have stored a search. If none
            // exists, require throws inside the coroutine, before isLoading is reset and before
            // any event is posted.
            val mostRecentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
            require(mostRecentSearch != null) { "Recent search should not be null after address autocomplete is successful" }

            uiStateMutable.update { it.copy(isLoading = false) }

            resultsMutable.postValue(
                SingleLiveEvent(
                    OnboardingLocationEvent.AddressSearchResult.PostcodeLatLong(
                        postcode = mostRecentSearch.postcode,
                        latitude = mostRecentSearch.latitude,
                        longitude = mostRecentSearch.longitude
                    )
                )
            )
        }
    }

    /**
     * This is also the path taken when permission is denied. It records the manual-entry event,
     * then asks for PeldaBex without geolocation.
     */
    fun onEnterAddressManually() {
        viewModelScope.launch {
            tracker.trackEnterAddressManually()
            resultsMutable.postValue(SingleLiveEvent(OnboardingLocationEvent.PeldaBex(false)))
        }
    }

    fun onHandleErrorResult(uiLocationError: UiLocationError) {
        viewModelScope.launch {
            // An error the UI has already handled produces no Dismissed event, but it is still
            // tracked below.
            if (!uiLocationError.handled) {
                resultsMutable.postValue(SingleLiveEvent(OnboardingLocationEvent.Dismissed))
            }
            tracker.trackLocationErrorHandled()
            // A NoPermission error also counts as a permanent denial in analytics.
            if (uiLocationError.error is NoPermission) {
                tracker.trackPermanentlyDenied()
            }
        }
    }

    fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            onShareLocation()
        } else {
            onEnterAddressManually()
        }
    }

    /**
     * Loading is set before the request and cleared on both the success and failure branches, so
     * the spinner spans the whole request.
     */
    fun onShareLocation() {
        viewModelScope.launch {
            uiStateMutable.update { it.copy(isLoading = true) }
            tracker.trackShareLocation()

            // The location value returned on success is not read. Success only leads to
            // PeldaBex(true), so the next step starts geolocating itself.
            locationService.getUserLocation(requireGoodLocation = true)
                .onSuccess {
                    tracker.trackLocationGranted()
                    uiStateMutable.update { it.copy(isLoading = false) }
                    resultsMutable.postValue(SingleLiveEvent(OnboardingLocationEvent.PeldaBex(true)))
                }.onFailure {
                    uiStateMutable.update { state -> state.copy(isLoading = false) }
                    // The failure's throwable is forwarded unchanged inside LocationError for the
                    // screen to present.
                    resultsMutable.postValue(SingleLiveEvent(OnboardingLocationEvent.LocationError(it)))
                }
        }
    }

    fun trackScreenView() {
        viewModelScope.launch {
            tracker.trackScreenView()
        }
    }
}
