/*
 * Keeps the restaurant list screen's state. It loads restaurants for a location through the
 * repository and holds three lists: the full API list, a prefiltered list that follows filter
 * edits as they happen, and a confirmed list the user has applied. The read-only LiveData fields
 * are fed through mediator() and mutable(), and the init block wires them together. A change to
 * allRestaurants or filters reruns filterRestaurants, which refreshes filter counters,
 * prefilteredRestaurantList and then filterResultCount. confirmFilters copies the prefiltered list
 * into filteredRestaurants. A country change clears the loaded data and rebuilds the filters, and
 * the order mode must be DELIVERY or PICKUP, or getDefaultList and resetFilters throw.
 */
package com.telvinor.android.core.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.getFilterConfiguration
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** ViewModel using the restaurant repository and location history repository to request and filter restaurants */
class RestaurantListViewModel @Inject constructor(
    countriesRepository: CountriesRepository,
    private val restaurantsRepository: RestaurantListRepository,
    private val historyRepository: LocationHistoryRepository,
    override val dispatchers: CoroutineContextProvider
) : RxViewModel(countriesRepository, dispatchers) {

    /**
     * Starts as DELIVERY. Changing it through setOrderMode rebuilds the filters, because the two
     * modes use different filter sets and sortings.
     */
    private var orderMode: OrderMode = OrderMode.DELIVERY
    /**
     * Predicate used to move favorites to the top of the lists. The default marks nothing as a
     * favorite, so the favorite sort changes no order until a caller replaces it.
     */
    var isFavorite: (RestaurantListItem) -> Boolean = { false }

    /** All restaurant filters for the current order mode */
    val filters: LiveData<List<RestaurantListTransformation<*>>> = MediatorLiveData()

    /**
     * Size of prefilteredRestaurantList, so the count of matches is known before the user confirms
     * the filters.
     */
    val filterResultCount: LiveData<Int> = MediatorLiveData()

    /** Restaurants with the current filters applied, before the user confirms them */
    private val prefilteredRestaurantList: LiveData<RestaurantList> = MediatorLiveData()

    /** All restaurants from API */
    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    /** Restaurants, filtered and confirmed by user. */
    val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    /**
     * True when the confirmed list's size differs from the size of the full list filtered by order
     * mode.
     */
    val filtersActive: LiveData<Boolean> = MediatorLiveData()

    /**
     * Filters the full list by order mode, sorts it by that mode's default sorting, then moves
     * favorites ahead. Gives an empty list when nothing has loaded yet.
     */
    private fun getDefaultList(): RestaurantList =
        allRestaurants.value
            ?.filter(orderMode)
            ?.sortedBy(
                when (orderMode) {
                    OrderMode.DELIVERY -> DEFAULT_SORTING_DELIVERY
                    OrderMode.PICKUP -> DEFAULT_SORTING_PICKUP
                    else -> throw IllegalStateException("order mode should be DELIVERY or PICKUP")
                }
            )
            ?.sortedByDescending { isFavorite(it) }
            ?.toRestaurantList()
            ?: emptyRestaurantList()

    /**
     * One-shot events for the UI, posted from loadRestaurants when the repository result carries
     * an error or an emergency message.
     */
    val requestError = SingleLiveEvent<RequestError>()
    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    /** Address used for the current restaurant list */
    val restaurantListAddress = MediatorLiveData<RestaurantListAddress?>()

    /**
     * Text shown for the searched location. It is cleared on a country change and set only when
     * the response has no sub-areas.
     */
    val locationText = MediatorLiveData<String?>()

    /**
     * Set synchronously through value, so setFilterFragmentVisible must be called on the main
     * thread.
     */
    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()

    /**
     * Gets the sub-areas when a search needs one picked first. The UI is expected to answer
     * through selectSubArea.
     */
    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = SingleLiveEvent()

    /**
     * Each addSource below ties a derived value to its inputs. Without them the counters, the
     * prefiltered list and filtersActive would go stale when restaurants, filters or the country
     * change.
     */
    init {
        // Filter options such as minimum order amounts and delivery costs come from the country
        // configuration, so every country emission rebuilds them.
        filters.mediator().addSource(countriesRepository.currentCountry) { resetFilters() }
        prefilteredRestaurantList.mediator().addSource(allRestaurants) { filterRestaurants() }
        prefilteredRestaurantList.mediator().addSource(filters) { filterRestaurants() }
        // Any new full list replaces the confirmed list with the default list, which drops filters
        // confirmed earlier.
        filteredRestaurants.mediator().addSource(allRestaurants) { filteredRestaurants.mediator().postValue(getDefaultList()) }
        filterResultCount.mediator().addSource(prefilteredRestaurantList) { filterResultCount.mediator().postValue(it.size) }
        filtersActive.mediator().addSource(filteredRestaurants) { updateFiltersActive() }
        filtersActive.mediator().addSource(allRestaurants) { updateFiltersActive() }
        // a country change invalidates the loaded restaurants
        allRestaurants.mediator().addSource(countriesRepository.currentCountry) {
            // Posts only when there is something to clear, so the country's first emission does
            // not push a redundant empty list.
            if (!allRestaurants.value.isNullOrEmpty()) {
                allRestaurants.mutable().postValue(emptyRestaurantList())
            }
        }
        restaurantListAddress.mediator().addSource(countriesRepository.currentCountry) { restaurantListAddress.mutable().postValue(null) }
        locationText.mediator().addSource(countriesRepository.currentCountry) { locationText.mutable().postValue(null) }
    }

    /**
     * Does nothing when the mode is unchanged, so repeated calls keep the user's filter choices.
     */
    fun setOrderMode(orderMode: OrderMode) {
        if (this.orderMode != orderMode) {
            this.orderMode = orderMode
            resetFilters()
        }
    }

    fun setCountry(country: Country) {
        countriesRepository.setCurrentCountry(country)
    }

    /**
     * Ignores filters not in the current list, such as ones held from before a reset. Reposting
     * the same list fires the filters source, so filterRestaurants reruns with the new value.
     */
    fun <T> setFilterValue(filter: RestaurantListTransformation<T>, value: T) {
        if (filters.value?.contains(filter) == true) {
            filter.currentValue = value
            filters.mutable().postValue(filters.value)
        }
    }

    /**
     * For each radio and checkbox filter, counters are computed on the list with every other
     * filter applied but not that one. With filters A, B and C, A's counters see C(B(list)), so
     * each option's count shows what picking it would give under the other choices. The
     * prefiltered list is then the list with all filters applied in order.
     */
    private fun filterRestaurants() {
        var filteredRestaurantList = allRestaurants.value ?: RestaurantList()
        // Use filtered restaurant list as source for the filter counts
        filteredRestaurantList = filteredRestaurantList.filter(orderMode)
        // update filter counters
        filters.value
            ?.filterIsInstance<RadioTransformation<*>>()
            ?.forEach { transformation ->
                val otherFilteredList = filters.value?.fold(RestaurantList(filteredRestaurantList)) { list, filter ->
                    if (filter === transformation) list else filter.transform(list)
                } ?: RestaurantList(filteredRestaurantList)
                transformation.updateCounters(otherFilteredList)
            }
        // update filter counters, allow multiple values to be selected
        filters.value
            ?.filterIsInstance<CheckboxTransformation<*>>()
            ?.forEach { transformation ->
                val otherFilteredList = filters.value?.fold(RestaurantList(filteredRestaurantList)) { list, filter ->
                    if (filter === transformation) list else filter.transform(list)
                } ?: RestaurantList(filteredRestaurantList)
                transformation.updateCounters(otherFilteredList)
            }
        // actually apply the filters
        val filteredList = filters.value?.fold(filteredRestaurantList) { list, transform -> transform.transform(list) }
            ?: filteredRestaurantList
        // Set synchronously rather than posted, so notifyFavoritesChanged can compare it right
        // after this call. This requires the main thread.
        prefilteredRestaurantList.mediator().value =
            filteredList
                .sortedByDescending { isFavorite(it) }
                .toRestaurantList()
    }

    /** Reset all restaurant filters to their default values */
    fun resetFilters() {
        // Posting the new filters fires the filters source, which recomputes the prefiltered list
        // and counters for the fresh defaults.
        val currentCountry = countriesRepository.currentCountry.value
        filteredRestaurants.mutable().postValue(getDefaultList())
        filters.mutable().postValue(
            when (orderMode) {
                OrderMode.DELIVERY -> listOf(
                    SortingTransformation(
                        DELIVERY_SORTING_OPTIONS,
                        DEFAULT_SORTING_DELIVERY
                    ),
                    MinimumOrderAmountFilterTransformation(
                        currentCountry?.getFilterConfiguration()?.minimumOrderAmount ?: listOf()
                    ),
                    DeliveryCostFilterTransformation(
                        currentCountry?.getFilterConfiguration()?.deliveryCosts ?: listOf()
                    ),
                    RatingFilterTransformation(),
                    DiscountFilterTransformation()
                )

                OrderMode.PICKUP -> listOf(
                    SortingTransformation(
                        PICKUP_SORTING_OPTIONS,
                        DEFAULT_SORTING_PICKUP
                    ),
                    RatingFilterTransformation(),
                    DiscountFilterTransformation()
                )

                // Only DELIVERY and PICKUP have a filter set.
                OrderMode.DELIVERY_AND_PICKUP -> throw IllegalStateException("Ordermode should not be DELIVERY_AND_PICKUP")
            }
        )
    }

    private fun updateFiltersActive() {
        // Example: 40 delivery restaurants and a confirmed list of 12 gives true. Only sizes are
        // compared, so a sorting choice alone leaves this false.
        this.filtersActive.mediator().postValue((filteredRestaurants.value?.size ?: 0) != (allRestaurants.value?.filter(orderMode)?.size ?: 0))
    }

    fun setFilterFragmentVisible(visible: Boolean) {
        filterFragmentVisible.mutable().value = visible
    }

    /** Applies current filters to filtered list */
    fun confirmFilters() {
        // Takes whatever the filters produced in prefilteredRestaurantList, including edits the
        // user has not seen in the main list yet.
        filteredRestaurants.mutable().postValue(prefilteredRestaurantList.value)
        TakeawayLog.log(
            "Applied restaurant filters." +
                " All restaurants: ${allRestaurants.value?.size}," +
                " filtered restaurants: ${prefilteredRestaurantList.value?.size}," +
                " filters: [${filters.value?.joinToString(", ") { it.javaClass.simpleName + ": " + it.currentValue }}]"
        )
    }

    /**
     * Runs the repository request in a coroutine, then switches to the main dispatcher before
     * touching LiveData. The address and location text are set only when the response asks for no
     * sub-area.
     */
    fun loadRestaurants(location: RestaurantListLocation) {
        launch {
            val currentCountry = countriesRepository.currentCountry.value

            val result = restaurantsRepository.get(
                RestaurantListParameters(location, currentCountry, null)
            )

            withContext(dispatchers.main) {

                result.successBody?.searchedLocation
                    ?.takeIf { result.successBody?.subareas.isNullOrEmpty() }
                    ?.let { searchedLocation ->
                        restaurantListAddress.mutable().postValue(searchedLocation)

                        locationText.mutable().postValue(
                            if (location.nominatim is PostcodeNominatim && searchedLocation.city != null) {
                                searchedLocation.toString()
                            } else {
                                location.formattedAddress
                            }
                        )
                    }
                result.successBody?.restaurantsList?.let {
                    // Cuisines from the current country are attached before the list is stored. A
                    // missing country gives an empty cuisine list.
                    val restaurantListWithCuisines = it.withCuisines(currentCountry?.cuisines ?: listOf())

                    // Filters are reset only when the received list differs from the stored one.
                    // When they are equal, the user's current filter choices are kept.
                    val hasNewRestaurants = allRestaurants.value != it

                    allRestaurants.mutable().postValue(restaurantListWithCuisines)
                    filteredRestaurants.mediator().postValue(restaurantListWithCuisines)

                    if (hasNewRestaurants) {
                        resetFilters()
                    }

                    // The history entry uses the server's location text when it has a city, and
                    // otherwise the caller's formatted address.
                    val formattedAddress = result.successBody?.searchedLocation?.takeIf { address -> address.city != null }?.toString()
                        ?: location.formattedAddress

                    // A history entry is added only when the location has a nominatim and
                    // converting it yields a value.
                    location.nominatim?.asLocationHistoryNominatim(
                        location.latitude,
                        location.longitude,
                        location.countryCode,
                        formattedAddress
                    )?.let { historyRepository.add(it) }
                }
                // Posted regardless of the restaurant list, so the UI can prompt for a sub-area
                // choice.
                result.successBody?.subareas?.let { subAreas ->
                    subAreaRequired.mutable().postValue(subAreas)
                }
                result.requestError?.let {
                    requestError.postValue(it)
                }
                result.emergencyMessage?.let {
                    emergencyMessage.postValue(it)
                }
            }
        }
    }

    /**
     * Does nothing without a current country. Otherwise it reloads with a postcode-style location
     * built from the chosen sub-area.
     */
    fun selectSubArea(subArea: RestaurantListSubArea) {
        countriesRepository.currentCountry.value?.let { currentCountry ->
            val subAreaNominatim = SubAreaNominatim(currentCountry.isoCode, subArea.id, subArea.name)

            loadRestaurants(PostcodeRestaurantListLocation(subArea.name, subArea.id, nominatim = subAreaNominatim))
        }
    }

    fun clearRestaurants() {
        // The empty list flows through the init sources, so the prefiltered, confirmed and count
        // values follow it.
        allRestaurants.mutable().postValue(emptyRestaurantList())
    }

    /** Notifies that one of the favorite has changed.  */
    fun notifyFavoritesChanged() {
        // Reruns filtering so favorites move to their new place.
        filterRestaurants()

        // When the confirmed list no longer matches, confirming publishes the reordered list. This
        // also applies any filter edits still pending.
        if (prefilteredRestaurantList.value != filteredRestaurants.value) {
            confirmFilters()
        }
    }

    companion object {
        /**
         * The default sorting of each mode is one of its options: RELEVANT for delivery and
         * DISTANCE for pickup.
         */
        val DELIVERY_SORTING_OPTIONS = listOf(
            SortingValue.RELEVANT, SortingValue.REVIEW,
            SortingValue.DISTANCE,
            SortingValue.DELIVERY_COST, SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.AVERAGE_PRICE,
            SortingValue.MINIMAL_ORDER,
            SortingValue.ALPHABETICAL
        )
        val PICKUP_SORTING_OPTIONS = listOf(
            SortingValue.DISTANCE,
            SortingValue.RELEVANT, SortingValue.REVIEW,
            SortingValue.AVERAGE_PRICE, SortingValue.ALPHABETICAL
        )
        val DEFAULT_SORTING_DELIVERY = SortingValue.RELEVANT
        val DEFAULT_SORTING_PICKUP = SortingValue.DISTANCE
    }
}
