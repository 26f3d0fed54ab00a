/*
 * Drives an address search screen: a typed query feeds postcode detection, saved-address
 * filtering, location history lookup and Google autocomplete, and updateNominatimResults merges
 * these with the device location into one ordered list in autocompleteResult. Picking an entry
 * through submit, or the initial preselection from GPS or the newest history entry, sets
 * selectedLocation. A coroutine then turns that entry into a RestaurantListLocation with
 * geocoding, place details or reverse geocoding, chosen by the country's configuration. Only the
 * newest lookup posts to selectedRestaurantListLocation, and posting it clears the query and hides
 * the fragment. The fragment must report visibility through setFragmentVisible, which refreshes
 * the device location and loads the experiment that orders saved addresses against recent history.
 */
package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.byIso
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.getMacroState
import com.telvinor.android.repositories.config.country.stateList
import com.telvinor.android.repositories.config.country.hasAmbiguousAddresses
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.useCoordinatesOnly
import com.telvinor.android.repositories.config.country.useReverseGeocode
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.debounce
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * googleApiKeyFallback is the Google key used whenever the country config has no autocomplete key
 * or stores the key as "0".
 */
class AddressSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val autocompleteRepository: GoogleAutocompleteRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val detailsRepository: GoogleDetailsRepository,
    private val geocodeRepository: GeocodeRepository,
    private val getUserAddresses: GetUserAddresses,
    private val locationProvider: UserLocationProvider,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    private val setCountry: SetCountry,
    private val googleApiKeyFallback: String,
    private val formatAddress: AddressFormatter,
    private val savedOnTopABTest: SavedOnTopABTest,
    internal val dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Experiment result that updateNominatimResults reads. It stays null until the coroutine
     * started by setFragmentVisible finishes. While it is null, or holds any variation other than
     * VARIANT_1, recent history is listed before saved addresses.
     */
    private var savedAddressOnTop: ExperimentResult? = null

    /**
     * Field-injected, so it is only ready after injection. It is read only when a logged-out
     * user's device location resolves to a country other than the configured one.
     */
    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    // The fragment in charge of the view needs to inform us of visibility changes
    private val _fragmentVisible: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Read-only view of the visibility flag. setFragmentVisible writes to it, and it is forced to
     * false whenever a restaurant list location is posted.
     */
    val fragmentVisible: LiveData<Boolean> = _fragmentVisible

    // Whenever this string changes, we will ask Google for results
    val query = MediatorLiveData<String>()

    // Set when the query is a postcode of the current country
    val postcodeNominatim = MediatorLiveData<PostcodeNominatim?>()

    // Google autocomplete suggestions for the query
    val autocompleteNominatims = MediatorLiveData<List<AutocompleteNominatim>>()

    // Users current GPS location
    val userLocationNominatim = MediatorLiveData<UserLocationNominatim?>()

    // Search results for user's saved addresses. Filters `allUserAddresses` based on the user's
    // current query in [filterUserAddresses]
    internal val allUserAddresses = MediatorLiveData<List<UserAddressNominatim>>()
    /**
     * Subset of allUserAddresses that matches the current query. filterUserAddresses recomputes it
     * whenever the query or the full list changes.
     */
    val userAddressNominatims = MediatorLiveData<List<UserAddressNominatim>>()

    /**
     * Re-subscribes on every query change. Terms shorter than 3 characters load the whole history
     * for the current country, and longer ones search it: "ma" calls get and "mai" calls search.
     * Without a country the result is a fresh MutableLiveData that never emits, so history adds
     * nothing to the merged list.
     */
    val locationHistoryNominatims: LiveData<List<LocationHistoryNominatim>> = query.switchMap { term ->
        countryRepository.country?.isoCode
            ?.let { isoCode ->
                if (term == null || term.length < 3) {
                    locationHistoryRepository.get(isoCode)
                } else {
                    locationHistoryRepository.search(isoCode, term)
                }
            } ?: MutableLiveData()
    }
    /**
     * Declared read-only but created as a MediatorLiveData. This class writes to it through
     * mutable() and attaches sources through mediator().
     */
    val selectedLocation: LiveData<Nominatim?> = MediatorLiveData()
    /**
     * Final output of the screen. Only the newest getRestaurantListLocation result is posted here,
     * and selectSubArea posts to it directly.
     */
    val selectedRestaurantListLocation: LiveData<RestaurantListLocation?> = MediatorLiveData()

    /**
     * Holds the formatted address of an autocomplete entry whose geocode results lacked a
     * postcode, so the view can ask for a house number.
     */
    val houseNumberRequired = MutableLiveData<String>()
    /**
     * One-shot event carrying the geocode candidates when an autocomplete address in an
     * ambiguous-address country geocodes to more than one result.
     */
    val ambiguousAddressOptions: LiveData<List<GeocodeNominatim>> = SingleLiveEvent()
    val autocompleteResult = MediatorLiveData<List<Nominatim>>()
    /**
     * One-shot event set from autocomplete, geocode and place details responses that carry a
     * request error.
     */
    val requestError = SingleLiveEvent<RequestError>()

    /**
     * Fired when a selected device location lies in a country other than the configured one, and
     * after the demo setCountry finishes.
     */
    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent()
    val unsupportedCountry = SingleLiveEvent<Unit>()
    /**
     * Fired when loadInitialLocation finds that location permission is missing.
     */
    val locationPermissionRequired = SingleLiveEvent<Unit>()
    /**
     * Posted by loadInitialLocation: true when neither the device location nor a history entry
     * could be selected.
     */
    val noLocationSelected: LiveData<Boolean> = SingleLiveEvent()

    @Deprecated("To be replaced when user auth repository is created")
    var user = MutableLiveData<Pair<String, String>>()

    /**
     * Google Places session token. The first autocomplete request creates it and later keystrokes
     * reuse it. It is reset to null once a place details or geocode lookup returns results, so the
     * next query starts a new session.
     */
    private var sessionToken: String? = null

    @Volatile
    private var restaurantListLocationRequest = 0

    /**
     * The wiring below forms a chain: a country change or a posted restaurant list location clears
     * the query. The cleared query in turn recomputes the postcode row, saved-address filter,
     * history and suggestions, and any of those rebuilds autocompleteResult.
     */
    init {
        // postValue("") rather than setting the value, so the reset reaches the other sources on a
        // later main-thread pass.
        query.addSource(configRepository.countryLiveData) { query.postValue("") }
        query.addSource(selectedRestaurantListLocation) { query.postValue("") }

        // Postcode detection depends on both the country's regex and the text typed, so a change
        // to either re-evaluates it.
        postcodeNominatim.addSource(configRepository.countryLiveData) { updatePostcodeNominatim() }
        postcodeNominatim.addSource(query) { updatePostcodeNominatim() }

        // Saved addresses are tied to the country's iso code and to the account, so a change to
        // either reloads them.
        allUserAddresses.addSource(configRepository.countryLiveData) { updateUserAddressList() }
        allUserAddresses.addSource(user) { updateUserAddressList() }
        // Filtering is local and cheap, so it reruns on every query change as well as after each
        // reload.
        userAddressNominatims.addSource(query) { filterUserAddresses() }
        userAddressNominatims.addSource(allUserAddresses) { filterUserAddresses() }

        // A country change drops suggestions from the previous country at once, without waiting
        // for a new request.
        autocompleteNominatims.addSource(configRepository.countryLiveData) { autocompleteNominatims.postValue(emptyList()) }
        // Suggestions follow the debounced query, not query itself. Each emission launches a
        // request and posts whatever list it returns.
        autocompleteNominatims.addSource(query.debounce(350L)) {
            launch { autocompleteNominatims.postValue(getAutocompleteSuggestions(it)) }
        }

        // Any of these five sources changing rebuilds the whole merged list from the current
        // values of all of them.
        autocompleteResult.addSource(postcodeNominatim) { updateNominatimResults() }
        autocompleteResult.addSource(userLocationNominatim) { updateNominatimResults() }
        autocompleteResult.addSource(userAddressNominatims) { updateNominatimResults() }
        autocompleteResult.addSource(autocompleteNominatims) { updateNominatimResults() }
        autocompleteResult.addSource(locationHistoryNominatims) { updateNominatimResults() }

        // Once a restaurant list location is posted the search screen is marked hidden.
        _fragmentVisible.addSource(selectedRestaurantListLocation) { _fragmentVisible.postValue(false) }

        // On initialization, attempt to preselect a location, unless a menu deep link is being handled.
        selectedLocation.mediator().addSource(configRepository.countryLiveData) {
            // Clears any selection before the initial lookup, so observers do not see a location
            // carried over from before the country was known.
            selectedLocation.mutable().postValue(null)
            // A pending menu deep link supplies its own location, so no preselection is attempted.
            if (DeepLinkType.MENU != deepLinkRepository.deepLink?.deepLinkType) {
                loadInitialLocation()
            }
            // The source is removed on its first emission, so the preselection runs once per view
            // model and not on later country changes.
            selectedLocation.mediator().removeSource(configRepository.countryLiveData)
        }
        // When the selected location changes, probe for more info so that the restaurant list
        // screen can make a more informed request
        selectedRestaurantListLocation.mediator().addSource(selectedLocation) {
            // Every selection, including null, is resolved on a coroutine. Only the latest lookup
            // posts its result.
            val request = ++restaurantListLocationRequest
            launch {
                val location = getRestaurantListLocation(it)
                // Discards the result if another selection or selectSubArea happened while this
                // lookup was suspended. For example, if selections A and B are both in flight and
                // A finishes last, A's request number 1 no longer equals 2, and A is dropped.
                if (request == restaurantListLocationRequest) {
                    selectedRestaurantListLocation.mutable().postValue(location)
                }
            }
        }
    }

    /**
     * Returns the country's autocomplete key unless it is missing or "0", otherwise the injected
     * fallback. For example, a config key of "0" yields googleApiKeyFallback.
     */
    private fun getGoogleKey(): String {
        val country = configRepository.country
        return country?.autocompleteInfo?.googleAutocomplete?.key?.takeUnless { it == "0" }
            ?: googleApiKeyFallback
    }

    @JvmOverloads
    fun loadInitialLocation(useLocationServices: Boolean = true) {
        // Runs when nothing is selected yet, or whenever location services are requested. Called
        // with useLocationServices = false while a location is already selected, it does nothing.
        if (selectedLocation.value == null || useLocationServices) {
            launch {
                // Without a country the coroutine ends early and posts no noLocationSelected
                // value.
                val country = countryRepository.country ?: return@launch
                var locationSelected = false
                var userLocationFound = false

                if (useLocationServices) {
                    val userLocationResult = locationProvider.getCurrentLocation()

                    // Missing permission stops here. The history fallback is skipped and
                    // noLocationSelected is not posted, leaving the view to handle the permission
                    // event.
                    if (userLocationResult is LocationPermissionRequired) {
                        locationPermissionRequired()
                        return@launch
                    }

                    // Only a successful fix that has coordinates is reverse geocoded. A fix whose
                    // reverse geocode has no success body falls through to the history fallback
                    // below.
                    if (userLocationResult is UserLocationSuccess && userLocationResult.location != null) {
                        val location = userLocationResult.location
                        val language = configRepository.currentLanguage.iso
                        val key = getGoogleKey()
                        val params =
                            ReverseGeocodeParams(key, location.latitude, location.longitude, language, country.countryInternalCode)
                        val response = reverseGeocodeRepository.get(countryList.orEmpty(), params)

                        // Writes on the main dispatcher so both .value assignments take effect at
                        // once and in order: the location row first, then the selection.
                        withContext(dispatchers.main) {
                            response.successBody?.let { address ->
                                userLocationFound = true
                                val nominatim = UserLocationNominatim(country.isoCode, userLocationResult, address)
                                userLocationNominatim.value = nominatim
                                selectedLocation.mutable().value = nominatim
                                locationSelected = true
                            }
                        }
                    }
                }

                // A found device location always sets locationSelected too, so this posts false
                // and skips the history fallback.
                if (userLocationFound) {
                    noLocationSelected.mutable().postValue(!locationSelected)
                    return@launch
                }

                // Every path without a usable device location reaches here: services disabled, a
                // timeout, no coordinates or no reverse-geocoded address.
                withContext(dispatchers.main) {
                    selectedLocation.mutable().value = null
                }

                // Fall back to the most recent location history item
                locationHistoryRepository.getSuspending(country.isoCode, 1)?.singleOrNull()?.let { recentLocation ->
                    withContext(dispatchers.main) {
                        // The history request is limited to 1 entry, and singleOrNull accepts
                        // exactly one. A null or empty history leaves the selection null.
                        selectedLocation.mutable().value = recentLocation
                        locationSelected = true
                    }
                }

                // True when neither the device location nor history produced a selection.
                noLocationSelected.mutable().postValue(!locationSelected)
            }
        }
    }

    /**
     * Logged-out users get an empty list at once. Without a country nothing is posted, so the
     * previous list stays.
     */
    internal fun updateUserAddressList() {
        if (user.value == null) {
            allUserAddresses.mutable().postValue(emptyList())
        } else {
            countryRepository.country?.let { country ->
                launch {
                    val result = getUserAddresses.execute()

                    // A failed fetch empties the list instead of keeping stale addresses.
                    if (result is Result.Error) {
                        withContext(dispatchers.main) { allUserAddresses.value = emptyList() }
                    } else {
                        val userAddresses = result.successValue()?.map {
                            UserAddressNominatim(country.isoCode, it)
                        } ?: emptyList()

                        // The saved-address count is reported to tracking as a string each time
                        // the list loads successfully.
                        trackingManager.setNumberOfSavedAddresses(userAddresses.size.toString())

                        withContext(dispatchers.main) {
                            allUserAddresses.value = userAddresses
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries shorter than 3 characters keep every saved address, and longer ones keep addresses
     * whose formatted text contains the query, ignoring case. For example, "ma" keeps all, and
     * "main" keeps "12 Main St". If no list has loaded yet, null is posted.
     */
    internal fun filterUserAddresses() {
        val query = query.value
        userAddressNominatims.postValue(
            allUserAddresses.value?.filter { userAddressNominatim ->
                query == null || query.length < 3 || userAddressNominatim.formattedAddress.contains(query, true)
            }
        )
    }

    /**
     * Builds the list in a fixed order. The device location row comes first when it qualifies,
     * then the saved/history block, then a SUGGESTIONS header followed by the postcode row,
     * autocomplete entries and a BY_GOOGLE footer. For example, with one history entry and two
     * predictions the list is: history entry, RECENTS, SUGGESTIONS, prediction, prediction,
     * BY_GOOGLE.
     */
    internal fun updateNominatimResults() {
        val locations = mutableListOf<Nominatim>()
        val remainingResults = mutableListOf<Nominatim>()

        userLocationNominatim.value?.let { nominatim ->
            val query = query.value
            // Decides whether the device location row is shown for the current query.
            val showUserLocation = when (nominatim.locationResult) {
                is UserLocationSuccess -> {
                    // A resolved location is shown for short queries, or when its street, city or
                    // postcode contains the query. Without a reverse-geocoded address it is hidden
                    // once the query reaches 3 characters.
                    query == null || query.length < 3 ||
                        nominatim.address?.street?.contains(query, true) == true ||
                        nominatim.address?.city?.contains(query, true) == true ||
                        nominatim.address?.postcode?.contains(query, true) == true
                }
                // No usable location: only shown while nothing is typed
                is LocationServicesDisabled, is TimeoutError, is LocationPermissionRequired, null -> query.isNullOrBlank()
                else -> false
            }

            if (showUserLocation) {
                locations.add(nominatim)
            }
        }

        // The experiment's VARIANT_1 puts saved addresses above recent history. Every other
        // result, including none, keeps history first.
        val usedLocations =
            if (savedAddressOnTop?.variation == Variation.VARIANT_1) {
                currentUserAddresses() + recentLocationHistory()
            } else {
                recentLocationHistory() + currentUserAddresses()
            }

        if (usedLocations.isNotEmpty()) {
            locations.addAll(usedLocations)
        }

        postcodeNominatim.value?.let {
            remainingResults += it
        }

        autocompleteNominatims.value?.let {
            remainingResults += it
        }

        // The BY_GOOGLE footer is added only when Google supplied at least one prediction, and it
        // follows them.
        if (autocompleteNominatims.value.orEmpty().isNotEmpty()) {
            remainingResults.add(NominatimListDecoration(DecorationType.BY_GOOGLE))
        }

        // The SUGGESTIONS header is added only when there is a postcode row or at least one
        // prediction.
        if (remainingResults.isNotEmpty()) {
            locations.add(NominatimListDecoration(DecorationType.SUGGESTIONS))
            locations.addAll(remainingResults)
        }

        // Posted rather than set, so the list is published on a later main-thread pass.
        autocompleteResult.postValue(locations)
    }

    private fun currentUserAddresses(): List<UserAddressNominatim> {
        return userAddressNominatims.value.orEmpty()
    }

    /**
     * Takes the first 3 history entries before filtering, so fewer than 3 may remain. It drops
     * entries whose formatted address equals the device location's (ignoring case), and
     * postcode-only entries unless the postcode is a test postcode. Each remaining entry is
     * swapped for a saved address with the same formatted text, and a RECENTS marker is appended
     * after them. Without a country the result is empty.
     */
    private fun recentLocationHistory(): List<Nominatim> {
        return countryRepository.country?.let { country ->
            locationHistoryNominatims.value?.take(3)
                ?.filterNot {
                    userLocationNominatim.value?.formattedAddress?.equals(it.formattedAddress, true) == true
                }?.filterNot { locationHistoryNominatim ->
                    isLocationHistoryPostCodeOnly(
                        locationHistoryNominatim.street,
                        locationHistoryNominatim.city,
                        locationHistoryNominatim.postcode,
                        country
                    ) && !isLocationHistoryTestPostcode(locationHistoryNominatim.postcode, country)
                }
                ?.map { historical ->
                    userAddressNominatims.value?.find { it.formattedAddress.equals(historical.formattedAddress, true) }
                        ?: historical
                }?.toMutableList()?.apply {
                    // The RECENTS decoration goes after the entries it labels, and only if at
                    // least one entry survived.
                    if (isNotEmpty()) {
                        add(NominatimListDecoration(DecorationType.RECENTS))
                    }
                }
        }.orEmpty()
    }

    /**
     * True for an entry with only a postcode in a country where postcode search is off. For
     * example, street null, city "", postcode "1011" and search disabled gives true.
     */
    private fun isLocationHistoryPostCodeOnly(
        street: String?,
        city: String?,
        postCode: String?,
        country: Country
    ): Boolean {
        return street.isNullOrBlank() && city.isNullOrBlank() &&
            postCode.isNullOrBlank().not() && !country.isPostCodeSearchEnabled
    }

    /**
     * Exact, case-sensitive membership of the postcode in the country's test postcode list.
     */
    private fun isLocationHistoryTestPostcode(
        postCode: String?,
        country: Country
    ): Boolean {
        return !postCode.isNullOrBlank() && country.testPostcodes?.contains(postCode) == true
    }

    // Search for the entered query against the postcode regex for the selected country.
    // If we find a match, push a PostcodeNominatim result to its LiveData
    internal fun updatePostcodeNominatim() {
        // Posts a postcode row only when all of these hold: a country and query are present, the
        // country is not polygon-only, the trimmed uppercase query matches the postcode regex, and
        // either postcode search is enabled or the raw query is a listed test postcode. Any other
        // state posts null, which removes the row.
        val country = countryRepository.country
        val query = query.value
        if (country != null && query != null && !country.isPolygonOnly() && isPostcode(query, country) &&
            (country.isPostCodeSearchEnabled || country.testPostcodes?.contains(query) == true)
        ) {
            postcodeNominatim.postValue(PostcodeNominatim(country.isoCode, query))
        } else {
            postcodeNominatim.postValue(null)
        }
    }

    /**
     * Returns no suggestions, and makes no request, for queries under 3 characters or queries that
     * already look like a postcode, since the postcode row covers those.
     */
    internal suspend fun getAutocompleteSuggestions(query: String): List<AutocompleteNominatim> {
        val country = countryRepository.country ?: return emptyList()
        if (query.length < 3 || isPostcode(query, country)) {
            return emptyList()
        }

        // Start a new autocomplete session if none is active
        sessionToken = this.sessionToken ?: generateSessionToken()

        val key = getGoogleKey()
        // The last successful fix, when one exists, is passed as coordinates with the request.
        // Otherwise both values are null.
        val latitude = locationProvider.lastSuccessfulLocation?.latitude
        val longitude = locationProvider.lastSuccessfulLocation?.longitude
        // The country's state list is what goes into the countryIso parameter.
        val states = country.stateList
        val language = configRepository.currentLanguage.iso
        val params = AutocompleteParams(
            key,
            query,
            lat = latitude,
            lon = longitude,
            languageCode = language,
            countryIso = states,
            sessionToken = sessionToken.orEmpty()
        )
        val response = autocompleteRepository.get(params)
        // The request error is published on the main dispatcher. The body is still read below, and
        // a response with no success body yields an empty list.
        withContext(dispatchers.main) { response.requestError?.let { requestError.value = it } }

        // Keeps predictions with at least two terms. When postcode search is off it also drops
        // predictions typed postal_code or political, and predictions with no types at all. For
        // example, a prediction with terms [Amsterdam, Netherlands] and types [political] is
        // dropped in such a country.
        return response.successBody?.predictions?.filter {
            // This filters out countries, states, cities etc
            (it.terms?.size ?: 0) >= 2 &&
                (country.isPostCodeSearchEnabled || it.types?.none { type -> type in listOf("postal_code", "political") } == true)
        }?.map {
            AutocompleteNominatim(country.isoCode, it)
        }?.takeIf { it.isNotEmpty() || query.isBlank() } ?: emptyList()
    }

    /**
     * Takes a given [Nominatim] item and probes for more information about it
     * so that we can offer an accurate [RestaurantListLocation] to the caller.
     */
    @Suppress("LongMethod", "ComplexMethod")
    internal suspend fun getRestaurantListLocation(nominatim: Nominatim?): RestaurantListLocation? {
        // The entry's iso code is mapped through getMacroState and looked up in countryList. A
        // null entry is looked up with an empty code. If no country is found the method returns
        // null before the prefill address is written.
        val country = countryList?.byIso(this.country.getMacroState(nominatim?.countryIso ?: "")) ?: return null
        var postcode: String? = null
        var city: String? = null
        var street: String? = null
        var addressId: String? = null

        // Each branch records the street, postcode, city and address id it knows into the locals,
        // which become the prefill address at the end.
        val location: RestaurantListLocation? = when (nominatim) {
            null -> {
                null
            }
            is PostcodeNominatim -> {
                // Normalises the postcode with the English locale, so " ab1 2cd " becomes "AB1
                // 2CD". A value that fails the lenient regex still becomes the prefill postcode,
                // but no location is returned.
                val formattedPostcode = nominatim.postcode.trim().uppercase(Locale.ENGLISH)
                postcode = formattedPostcode
                formattedPostcode.takeIf { country.lenientPostcodeRegex.matches(it) }?.let {
                    PostcodeRestaurantListLocation(
                        it,
                        it,
                        nominatim.latitude,
                        nominatim.longitude,
                        nominatim
                    )
                }
            }
            is SubAreaNominatim -> {
                // A sub-area's parent area id serves as its prefill postcode.
                postcode = nominatim.parentAreaId

                SubareaRestaurantListLocation(
                    nominatim.areaId,
                    nominatim.areaName,
                    nominatim.parentAreaId,
                    nominatim
                )
            }
            is UserLocationNominatim -> {
                // A device location in another country switches the app's country first and
                // notifies observers. For logged-out users it also tracks the client id of the new
                // country.
                if (country.isoCode != configRepository.country?.isoCode) {
                    setCountry.execute(SetCountry.Parameters(country.isoCode))

                    notifyCountryChanged.invoke()

                    if (userRepository.user.isLoggedIn.not()) {
                        trackingManager.trackUserId(clientIdsRepository.getClientId(country))
                    }
                }

                val latitude = nominatim.latitude
                val longitude = nominatim.longitude
                // Without coordinates no location is produced and the prefill fields stay null.
                if (latitude == null || longitude == null) {
                    null
                } else {
                    street = nominatim.street
                    postcode = nominatim.postcode
                    city = nominatim.city
                    // A postcode location is used when the address has a postcode and the country
                    // is not polygon-only. Otherwise a coordinate location is built from the
                    // device position.
                    nominatim.postcode?.takeUnless { country.isPolygonOnly() }?.let {
                        PostcodeRestaurantListLocation(
                            nominatim.formattedAddress,
                            it.trim().uppercase(Locale.ENGLISH),
                            latitude,
                            longitude,
                            nominatim
                        )
                    } ?: LatLonRestaurantListLocation(
                        nominatim.formattedAddress,
                        null,
                        latitude,
                        longitude,
                        nominatim
                    )
                }
            }
            is UserAddressNominatim -> {
                var latitude = nominatim.latitude
                var longitude = nominatim.longitude

                // Saved addresses without coordinates are geocoded by their formatted text. If
                // that fails, the coordinates stay null.
                if (latitude == null || longitude == null) {
                    val coordinates = geocodeFormattedAddress(nominatim.formattedAddress)
                    if (coordinates != null) {
                        latitude = coordinates.first
                        longitude = coordinates.second
                    }
                }

                val userAddress = nominatim.userAddress
                addressId = userAddress.addressId
                street = formatAddress(
                    userAddress.streetName,
                    userAddress.houseNumber,
                    countryIso = userAddress.countryIso.orEmpty()
                )
                postcode = userAddress.postcode
                city = userAddress.city

                // Polygon-only countries need coordinates. Other countries always get a postcode
                // location, even with an empty postcode and null coordinates.
                if (country.isPolygonOnly()) {
                    if (latitude != null && longitude != null) {
                        LatLonRestaurantListLocation(
                            nominatim.formattedAddress,
                            nominatim.postcode,
                            latitude,
                            longitude,
                            nominatim
                        )
                    } else {
                        null
                    }
                } else {
                    PostcodeRestaurantListLocation(
                        nominatim.formattedAddress,
                        nominatim.postcode.orEmpty(),
                        latitude,
                        longitude,
                        nominatim
                    )
                }
            }
            is LocationHistoryNominatim -> {
                street = formatAddress(
                    nominatim.street,
                    nominatim.houseNumber,
                    countryIso = country.isoCode
                )
                postcode = nominatim.postcode
                city = nominatim.city
                val latitude = nominatim.latitude
                val longitude = nominatim.longitude
                // Countries that resolve by coordinates accept a history entry only if it stored
                // both values.
                if (country.useCoordinatesOnly() || country.isPolygonOnly()) {
                    if (latitude != null && longitude != null) {
                        LatLonRestaurantListLocation(
                            nominatim.formattedAddress,
                            nominatim.postcode,
                            latitude,
                            longitude,
                            nominatim
                        )
                    } else {
                        null
                    }
                } else {
                    val historyPostcode = nominatim.postcode
                    val deliveryAreaId = nominatim.deliveryAreaId
                    val deliveryAreaName = nominatim.deliveryAreaName
                    // A null postcode gives nothing. A delivery area id that itself matches the
                    // postcode regex gives a postcode location. An id with a name gives a sub-area
                    // whose parent is derived from the postcode. Anything else gives nothing. A
                    // null from any of these falls through to the lookups below.
                    when {
                        historyPostcode == null -> {
                            null
                        }
                        deliveryAreaId != null && country.lenientPostcodeRegex.matches(deliveryAreaId) -> {
                            PostcodeRestaurantListLocation(
                                nominatim.formattedAddress,
                                historyPostcode,
                                latitude,
                                longitude,
                                nominatim
                            )
                        }
                        deliveryAreaName != null && deliveryAreaId != null -> {
                            SubareaRestaurantListLocation(
                                deliveryAreaId,
                                deliveryAreaName,
                                country.postcodeToDeliveryAreaId(historyPostcode),
                                nominatim
                            )
                        }
                        else -> {
                            null
                        }
                    } ?: run {
                        // Fallback for history entries the rules above could not resolve. It tries
                        // reverse geocoding of the stored coordinates first, then forward
                        // geocoding of the formatted address.
                        val language = configRepository.currentLanguage.iso
                        val currentCountry = configRepository.country

                        // coordinates → postcode
                        val reverseGeocoded = if (latitude != null && longitude != null && currentCountry != null) {
                            // Reverse geocoding uses the configured country's internal code, not
                            // the country resolved above. A result counts only if it has a
                            // postcode, and then its postcode, city and street replace the prefill
                            // fields.
                            reverseGeocodeRepository.get(
                                countryList.orEmpty(),
                                ReverseGeocodeParams(
                                    getGoogleKey(),
                                    latitude,
                                    longitude,
                                    language,
                                    currentCountry.countryInternalCode
                                )
                            ).successBody?.takeIf { it.postcode != null }?.let {
                                postcode = it.postcode
                                city = it.city
                                street = it.street
                                PostcodeRestaurantListLocation(
                                    nominatim.formattedAddress,
                                    it.postcode!!,
                                    latitude,
                                    longitude,
                                    nominatim
                                )
                            }
                        } else {
                            null
                        }

                        // address → postcode
                        reverseGeocoded ?: geocodeRepository.get(
                            GeocodeParams(getGoogleKey(), nominatim.formattedAddress, language)
                        ).successBody?.results?.firstOrNull { it.postcode != null }?.let { geocode ->
                            val geocodePostcode = geocode.postcode ?: ""
                            // Uses the first geocode result that has a postcode. Its coordinates
                            // may be null, and the city and street from history stay in the
                            // prefill.
                            postcode = geocodePostcode
                            PostcodeRestaurantListLocation(
                                nominatim.formattedAddress,
                                geocodePostcode,
                                geocode.geometry?.location?.lat,
                                geocode.geometry?.location?.lng,
                                nominatim
                            )
                        }
                    }
                }
            }
            is AutocompleteNominatim -> {
                val language = configRepository.currentLanguage.iso
                postcode = nominatim.postcode
                city = nominatim.city
                street = formatAddress(
                    nominatim.street,
                    nominatim.houseNumber,
                    countryIso = country.isoCode
                )
                // Countries with ambiguous addresses resolve predictions by geocoding the
                // formatted text. All others fetch place details by reference.
                if (country.hasAmbiguousAddresses()) {
                    TakeawayLog.log("getRestaurantListLocation::Google Geocode")
                    val key = getGoogleKey()
                    val response = geocodeRepository.get(GeocodeParams(key, nominatim.formattedAddress, language))
                    response.requestError?.let { requestError.postValue(it) }

                    response.successBody?.results?.let { addresses ->
                        sessionToken = null
                        // The missing-postcode check runs before the count check. For example, two
                        // results where one lacks a postcode trigger the house number prompt, not
                        // the ambiguity dialog.
                        if (addresses.any { it.postcode == null }) {
                            TakeawayLog.log("getRestaurantListLocation::House number required")
                            houseNumberRequired.postValue(nominatim.formattedAddress)
                            trackingManager.trackHasSeenErrorPopup(
                                analyticsTitleManager.hasSeenErrorPopup,
                                AnalyticsScreenName.SERVICE,
                                NO_HOUSE_NUMBER,
                                "",
                                "",
                                null
                            )
                            null
                        } else if (addresses.size > 1) {
                            TakeawayLog.log("getRestaurantListLocation::Ambiguous address")
                            // Each candidate is wrapped as a GeocodeNominatim, the type handled by
                            // the branch near the end of this method.
                            ambiguousAddressOptions.mutable().postValue(addresses.map {
                                GeocodeNominatim(
                                    country.isoCode,
                                    it
                                )
                            })
                            trackingManager.trackHasSeenErrorPopup(
                                analyticsTitleManager.hasSeenErrorPopup,
                                AnalyticsScreenName.SERVICE,
                                AMBIGUOUS_STREET_POSTCODE,
                                "",
                                "",
                                null
                            )
                            null
                        } else if (addresses.size == 1) {
                            // At this point every result has a postcode, because of the earlier
                            // check, so the throw below is not reached.
                            addresses.single().let { geocode ->
                                TakeawayLog.log("getRestaurantListLocation::Geocode 1 result")
                                val geocodePostcode =
                                    geocode.postcode ?: throw IllegalStateException("Geocode should have postcode")
                                val latitude = geocode.geometry?.location?.lat
                                val longitude = geocode.geometry?.location?.lng
                                postcode = geocodePostcode
                                when {
                                    // Polygon-only countries with coordinates get a coordinate
                                    // location. Non-polygon countries get a postcode location even
                                    // without coordinates. A polygon-only country without
                                    // coordinates raises a request error.
                                    country.isPolygonOnly() && latitude != null && longitude != null -> {
                                        sessionToken = null
                                        LatLonRestaurantListLocation(
                                            geocode.formattedAddress ?: nominatim.formattedAddress,
                                            nominatim.postcode,
                                            latitude,
                                            longitude,
                                            nominatim
                                        )
                                    }
                                    country.isPolygonOnly().not() -> {
                                        sessionToken = null
                                        PostcodeRestaurantListLocation(
                                            geocode.formattedAddress ?: nominatim.formattedAddress,
                                            geocodePostcode,
                                            latitude,
                                            longitude,
                                            nominatim
                                        )
                                    }
                                    else -> {
                                        TakeawayLog.log(
                                            "getRestaurantListLocation:: no results found" +
                                                " (nominatim reference: ${nominatim.googlePlaceReference}, geocode placeid: ${geocode.placeId})"
                                        )
                                        requestError()
                                        null
                                    }
                                }
                            }
                        } else {
                            // An empty result list yields no location and no error.
                            null
                        }
                    }
                } else {
                    TakeawayLog.log("getRestaurantListLocation::Google Details")
                    val key = getGoogleKey()

                    // Passing the current session token with the details call closes the
                    // autocomplete session, after which the token is cleared.
                    val response = detailsRepository.get(
                        PlaceDetailsParams(
                            nominatim.googlePlaceReference,
                            key,
                            language,
                            sessionToken.orEmpty()
                        )
                    )
                    response.requestError?.let { requestError.postValue(it) }
                    response.successBody?.result?.let { details ->
                        sessionToken = null
                        // The postcode counts as valid only if the country does not resolve by
                        // coordinates and the postcode matches the lenient regex.
                        val validPostcode = details.postcode?.takeIf {
                            !country.useCoordinatesOnly() && country.lenientPostcodeRegex.matches(it)
                        }
                        val latitude = details.geometry?.location?.lat
                        val longitude = details.geometry?.location?.lng

                        // Copy the place details onto the selected nominatim
                        nominatim.city = details.city
                        // This mutates the submitted entry itself, so any list holding this
                        // instance shows the fetched details afterwards.
                        nominatim.houseNumber = details.houseNumber
                        nominatim.postcode = details.postcode
                        // The existing street is kept when the details carry none.
                        details.street?.let { nominatim.street = it }
                        street = formatAddress(details.street, details.houseNumber, countryIso = country.isoCode)
                        postcode = details.postcode
                        city = details.city

                        when {
                            // Precedence: coordinate-based countries with coordinates first, then
                            // a valid postcode in a non-polygon country, then reverse geocoding
                            // where it is allowed. For example, a coordinates-only country with
                            // both a postcode and coordinates gets a coordinate location.
                            isLatitudeLongitudeLocation(latitude, longitude) -> {
                                LatLonRestaurantListLocation(
                                    nominatim.formattedAddress,
                                    nominatim.postcode,
                                    latitude!!,
                                    longitude!!,
                                    nominatim
                                )
                            }
                            country.isPolygonOnly().not() && validPostcode != null -> {
                                PostcodeRestaurantListLocation(
                                    nominatim.formattedAddress,
                                    validPostcode,
                                    latitude,
                                    longitude,
                                    nominatim
                                )
                            }
                            // Without coordinates, or in a country that cannot reverse geocode,
                            // there is no way to reach a postcode, so an error is raised.
                            !canUseReverseGeocode(latitude, longitude) -> {
                                // can't convert coordinates to postcode
                                requestError()
                                null
                            }
                            else -> {
                                TakeawayLog.log("getRestaurantListLocation::Reverse geocode")

                                // coordinates → postcode
                                reverseGeocodeRepository.get(
                                    country,
                                    ReverseGeocodeParams(
                                        getGoogleKey(),
                                        latitude!!,
                                        longitude!!,
                                        language,
                                        country.countryInternalCode
                                    )
                                ).successBody?.postcode?.let {
                                    // The reverse-geocoded postcode is used as returned, without
                                    // the regex check applied to place detail postcodes.
                                    postcode = it
                                    PostcodeRestaurantListLocation(
                                        nominatim.formattedAddress,
                                        it,
                                        latitude,
                                        longitude,
                                        nominatim
                                    )
                                }
                                    ?: run {
                                        // no such postcode
                                        requestError()
                                        null
                                    }
                            }
                        }
                    }
                }
            }
            is GeocodeNominatim -> {
                // A geocode candidate without a postcode yields nothing and no error. One whose
                // normalised postcode fails the regex raises an error.
                nominatim.postcode?.let { geocodePostcode ->
                    val uppercaseTrimmed = geocodePostcode.trim().uppercase(Locale.ENGLISH)
                    if (country.lenientPostcodeRegex.matches(uppercaseTrimmed)) {
                        postcode = uppercaseTrimmed
                        street = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)
                        city = nominatim.city

                        PostcodeRestaurantListLocation(
                            nominatim.formattedAddress,
                            uppercaseTrimmed,
                            nominatim.latitude,
                            nominatim.longitude,
                            nominatim
                        )
                    } else {
                        requestError()
                        null
                    }
                }
            }
            is NominatimListDecoration -> throw IllegalArgumentException("NominatimListDecoration can not be submitted")
            // Other kinds of result carry nothing to look a location up by.
            else -> null
        }

        // The prefill address is written for every resolved country, even when no location was
        // produced. For example, a PostcodeNominatim "AB1 2CD" stores address id, street and city
        // as null and postcode "AB1 2CD".
        val newPrefillAddress = PrefillAddress(addressId, street, postcode, city)
        prefillAddressRepository.setPrefillAddress(newPrefillAddress)

        return location
    }

    /**
     * Reads the view model's country property, not the country resolved inside
     * getRestaurantListLocation.
     */
    internal fun isLatitudeLongitudeLocation(latitude: Double?, longitude: Double?): Boolean {
        return (country.isPolygonOnly() || country.useCoordinatesOnly()) &&
            latitude != null && longitude != null
    }

    /**
     * Reverse geocoding applies only to countries that are not polygon-only, that enable it, and
     * that have both coordinates.
     */
    internal fun canUseReverseGeocode(latitude: Double?, longitude: Double?): Boolean {
        return !country.isPolygonOnly() && country.useReverseGeocode() &&
            latitude != null && longitude != null
    }

    /**
     * Labels passed to error popup tracking for the two geocoding dialogs.
     */
    companion object {
        private const val AMBIGUOUS_STREET_POSTCODE = "street postcode dialogue"
        private const val NO_HOUSE_NUMBER = "no house number dialogue"
    }

    /**
     * The query is trimmed and uppercased with the English locale before matching. For example, "
     * 1011ab" is tested as "1011AB".
     */
    internal fun isPostcode(query: String, country: Country): Boolean {
        val trimmed = query.trim().uppercase(Locale.ENGLISH)
        return country.lenientPostcodeRegex.matches(trimmed)
    }

    /**
     * Returns the first geocode result with both latitude and longitude, or null. Without a
     * country no request is made.
     */
    internal suspend fun geocodeFormattedAddress(formattedAddress: String): Pair<Double, Double>? {
        val country = countryRepository.country ?: return null
        // As in getGoogleKey, a stored key of "0" is treated as absent.
        val key = country.autocompleteInfo?.googleAutocomplete?.key?.takeUnless { it == "0" } ?: googleApiKeyFallback
        val language = configRepository.currentLanguage.iso
        val response = geocodeRepository.get(GeocodeParams(key, formattedAddress, language))

        response.requestError?.let { error ->
            withContext(dispatchers.main) {
                // The request error is set on the main dispatcher, and any results in the same
                // response are still read.
                requestError.value = error
            }
        }

        val geocodeLocation = response.successBody?.results?.firstOrNull {
            it.geometry?.location?.lat != null && it.geometry?.location?.lng != null
        }?.geometry?.location

        val latitude = geocodeLocation?.lat
        val longitude = geocodeLocation?.lng
        return if (latitude != null && longitude != null) {
            latitude to longitude
        } else {
            null
        }
    }

    /**
     * Builds the sub-area location directly and posts it, without going through selectedLocation
     * or a lookup.
     */
    fun selectSubArea(subArea: RestaurantListSubArea) {
        val country = configRepository.country ?: return
        // The entry carries the configured country's iso code.
        val item = SubAreaNominatim(country.isoCode, subArea.id, subArea.name, subArea.parentAreaId)

        val location = SubareaRestaurantListLocation(subArea.id, subArea.name, subArea.parentAreaId, item)

        // A lookup still running for an earlier selection must not override this one.
        restaurantListLocationRequest++
        selectedRestaurantListLocation.mutable().postValue(location)
    }

    /**
     * Posted, so every query-driven source sees the new text on a later main-thread pass.
     */
    fun predict(query: String) {
        this.query.postValue(query)
    }

    /** The house number prompt was dismissed: none is pending any more (an empty value). */
    fun houseNumberDismissCallback() {
        houseNumberRequired.postValue("")
    }

    /**
     * The Java overload lets submit be called with no arguments.
     */
    @JvmOverloads
    fun submit(submission: Nominatim? = null) {
        // With no explicit entry, the first non-decoration row of the merged list is chosen, which
        // may be the device location row. An empty or unset list makes this a no-op.
        val selection = submission ?: autocompleteResult.value?.firstOrNull { it !is NominatimListDecoration } ?: return
        // Assigns .value directly, so this must be called on the main thread. The selection
        // observer then starts a lookup.
        selectedLocation.mutable().value = selection
    }

    /**
     * Publishes three stages. First a placeholder with no result, which is shown only while the
     * query is blank. Then the location result. Then, after a successful fix, the same result with
     * its reverse-geocoded address, which may still be null.
     */
    fun updateUserLocation() {
        countryRepository.country?.let { country ->
            launch {
                withContext(dispatchers.main) {
                    userLocationNominatim.value = UserLocationNominatim(country.isoCode, null, null)
                }
                val result = locationProvider.getCurrentLocation()
                withContext(dispatchers.main) {
                    userLocationNominatim.value = UserLocationNominatim(country.isoCode, result, null)
                }
                if (result is UserLocationSuccess && result.location != null) {
                    val location = result.location
                    val languageIso = configRepository.currentLanguage.iso
                    val key = getGoogleKey()
                    val params =
                        ReverseGeocodeParams(key, location.latitude, location.longitude, languageIso, country.countryInternalCode)
                    val response = reverseGeocodeRepository.get(countryList.orEmpty(), params)

                    withContext(dispatchers.main) {
                        userLocationNominatim.value = UserLocationNominatim(country.isoCode, result, response.successBody)
                    }
                }
            }
        }
    }

    /**
     * Deletes in a coroutine and returns at once.
     */
    fun deleteLocationHistory(locationHistoryNominatim: LocationHistoryNominatim) {
        launch {
            locationHistoryRepository.delete(locationHistoryNominatim)
        }
    }

    /**
     * Every call returns a new random UUID string, used as a Places session token.
     */
    internal fun generateSessionToken(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The experiment is reloaded on each call, visible or not. The device location is refreshed
     * only when the screen becomes visible.
     */
    fun setFragmentVisible(visible: Boolean) {
        _fragmentVisible.postValue(visible)

        launch {
            savedAddressOnTop = savedOnTopABTest.execute()
        }

        if (visible) {
            updateUserLocation()
        }
    }

    /**
     * A logged-in user with a missing username or credential leaves the stored pair unchanged.
     * Logging out clears it, which empties saved addresses.
     */
    fun authenticationStatusChanged() {
        val user = userRepository.user

        if (user.isLoggedIn) {
            val username = user.usernameOrEmail
            val password = user.credentials

            if (username != null && password != null) {
                this.user.postValue(Pair(username, password))
            }
        } else {
            this.user.postValue(null)
        }
    }

    /**
     * Forwards both callbacks to the location provider unchanged.
     */
    fun checkLocationSettings(success: (Unit) -> Unit, failure: (ApiException) -> Unit) {
        locationProvider.checkLocationSettings(success, failure)
    }

    /**
     * Tracks the type of the [Nominatim] item the user selected.
     */
    fun trackHasSearchedAddress(nominatim: Nominatim) {
        // Postcode rows and Google predictions both count as new addresses. Every other type,
        // including geocode candidates and sub-areas, is tracked as empty.
        when (nominatim) {
            is UserLocationNominatim -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.GEOLOCATION)
            is LocationHistoryNominatim -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.RECENT)
            is UserAddressNominatim -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.SAVED)
            is AutocompleteNominatim -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.NEW)
            is PostcodeNominatim -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.NEW)
            else -> trackingManager.trackHasSearchedAddress(AnalyticsAddressType.EMPTY)
        }
    }

    fun trackHasOpenedAddressBar() {
        trackingManager.trackHasOpenedAddressBar()
    }

    @Deprecated("Only for use in location demo")
    fun setCountry(isoCode: String) {
        // Countries are reloaded before switching, so the iso code can be looked up in the fresh
        // list.
        launch {
            configRepository.loadCountries()
            setCountry.execute(SetCountry.Parameters(isoCode))
            notifyCountryChanged()
        }
    }

    @Deprecated("Only for temporary use in location demo")
    fun setAccountForUserAddresses(username: String?, password: String?) {
        // Both values are needed to set an account. Otherwise the account is cleared.
        if (username != null && password != null) {
            user.postValue(Pair(username, password))
        } else {
            this.user.postValue(null)
        }
    }
}
