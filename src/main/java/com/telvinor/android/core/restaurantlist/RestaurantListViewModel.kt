/*
 * Drives a restaurant list screen: it loads restaurants for a chosen location, filters and sorts
 * them, and turns them into list cards, cuisine chips, filter-page state, banners and analytics
 * events. Loaded data enters through allRestaurants and flows through MediatorLiveData sources set
 * up in init. It goes to filteredRestaurants (order mode, active filters, sort), then
 * cuisineFilteredRestaurants (selected cuisine), then restaurantList cards. A separate draft chain
 * (filterPageFilters, filterPageRestaurantList) backs the filter page until confirmFilters copies
 * it into the active filters. The source callbacks read shared mutable state (orderMode,
 * selectedCuisine, currentFilterSortingValue, flag fields), so that state must be updated before
 * the LiveData that triggers them is written.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.util.AccessibilityUtils
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.utils.copy
import com.telvinor.android.repositories.utils.fuzzySearch
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDineInBadgeClicked
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.usecase.ShouldShowDineInBadge
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Exposes most state as read-only LiveData that is really constructed as MutableLiveData,
 * MediatorLiveData or SingleLiveEvent, so every write goes through mutable() or mediator(). Most
 * writes use postValue, so observers see them on a later main-thread pass. A few use value where a
 * later read in the same call must already see the new content.
 */
@Suppress("LongParameterList", "LargeClass", "TooManyFunctions")
class RestaurantListViewModel @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    configRepository: ConfigRepository,
    private val historyRepository: LocationHistoryRepository,
    private val favoriteRepository: FavoriteRepository,
    private val getRestaurantList: GetRestaurantList,
    private val formatAddress: AddressFormatter,
    private val getSelectedLocation: GetSelectedLocation,
    private val featureManager: FeatureManager,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getOrderFlow: GetOrderFlow,
    private val getReverseGeocodeResult: GetReverseGeocodeResult,
    private val inboxRepository: InboxRepository,
    private val reloadInbox: ReloadInbox,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val basketRepository: BasketRepository,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val setDineInBadgeClicked: SetDineInBadgeClicked,
    private val shouldShowDineInBadge: ShouldShowDineInBadge,
    private val isCyleRexEnabled: IsCyleRexEnabled,
    private val isBackPressEnabled: IsBackPressEnabled,
    private val featureFlagClient: FeatureFlagClient,
    private val accessibilityUtils: AccessibilityUtils,
    private val isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled,
    private val isEtaRangeEnabled: ETARangeEnabled,
    private val groceriesBannerEnabled: IsGroceriesBannerEnabled,
    private val activateAToAExperiment: ActivateAToAExperiment,
    private val isPromotionBannerOnBottomABTest: IsPromotionBannerOnBottomABTest,
) : BaseViewModel(configRepository, dispatchers) {

    // Read by nearly every filter, sort, count and card-building step. Change it through
    // setOrderMode to get filters, list and banner recomputed; initOrderMode only assigns it.
    internal var orderMode: OrderMode = OrderMode.DELIVERY
    // Sort order used by filterRestaurants and filterOrderModeRestaurants after all
    // transformations. It is reset to the order mode's default by initFilters and changed by
    // setFilterValue for a SortingTransformation.
    private var currentFilterSortingValue: SortingValue = DEFAULT_SORTING_DELIVERY

    // Unfiltered result of the last load, and the root of the derived chain. Every write here
    // re-runs the sources registered on it in init.
    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    // Derived lazily from allRestaurants, keeping only restaurants that match orderMode at the
    // time of each emission. updateSearchRestaurants also posts to it directly.
    val searchRestaurants: LiveData<RestaurantList> = allRestaurants.map {
        it.filter(orderMode)
    }
    // Final card list for the screen. It holds skeleton cards while loading, then the cards built
    // by postRestaurantList, optionally headed by the groceries banner.
    val restaurantList: LiveData<List<RestaurantListCard>> = MediatorLiveData()
    val inboxUnreadCount: LiveData<Int> = MutableLiveData()
    val showLoadingState: LiveData<Boolean> = MutableLiveData()
    val selectedCountry: LiveData<Country> = MutableLiveData()
    val visibleCuisines: LiveData<List<CuisineListItem>> = MediatorLiveData()
    val popupCuisines: LiveData<List<CuisineListItem>> = MediatorLiveData()

    /** Holds the cuisine search query; null while the cuisine search is closed */
    val cuisineSearchQuery: LiveData<String> = MediatorLiveData()
    val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData()
    var isReOrder: Boolean = false
    internal var cuisineSearchJob: Job? = null
    internal var restaurantSearchJob: Job? = null
    val trackCuisineSearchedQuery: LiveData<String> = MutableLiveData()
    val trackRestaurantSearchedQuery: LiveData<String> = MutableLiveData()
    val trackHasClickedMoreKitchenTypes: LiveData<Unit> = MutableLiveData()
    val trackHasFilteredKitchenType: LiveData<ValnoVioTracking> = MutableLiveData()
    val trackHasNoKitchenTypeSearchResults: LiveData<Unit> = MutableLiveData()
    // Draft filter set edited on the filter page. activeFilters is what is actually applied to the
    // list, and the draft only replaces it in confirmFilters.
    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MediatorLiveData()
    // Restaurants as they would look with the draft filters, used for the filter button text and
    // handed to filteredRestaurants on confirm.
    private val filterPageRestaurantList: LiveData<RestaurantList> = MediatorLiveData()
    val filterButtonText: LiveData<FilterButtonText> = MediatorLiveData()
    val filterSortingValueChanged: SingleLiveEvent<String> = SingleLiveEvent()
    private val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    val activeFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()
    // filteredRestaurants further narrowed to selectedCuisine. This is the list that
    // postRestaurantList turns into cards.
    val cuisineFilteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    // True when the applied filters drop at least one restaurant compared with the order-mode-only
    // list; see updateFiltersActive.
    val filtersActive: LiveData<Boolean> = MediatorLiveData()
    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()
    val requestError: LiveData<RequestError> = MutableLiveData()
    val emergencyMessage: SingleLiveEvent<EmergencyMessage> = SingleLiveEvent()
    // Address the last successful load resolved to. It is cleared when the country changes and is
    // read by checkSelectedLocation to detect a delivery-area change.
    private val restaurantListAddress = MediatorLiveData<RestaurantListAddress>()
    val locationText = MediatorLiveData<String>()
    // One-shot event carrying sub-areas the user must choose from. It is posted when a load
    // returns sub-areas instead of a single location.
    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = SingleLiveEvent()
    val bannerMessage: LiveData<String> = MutableLiveData()
    val pickupSupported: LiveData<Boolean> = MutableLiveData()
    // Set from an experiment result in fetchFeaturesAndExperiments, and stays false until that
    // coroutine completes.
    var isPromotionBannerOnBottom: Boolean = false
    val hasDismissedBanner: LiveData<Boolean> = MutableLiveData()
    // Yields false when there is no country or it has no ISO code. Otherwise it yields the DineIn
    // feature value for that country code, re-evaluated on each selectedCountry change.
    val isDineInEnabled: LiveData<Boolean> = selectedCountry.map { country ->
        val isoCode = country?.isoCode ?: return@map false
        featureManager.get(DineIn(isoCode)).value
    }
    // Visible only when pickup is supported and dine-in is enabled. Both inputs are added as
    // sources in init so a change in either recomputes it.
    val dineInTabVisible = MediatorLiveData<Boolean>()
    val dineInBadgeVisible: LiveData<Boolean> = MutableLiveData()

    // Sixteen placeholder cards, since 0..15 is inclusive.
    private val skeletonRestaurants: List<RestaurantListCard> =
        (0..15).map { RestaurantListCard.Skeleton }
    val cuisineSkeletonList: List<CuisineListItem> =
        listOf(CuisineListItem.Skeleton())
    // Number of cuisine chips that fit in the horizontal bar, set by setMaxVisibleCuisines. While
    // it is 0 and nothing is selected, updateCuisines builds no chips and therefore posts nothing.
    private var maxVisibleCuisines = 0
    // A cuisine shown after the first maxVisibleCuisines chips, so that a selected cuisine from
    // the popup stays visible in the bar. It is cleared once that cuisine is no longer available.
    private var extraVisibleCuisine: Cuisine? = null
    // Cuisines available in the current mode-filtered list, in country ordering. It is null until
    // updateCuisines first runs.
    private var cuisines: List<Cuisine>? = null
    // Current cuisine filter, where null means all cuisines. It is read by card building,
    // counters, the filter button text and the groceries banner check.
    private var selectedCuisine: Cuisine? = null
    var allowBackPress = false
        private set
    private var isGroceriesBannerEnabled = false
    // Index of the first selected chip in visibleCuisines, used by the screen to scroll the bar.
    // It is -1 when updateCuisines finds no selected item.
    var selectedCuisinePosition = 0
        private set
    private var remoteCyleRexEnabled = false
    private var minimumDeliveryCostFromEnabled = false
    private var etaRangeEnabled = false
    // Last banner texts received from a load, compared against new loads so an unchanged message
    // is not reposted.
    private var currentDeliveryMessage: String? = null
    private var currentPickupMessage: String? = null
    // Banner texts per order mode, kept so setOrderMode can show the other mode's message.
    // hideBannerMessage nulls them so a dismissed banner is not shown again on a mode switch.
    private var deliveryBannerValue: String? = null
    private var pickupBannerValue: String? = null

    // Ordering matters here: the sources must be attached before the first allRestaurants write.
    // Loading placeholders are posted first so the screen shows skeletons until a load completes.
    init {
        initializeLoading()
        fetchFeaturesAndExperiments()
        // Rebuilds default filters whenever the country changes, because the minimum-order-amount
        // options come from the country's filter configuration.
        filterPageFilters.mediator().addSource(configRepository.countryLiveData) {
            initFilters()
        }
        // Recomputes the filter-page preview with the current draft filters whenever a new load
        // arrives. The draft is then reposted so observers of the filter page, and the draft
        // source below, refresh too.
        filterPageRestaurantList.mediator().addSource(allRestaurants) {
            filterPageRestaurantList.mutable().postValue(
                filterRestaurants(it, filterPageFilters.value ?: emptyList())
            )
            filterPageFilters.mutable().postValue(filterPageFilters.value)
        }
        // An empty or missing load skips filtering and posts an empty list directly, so downstream
        // sources still fire and show the empty state.
        filteredRestaurants.mediator().addSource(allRestaurants) {
            if (!allRestaurants.value.isNullOrEmpty()) {
                filterOrderModeRestaurants(it)
            } else {
                filteredRestaurants.mutable().postValue(emptyRestaurantList())
            }
        }
        // Cuisine narrowing runs in a coroutine for non-empty loads. When allRestaurants is empty,
        // it posts an empty list straight away.
        cuisineFilteredRestaurants.mediator().addSource(filteredRestaurants) { restaurants ->
            if (!allRestaurants.value.isNullOrEmpty()) {
                launch {
                    cuisineFilteredRestaurants.mutable().postValue(restaurants.filter(selectedCuisine))
                }
            } else {
                cuisineFilteredRestaurants.mutable().postValue(emptyRestaurantList())
            }
        }
        // Closing the cuisine sheet resets the query to null, which through the popupCuisines
        // source restores the full alphabetical list.
        cuisineSearchQuery.mediator().addSource(cuisineFragmentVisible) {
            if (!it) {
                cuisineSearchQuery.mediator().postValue(null)
            }
        }
        // Any draft filter change recomputes the preview from allRestaurants, using the default
        // restaurants argument of filterRestaurants.
        filterPageRestaurantList.mediator().addSource(filterPageFilters) {
            filterPageRestaurantList.mediator().postValue(filterRestaurants(filters = it))
        }
        // Re-renders the cards when the groceries banner is dismissed, so the banner card
        // disappears without a reload.
        restaurantList.mediator().addSource(hasDismissedBanner) {
            postRestaurantList(cuisineFilteredRestaurants.value)
        }
        restaurantList.mediator().addSource(cuisineFilteredRestaurants) {
            postRestaurantList(it)
        }
        // Chips are rebuilt from the order-mode-and-filter list rather than the cuisine-narrowed
        // one, so the other cuisines stay selectable while one is chosen.
        visibleCuisines.mediator().addSource(filteredRestaurants) {
            updateCuisines(it)
            updatePopupCuisines()
        }
        popupCuisines.mediator().addSource(cuisineSearchQuery) {
            updatePopupCuisines()
        }
        // Counts the filter-page preview narrowed to the selected cuisine, in total and excluding
        // CLOSED ones. For example, 40 matches of which 12 are closed give counts 40 and 28 with
        // the cuisine's localized name.
        filterButtonText.mediator().addSource(filterPageRestaurantList) { restaurants ->
            val restaurantCount = restaurants.filter(selectedCuisine).size
            val openRestaurantCount = restaurants.filter(selectedCuisine).filter {
                it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
            }.toRestaurantList().size
            filterButtonText.mediator().postValue(
                FilterButtonText(
                    restaurantCount,
                    selectedCuisine?.name?.get(language),
                    openRestaurantCount
                )
            )
        }
        // filtersActive depends on both lists it compares, so it is recomputed when either
        // changes.
        filtersActive.mediator().addSource(filteredRestaurants) {
            updateFiltersActive()
        }
        filtersActive.mediator().addSource(allRestaurants) {
            updateFiltersActive()
        }
        // A country change invalidates the last resolved address and the displayed location text.
        restaurantListAddress.mediator().addSource(configRepository.countryLiveData) {
            restaurantListAddress.mutable().postValue(null)
        }
        locationText.mediator().addSource(configRepository.config) {
            locationText.mutable().postValue(null)
        }
        inboxRepository.listenToInbox(inboxUnreadCount.mutable()::postValue)
        dineInTabVisible.addSource(isDineInEnabled) {
            dineInTabVisible.mutable().postValue(
                pickupSupported.value == true && isDineInEnabled.value == true
            )
        }
        dineInTabVisible.addSource(pickupSupported) {
            dineInTabVisible.mutable().postValue(
                pickupSupported.value == true && isDineInEnabled.value == true
            )
        }
        inboxRepository.listenToInbox(inboxUnreadCount.mutable()::postValue)
        // Seeds selectedCountry, which drives isDineInEnabled and therefore dineInTabVisible.
        selectedCountry.mutable().postValue(configRepository.country)
        // Set synchronously so the first postRestaurantList already knows whether the groceries
        // banner was dismissed earlier.
        hasDismissedBanner.mutable().value = Prefs.App.hasDismissedGroceriesBanner.get()
        updateDineInBadgeVisibility()
    }

    // Blocks the calling thread until the use case returns. It expects a Success result, and any
    // other result makes the cast throw.
    fun getOrderFlow(): OrderFlow = runBlocking {
        (getOrderFlow.execute() as Result.Success).value
    }

    // Pickup and dine-in share the same default sort. Any other mode throws IllegalStateException.
    private fun getDefaultSortingValue(): SortingValue {
        return when (orderMode) {
            OrderMode.DELIVERY -> DEFAULT_SORTING_DELIVERY
            OrderMode.PICKUP -> DEFAULT_SORTING_PICKUP
            OrderMode.DINE_IN -> DEFAULT_SORTING_PICKUP
            else -> error("order mode should be DELIVERY or PICKUP")
        }
    }

    // Delivery adds free-delivery and minimum-order-amount filters that pickup and dine-in lack.
    // Other modes throw.
    private fun getDefaultFilters(): List<RestaurantListTransformation<*>> = when (orderMode) {
        OrderMode.DELIVERY -> listOf(
            SortingTransformation(DELIVERY_SORTING_OPTIONS, DEFAULT_SORTING_DELIVERY),
            FreeDeliveryTransformation(),
            MinimumOrderAmountFilterTransformation(country.filterConfiguration.minimumOrderAmount),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            WeldeTorFilterTransformation(),
            SodexoFilterTransformation(),
        )
        OrderMode.PICKUP, OrderMode.DINE_IN -> listOf(
            SortingTransformation(PICKUP_SORTING_OPTIONS, DEFAULT_SORTING_PICKUP),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            WeldeTorFilterTransformation(),
            SodexoFilterTransformation()
        )
        else -> error("Ordermode should not be DINE_IN or DELIVERY_AND_PICKUP")
    }

    // Builds a list with a SkeletonHeader first and the sixteen skeleton cards after it, 17 items
    // in total.
    val skeletonList: List<RestaurantListCard>
        get() = skeletonRestaurants.copy().apply {
            add(0, RestaurantListCard.SkeletonHeader)
        }

    // Called from the cuisineFilteredRestaurants and hasDismissedBanner sources. With no load yet
    // it returns and leaves the skeletons in place.
    private fun postRestaurantList(restaurants: RestaurantList?) {
        if (allRestaurants.value == null) {
            return
        }
        // A loaded but empty list ends loading and shows no cards. A null argument falls through
        // to the else branch and posts null cards.
        if (restaurants != null && restaurants.isEmpty()) {
            showLoadingState.mutable().postValue(false)
            restaurantList.mutable().postValue(emptyList())
        } else {
            launch {
                // Reads the flag fields and selectedCuisine at posting time, so a cuisine
                // selection suppresses the banner card.
                val shouldAddGroceriesBanner = shouldAddGroceriesBanner()

                val cards = restaurants?.toCardList(
                    country,
                    language,
                    orderMode,
                    selectedCuisine?.name?.get(language),
                    minimumDeliveryCostFromEnabled,
                    etaRangeEnabled
                )?.toMutableList()
                if (shouldAddGroceriesBanner && cards != null) {
                    cards.add(0, RestaurantListCard.GroceriesBanner)
                }
                restaurantList.mutable().postValue(cards)
                showLoadingState.mutable().postValue(false)
            }
        }
    }

    // Reposting the same filtered list re-runs its downstream sources, rebuilding cards and chips
    // with names in the new language. Nothing happens before the first load.
    fun onLanguageChanged() {
        filteredRestaurants.mutable().postValue(filteredRestaurants.value ?: return)
    }

    // Each flag falls back to false when its result is not a success. Callers read the fields
    // directly, so values seen before this coroutine completes are the previous ones, false on
    // first use.
    private fun fetchFeaturesAndExperiments() {
        launch {
            allowBackPress = isBackPressEnabled.execute().successValue() ?: false
            remoteCyleRexEnabled = isCyleRexEnabled.execute().successValue() ?: false
            minimumDeliveryCostFromEnabled =
                isMinimumDeliveryCostFromEnabled.execute().successValue() ?: false
            etaRangeEnabled = isEtaRangeEnabled.execute().successValueOrNull ?: false
            isGroceriesBannerEnabled = groceriesBannerEnabled.execute().successValueOrNull ?: false
            // Run for its effect only; the result is ignored.
            activateAToAExperiment.execute()
            isPromotionBannerOnBottom = isPromotionBannerOnBottomABTest.execute().successValueOrNull ?: false
        }
    }

    // The local feature flag alone enables it. Otherwise the remote flag must be on and
    // accessibility services off.
    fun isRestaurantAndCyleRexEnabled(): Boolean {
        return featureFlagClient.get(FeatureFlag.EnableDishAndRestaurantSearch) ||
            (remoteCyleRexEnabled && !accessibilityUtils.isAccessibilityEnabled())
    }

    // The location text updates at once, skeletons appear and filters and cuisine selection reset
    // before the asynchronous load. Scroll-depth tracking restarts only after the load finishes.
    fun loadRestaurants(location: RestaurantListLocation) {
        locationText.mutable().postValue(location.formattedAddress)
        initializeLoading()
        initFilters()
        // Reset cuisines when a new address is loaded
        extraVisibleCuisine = null
        selectedCuisine = null

        launch {
            loadRestaurantList(location)
            resetScrollDepthTracking()
        }
    }

    fun initializeLoading() {
        restaurantList.mutable().postValue(skeletonList)
        visibleCuisines.mutable().postValue(cuisineSkeletonList)
        showLoadingState.mutable().postValue(true)
    }

    // Counts only restaurant cards, so skeletons, headers and the groceries banner are excluded.
    // It is -1 before any card list exists.
    val restaurantCount: Int
        get() {
            return getRestaurants()?.size ?: -1
        }

    val openRestaurantCount: Int
        get() {
            return getRestaurants()?.count { !it.isClosed } ?: -1
        }

    // Returns a 1-based position among restaurant cards: the third restaurant gives index 2 and
    // rank 3. An unknown id gives indexOfFirst -1 and rank 0, and no list gives -1.
    fun getRestaurantRank(restaurantId: String): Int {
        return (getRestaurants()?.indexOfFirst { it.id == restaurantId } ?: return -1).inc()
    }

    private fun getRestaurants(): List<RestaurantListCard.Restaurant>? {
        return restaurantList.value?.filterIsInstance<RestaurantListCard.Restaurant>()
    }

    // On error it posts the cause when it is a RequestError, otherwise null. On success it updates
    // address, list, history, banners, sub-areas, emergency message and pickup support in that
    // order.
    private suspend fun loadRestaurantList(restaurantListLocation: RestaurantListLocation) {
        when (val result = getRestaurantList.execute(restaurantListLocation)) {
            is Result.Error -> {
                requestError.mutable().postValue(
                    (result.cause as? RequestError)
                )
            }

            is Result.Success -> {
                val location = result.value.location
                val subAreas = result.value.subAreas
                val bannerMessage = result.value.bannerMessage
                val list = result.value.list
                val emergencyMsg = result.value.emergencyMessage
                // When sub-areas are returned, the location is not accepted until the user picks
                // one, so neither the address nor the postcode text is updated.
                val permittedLocation = if (!subAreas.isNullOrEmpty()) null else location
                permittedLocation?.let {
                    restaurantListAddress.mutable().postValue(it)

                    // For postcode searches the text becomes the postcode combined with the
                    // resolved city.
                    if (restaurantListLocation.nominatim is PostcodeNominatim) {
                        locationText.mutable().postValue(
                            formatAddress(
                                postcode = restaurantListLocation.formattedAddress,
                                city = it.cityCapitalized,
                                countryIso = country.isoCode
                            )
                        )
                    }
                }

                list?.let { restaurants ->
                    allRestaurants.mutable().postValue(restaurants)
                    // Refreshes stored favorites with the latest data of matching restaurants.
                    updateFavoritesData(restaurants)
                    var formattedAddress: String? = restaurantListLocation.formattedAddress
                    var deliveryAreaId: String? =
                        restaurantListLocation.deliveryAreaId?.let {
                            country.postcodeToDeliveryAreaId(it)
                        }
                    // Builds the history entry. For postcode searches the address becomes postcode
                    // plus city, or null when the location has no city. Autocomplete and history
                    // entries without a delivery area derive one from their postcode.
                    if (restaurantListLocation.nominatim is PostcodeNominatim) {
                        formattedAddress = location?.takeIf { it.city != null }?.let {
                            formatAddress(
                                postcode = formattedAddress,
                                city = it.cityCapitalized,
                                countryIso = country.isoCode
                            )
                        }
                    } else if (restaurantListLocation.nominatim is AutocompleteNominatim &&
                        deliveryAreaId == null
                    ) {
                        deliveryAreaId =
                            (restaurantListLocation.nominatim as AutocompleteNominatim)
                                .postcode?.let {
                                    country.postcodeToDeliveryAreaId(it)
                                }
                    } else if (restaurantListLocation.nominatim is LocationHistoryNominatim &&
                        deliveryAreaId == null
                    ) {
                        deliveryAreaId =
                            (restaurantListLocation.nominatim as LocationHistoryNominatim)
                                .postcode?.let {
                                    country.postcodeToDeliveryAreaId(it)
                                }
                    }
                    // Saved user addresses are not added to location history.
                    if (restaurantListLocation.nominatim !is UserAddressNominatim) {
                        restaurantListLocation.nominatim?.asLocationHistoryNominatim(
                            restaurantListLocation,
                            formattedAddress,
                            deliveryAreaId
                        )?.also {
                            historyRepository.add(it)
                        }
                    }
                    // Recomputes filter-page counters for the new list.
                    updateFilterCounters()
                }

                // A banner is only reposted when its text changed since the last load. It is shown
                // only if the current mode matches; otherwise it waits in deliveryBannerValue or
                // pickupBannerValue for setOrderMode.
                if (currentDeliveryMessage != bannerMessage?.deliveryMessage) {
                    deliveryBannerValue = bannerMessage?.deliveryMessage
                    if (orderMode == OrderMode.DELIVERY) {
                        postBannerMessage(
                            currentDeliveryMessage,
                            deliveryBannerValue
                        )
                    }
                    currentDeliveryMessage = bannerMessage?.deliveryMessage
                }

                if (currentPickupMessage != bannerMessage?.pickupMessage) {
                    pickupBannerValue = bannerMessage?.pickupMessage
                    if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
                        postBannerMessage(
                            currentPickupMessage,
                            pickupBannerValue
                        )
                    }

                    currentPickupMessage = bannerMessage?.pickupMessage
                }

                // A success without a list still ends in an empty list, which makes the source
                // chain post the empty state, and the typed address is shown as location text.
                if (result.value.list == null) {
                    locationText.mutable().postValue(restaurantListLocation.formattedAddress)
                    allRestaurants.mutable().postValue(emptyRestaurantList())
                }

                subAreas?.let {
                    subAreaRequired.mutable().postValue(it)
                }

                emergencyMsg?.let {
                    emergencyMessage.mutable().postValue(it)
                }

                // Pickup support is false when there is no country.
                val isPickupEnabled = configRepository.country?.pickupEnabled ?: false
                pickupSupported.mutable().postValue(isPickupEnabled)
            }
        }
    }

    // Uses value rather than postValue so updateFilterCounters and any immediate filtering read
    // the fresh defaults.
    internal fun initFilters() {
        activeFilters.mutable().value = getDefaultFilters()
        filterPageFilters.mutable().value = getDefaultFilters()
        currentFilterSortingValue = getDefaultSortingValue()

        updateFilterCounters()
    }

    // Closing the filter page without confirming throws away draft edits by restoring the draft
    // from the applied filters.
    fun setFilterFragmentVisible(visible: Boolean) {
        filterFragmentVisible.mutable().value = visible
        if (!visible) {
            activeFilters.value?.let { filters ->
                filterPageFilters.mutable().postValue(filters)
                updateFilterCounters()
            }
        }
    }

    // Asynchronous variant of filterRestaurants that posts into filteredRestaurants. It first
    // keeps the order mode's restaurants, applies each transformation in list order to the
    // previous result, and then sorts by currentFilterSortingValue.
    private fun filterOrderModeRestaurants(
        restaurants: RestaurantList = allRestaurants.value ?: emptyRestaurantList(),
        filters: List<RestaurantListTransformation<*>> = activeFilters.value ?: getDefaultFilters()
    ) {
        launch {
            filteredRestaurants.mutable().postValue(
                filters.fold(restaurants.filter(orderMode)) { intermediateResult, filter ->
                    filter.transform(intermediateResult)
                }.sort(orderMode, currentFilterSortingValue)
            )
        }
    }

    // Synchronous pipeline returning the result. When called with no arguments it uses the current
    // load and the applied filters, or the defaults if none are applied.
    internal fun filterRestaurants(
        restaurants: RestaurantList = allRestaurants.value ?: emptyRestaurantList(),
        filters: List<RestaurantListTransformation<*>> = activeFilters.value ?: getDefaultFilters()
    ): RestaurantList {
        return filters.fold(restaurants.filter(orderMode)) { intermediateResult, filter ->
            filter.transform(intermediateResult)
        }.sort(orderMode, currentFilterSortingValue)
    }

    // Counters are computed on the list narrowed only by order mode and selected cuisine, not by
    // the other filters.
    private fun updateFilterCounters() {
        launch {
            allRestaurants.value
                ?.filter(orderMode)
                ?.filter(selectedCuisine)?.let { restaurants ->
                    filterPageFilters.mutable().postValue(
                        filterPageFilters.value?.withUpdatedCounters(restaurants, orderMode)
                    )
                }
            updateFiltersActive()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setFilterValue(filter: RestaurantListTransformation<T>, value: T) {
        // The sort value is stored immediately, so the next filtering pass uses it even before
        // confirmFilters.
        if (filter is SortingTransformation && currentFilterSortingValue != value) {
            currentFilterSortingValue = (value as SortingValue)
        }
        filter.selected = true
        val restaurants =
            allRestaurants.value
                ?.filter(orderMode)
                ?.filter(selectedCuisine) ?: emptyRestaurantList()
        filterPageFilters.mutable().postValue(
            filterPageFilters.value?.map { currentFilter ->
                if (currentFilter.id == filter.id) {
                    filter.withValue(value, filter.selected)
                } else {
                    currentFilter.copy()
                }
            }?.withUpdatedCounters(restaurants, orderMode)
        )
    }

    // Skipped for polygon-only countries. It reloads only when an address was already resolved and
    // the stored selection's delivery area differs from it, using that area id as both postcode
    // and area.
    fun checkSelectedLocation() {
        if (!country.isPolygonOnly()) {
            launch {
                // Expects a Success; a null location or missing area id ends the coroutine.
                val deliveryAreaId = (getSelectedLocation.execute() as Result.Success).value?.deliveryAreaId
                    ?: return@launch
                val lastKnownDeliveryAreaId = restaurantListAddress.value?.deliveryAreaId
                if (lastKnownDeliveryAreaId != null && lastKnownDeliveryAreaId != deliveryAreaId) {
                    loadRestaurantList(
                        PostcodeRestaurantListLocation(deliveryAreaId, deliveryAreaId)
                    )
                }
            }
        }
    }

    // Filtering runs synchronously after initFilters so the tracked counts reflect the default
    // filters.
    fun resetFilters() {
        initFilters()
        filterRestaurants().let { filteredRestaurants ->
            this@RestaurantListViewModel.filteredRestaurants.mutable().postValue(filteredRestaurants)

            val openRestaurantCount = filteredRestaurants.filter {
                it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
            }.toRestaurantList().size

            trackingManager.trackHasSelectedRestaurantClearFilter(
                analyticsTitleManager.hasSelectedRestaurantClearFilter,
                filteredRestaurants.size,
                openRestaurantCount,
                analyticsDeliveryTypeMapper.map(orderMode)
            )
        }
    }

    // Compares sizes only: with 30 delivery restaurants and 18 left after filters, the result is
    // true. Filters that keep every restaurant leave it false.
    private fun updateFiltersActive() {
        filtersActive.mediator().postValue(
            (filteredRestaurants.value?.size ?: 0) != (allRestaurants.value?.filter(orderMode)?.size ?: 0)
        )
    }

    // Promotes the draft filters and their preview list to the applied state, then tracks and logs
    // the selection.
    fun confirmFilters() {
        resetScrollDepthTracking()
        activeFilters.mutable().postValue(filterPageFilters.value?.copy())
        filteredRestaurants.mutable().postValue(filterPageRestaurantList.value)
        trackFilters(filterPageFilters.value)
        TakeawayLog.log(
            "Applied restaurant filters. " +
                "All restaurants: ${allRestaurants.value?.size}, " +
                "filtered restaurants: ${filterPageRestaurantList.value?.size}, filters: " +
                "[${filterPageFilters.value?.joinToString(", ") {
                    "(id:${it.id}, selected:${it.selected}, value:${it.currentValue})"
                }}]"
        )
    }

    // Only filters marked selected are tracked. A sorting filter posts the sort description as a
    // one-shot event instead of an analytics call.
    private fun trackFilters(value: List<RestaurantListTransformation<*>>?) {
        value?.filter { it.selected }?.forEach { filter ->
            when (filter) {
                is WeldeTorFilterTransformation -> {
                    val filterName = if (filter.currentValue) {
                        "yes"
                    } else {
                        "no"
                    }
                    trackingManager.trackHasFilteredByWeldeTor(
                        analyticsTitleManager.hasFilteredByWeldeTor,
                        filterName,
                        filter.counter ?: 0,
                        filter.openRestaurantCounter ?: 0,
                        analyticsDeliveryTypeMapper.map(orderMode)
                    )
                }
                is SortingTransformation -> {
                    filterSortingValueChanged.postValue(
                        currentFilterSortingValue.description
                    )
                }
                is MinimumOrderAmountFilterTransformation -> {
                    // The second element of the current value is the amount: a negative amount is
                    // reported as "all", otherwise as its integer part, so 15.0 becomes "15".
                    // Counters are looked up by the full current value.
                    val currentValue = filter.currentValue.second
                    val movFilterName = if (currentValue < 0) {
                        "all"
                    } else {
                        "${currentValue.toInt()}"
                    }
                    trackingManager.trackFilterRestaurantByMov(
                        analyticsTitleManager.filterRestaurantListByMov,
                        movFilterName,
                        filter.counters[filter.currentValue] ?: 0,
                        filter.openRestaurantCounters[filter.currentValue] ?: 0,
                        analyticsDeliveryTypeMapper.map(orderMode)
                    )
                }
                is RatingFilterTransformation -> {
                    trackingManager.trackFilterRestaurantByRating(
                        analyticsTitleManager.filterRestaurantListByRating,
                        "${filter.currentValue}",
                        filter.counters[filter.currentValue]!!,
                        filter.openRestaurantCounters[filter.currentValue]!!,
                        analyticsDeliveryTypeMapper.map(orderMode)
                    )
                }
                is DiscountFilterTransformation -> {
                    val filterName = if (filter.currentValue) {
                        "yes"
                    } else {
                        "no"
                    }
                    trackingManager.trackFilterRestaurantByDiscount(
                        analyticsTitleManager.filterRestaurantListByDiscount,
                        filterName,
                        filter.counter ?: 0,
                        filter.openRestaurantCounter ?: 0,
                        analyticsDeliveryTypeMapper.map(orderMode)
                    )
                }
                is SodexoFilterTransformation -> {
                    val filterName = if (filter.currentValue) {
                        "yes"
                    } else {
                        "no"
                    }
                    trackingManager.trackHasFilteredBySodexo(
                        analyticsTitleManager.hasFilteredBySodexo,
                        filterName,
                        filter.counter ?: 0
                    )
                }
                is FreeDeliveryTransformation -> {
                    val filterName = if (filter.currentValue) {
                        "yes"
                    } else {
                        "no"
                    }
                    trackingManager.trackHasSwitchedFreeDeliveryToggle(
                        analyticsTitleManager.hasSwitchedFreeDeliveryToggle,
                        filterName
                    )
                }
                // Other filters are not tracked.
                else -> Unit
            }
        }
    }

    // Collects distinct cuisines of the mode-filtered restaurants and reorders them to the
    // country's cuisine order, dropping any the country list lacks. A selection or extra chip that
    // is no longer available is cleared.
    private fun updateCuisines(filtered: RestaurantList) {
        val availableCuisines = filtered.filter(orderMode)
            .flatMap { restaurant -> restaurant.cuisinesList }
            .distinctBy { it.id }
            .let { cuisines ->
                // restore original cuisines ordering
                country.cuisines.mapNotNull { c ->
                    cuisines.firstOrNull { it.id == c.id }
                }
            }
        cuisines = availableCuisines
        if (selectedCuisine !in availableCuisines)
            selectedCuisine = null
        if (extraVisibleCuisine !in availableCuisines)
            extraVisibleCuisine = null
        // Takes the first maxVisibleCuisines cuisines and appends the selected one when it falls
        // beyond them. For example, with 5 visible and 7 available, the bar holds SelectAll, 5
        // chips and a ShowMore button.
        val items = availableCuisines.take(maxVisibleCuisines).let {
            if (selectedCuisine !in it)
                selectedCuisine?.let { selected -> extraVisibleCuisine = selected }
            when (val feCuisine = extraVisibleCuisine) {
                null -> it
                in it -> it
                else -> it + feCuisine
            }
        }.map { getCuisineListItem(it) }.let { cuisines ->
            if (cuisines.isNotEmpty()) {
                var new = listOf(CuisineListItem.SelectAll(selectedCuisine == null)) + cuisines
                if (availableCuisines.size > maxVisibleCuisines + 1) {
                    new = new + CuisineListItem.ShowMoreButton()
                }
                new
            } else {
                cuisines
            }
        }
        selectedCuisinePosition = items.indexOfFirst { it.selected }
        // An empty chip list is not posted, so the previous chips or skeleton stay.
        if (items.isNotEmpty()) {
            visibleCuisines.mutable().postValue(items)
        }
    }

    // A blank query lists all cuisines alphabetically by localized name, headed by SelectAll. A
    // non-blank query lists only the fuzzy matches without SelectAll. No cuisines yields an empty
    // list.
    private fun updatePopupCuisines() {
        val query = cuisineSearchQuery.value
        popupCuisines.mutable().postValue(
            if (query.isNullOrBlank()) {
                cuisines?.sortedBy { it.name[language] }?.map { getCuisineListItem(it) }
                    ?.let { cuisines ->
                        listOf(
                            CuisineListItem.SelectAll(selectedCuisine == null)
                        ) + cuisines
                    }
            } else {
                cuisines?.fuzzySearch(query) { cuisine -> cuisine.name[language] }
                    ?.map { getCuisineListItem(it) }
            } ?: listOf()
        )
    }

    private fun getCuisineListItem(cuisine: Cuisine) =
        CuisineListItem.Cuisine(
            id = cuisine.id,
            name = cuisine.name[language],
            selected = cuisine == selectedCuisine
        )

    /**
     * Called when the query in cuisine search field changes.
     */
    fun onCuisineSearchQueryChanged(query: String) {
        cuisineSearchQuery.mutable().value = query
    }

    /**
     * Called when the user opens or closes the search part in cuisine fragment.
     */
    fun setCuisineSearchVisible(visible: Boolean) {
        // An empty string opens the search with the full list, since blank queries are unfiltered;
        // null marks it closed.
        cuisineSearchQuery.mutable().value = if (visible) "" else null
    }

    // Tapping the selected chip again in the horizontal bar toggles the cuisine off, while a popup
    // tap always selects. An id missing from cuisines leaves no selection. Cuisine and SelectAll
    // clicks are tracked with the counts after filtering.
    fun onCuisineListItemClicked(
        item: CuisineListItem,
        fromHorizontalBar: Boolean,
        position: Int
    ) {
        resetScrollDepthTracking()
        when (item) {
            is CuisineListItem.Cuisine -> {
                val clickedCuisineId = item.id
                if (selectedCuisine?.id == clickedCuisineId && fromHorizontalBar) {
                    // Toggle off the cuisine filter
                    selectedCuisine = null
                } else {
                    selectedCuisine = cuisines?.firstOrNull { it.id == item.id }
                }
                updateSelectedCuisine()
                val filteredCuisinesResults = filterRestaurants().filter(selectedCuisine)
                val openRestaurantsFromValnoVio = filteredCuisinesResults.filter {
                    it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
                }.toRestaurantList().size
                trackHasFilteredKitchenType(
                    item,
                    position,
                    filteredCuisinesResults.size,
                    openRestaurantsFromValnoVio
                )
            }
            is CuisineListItem.SelectAll -> {
                selectedCuisine = null
                updateSelectedCuisine()
                val filteredCuisinesResults = filterRestaurants().filter(selectedCuisine)
                val openRestaurantsFromValnoVio = filteredCuisinesResults.filter {
                    it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
                }.toRestaurantList().size
                trackHasFilteredKitchenType(
                    item,
                    position,
                    filteredCuisinesResults.size,
                    openRestaurantsFromValnoVio
                )
            }
            is CuisineListItem.ShowMoreButton -> {
                cuisineFragmentVisible.mutable().postValue(true)
                trackHasClickedMoreKitchenTypes.mutable().postValue(Unit)
            }
            else -> Unit
        }
    }

    // Flips selection flags on the existing chips instead of rebuilding them, closes the cuisine
    // sheet and reposts the filtered list. The cuisine-filtered source then re-narrows the list
    // with the new selectedCuisine.
    private fun updateSelectedCuisine() {
        val updatedCuisines = visibleCuisines.value?.map {
            when (it) {
                is CuisineListItem.Cuisine -> {
                    it.copy(
                        selected = selectedCuisine?.id == it.id
                    )
                }
                is CuisineListItem.SelectAll -> {
                    it.copy(
                        selected = selectedCuisine == null
                    )
                }
                else -> it
            }
        }
        selectedCuisinePosition = updatedCuisines?.indexOfFirst { it.selected } ?: 0
        visibleCuisines.mutable().postValue(updatedCuisines)
        cuisineFragmentVisible.mutable().postValue(false)
        allRestaurants.value?.let {
            filteredRestaurants.mutable().postValue(filterRestaurants(it))
        }
        updateFilterCounters()
    }

    // Rebuilds chips for the new bar width when a filtered list already exists.
    fun setMaxVisibleCuisines(maxVisibleCuisines: Int) {
        this.maxVisibleCuisines = maxVisibleCuisines
        filteredRestaurants.value?.let {
            updateCuisines(it)
        }
    }

    // Reads the favorite through the repository's blocking call on the calling thread.
    fun getFavorite(id: String) = favoriteRepository.getByIdBlocking(id)

    // Loads the current favorite ids for the country and reposts every restaurant with its
    // favorite flag updated, which re-runs the whole derived chain.
    fun notifyFavoritesChanged() {
        if (allRestaurants.value.isNullOrEmpty()) return

        launch {
            val newFavoriteIds = favoriteRepository.get(country.countryInternalCode).map { it.id }
            allRestaurants.value?.map { restaurantListItem ->
                restaurantListItem.copy(isFavorite = newFavoriteIds.contains(restaurantListItem.id))
            }?.toRestaurantList().let {
                allRestaurants.mutable().postValue(it)
            }
        }
    }

    // An unchanged mode skips the reset but still checks the dine-in badge. Otherwise filters
    // reset, the list is refiltered and the other mode's banner is posted with the old mode's text
    // as the current message.
    fun setOrderMode(orderMode: OrderMode) {
        if (this.orderMode != orderMode) {
            this.orderMode = orderMode
            initFilters()
            resetScrollDepthTracking()
            filterOrderModeRestaurants()
            when (orderMode) {
                OrderMode.PICKUP, OrderMode.DINE_IN -> {
                    postBannerMessage(
                        deliveryBannerValue,
                        pickupBannerValue
                    )
                }

                OrderMode.DELIVERY -> {
                    postBannerMessage(
                        pickupBannerValue,
                        deliveryBannerValue
                    )
                }

                else -> Unit
            }
        }
        checkDineInBadgeInteracted()
    }

    // Only assigns the mode, with no refiltering or filter reset.
    fun initOrderMode(orderMode: OrderMode) {
        this.orderMode = orderMode
    }

    fun updateSearchRestaurants() {
        allRestaurants.value?.let {
            searchRestaurants.mutable().postValue(it.filter(orderMode))
        }
        resetScrollDepthTracking()
    }

    // In dine-in mode, records the badge as clicked and recomputes visibility afterwards in the
    // same coroutine, so the recomputation sees the click.
    private fun checkDineInBadgeInteracted() {
        if (orderMode == OrderMode.DINE_IN) {
            launch {
                setDineInBadgeClicked.execute()
                updateDineInBadgeVisibility()
            }
        }
    }

    // Expects a Success. It posts only when visibility changes.
    private fun updateDineInBadgeVisibility() {
        launch {
            val shouldShowBadge = (shouldShowDineInBadge.execute() as Result.Success).value
            if (dineInBadgeVisible.value != shouldShowBadge) {
                dineInBadgeVisible.mutable().postValue(shouldShowBadge)
            }
        }
    }

    fun closeCuisineSheet() {
        cuisineFragmentVisible.mutable().value = false
        cuisineSearchQuery.mutable().value = null
    }

    /**
     * Updates the locally saved favorites with the current name, logo, address and cuisines
     * of the given restaurants.
     **/
    private fun updateFavoritesData(favorites: List<RestaurantListItem>) {
        launch {
            favorites.forEach { restaurantListItem ->
                favoriteRepository.getById(restaurantListItem.id).let {
                    val favorite = it ?: return@let

                    favorite.name = restaurantListItem.name
                    favorite.logoURL = restaurantListItem.logoImageUrl

                    val street = restaurantListItem.address.street
                    val city = restaurantListItem.address.city
                    when {
                        !street.isNullOrEmpty() && !city.isNullOrEmpty() -> {
                            favorite.address = "$street, $city"
                        }
                        !street.isNullOrEmpty() -> favorite.address = street
                        else -> favorite.address = ""
                    }

                    favorite.cuisines = restaurantListItem.cuisineIds.joinToString(",")

                    favoriteRepository.update(favorite)
                }
            }
        }
    }

    // Searches the mode-filtered search list, not the list narrowed by filters or cuisine.
    fun getRestaurantListItemFromFilteredRestaurants(restaurantId: String): RestaurantListItem? {
        return searchRestaurants.value?.firstOrNull { it.id == restaurantId }
    }

    fun getRestaurantListItemFromAllRestaurants(restaurantId: String): RestaurantListItem? {
        return allRestaurants.value?.firstOrNull { it.id == restaurantId }
    }

    // A null new message hides the banner. A new message equal to a non-null current one is not
    // reposted, so switching between modes that share text leaves the banner untouched.
    internal fun postBannerMessage(currentMessage: String?, newMessage: String?) {
        when {
            newMessage == null -> bannerMessage.mutable().postValue(null)
            currentMessage != null && newMessage == currentMessage -> return
            else -> bannerMessage.mutable().postValue(newMessage)
        }
    }

    // When both modes share the same text, both are cleared so it does not come back on a mode
    // switch. Otherwise only the given mode's text is cleared, with pickup and dine-in sharing the
    // pickup value.
    fun hideBannerMessage(orderMode: OrderMode) {
        if (deliveryBannerValue == pickupBannerValue) {
            deliveryBannerValue = null
            pickupBannerValue = null
        } else when (orderMode) {
            OrderMode.DELIVERY -> {
                deliveryBannerValue = null
            }

            else -> {
                pickupBannerValue = null
            }
        }

        bannerMessage.mutable().postValue(null)
    }

    // Each call cancels the pending job, so only text left unchanged for DEBOUNCE_DURATION is
    // tracked. Blank text is never tracked.
    fun trackCuisineSearchWithDebounce(text: String) {
        cuisineSearchJob?.cancel()

        cuisineSearchJob = launch {
            delay(DEBOUNCE_DURATION)
            if (text.isNotBlank()) {
                trackCuisineSearchedQuery.mutable().postValue(text)
            }
        }
    }

    // Tracks at once only if a debounced track is still pending, cancelling it so the same text is
    // not tracked twice. Otherwise it does nothing.
    fun trackCuisineSearch(text: String) {
        if (cuisineSearchJob?.isActive == true) {
            cuisineSearchJob?.cancel()

            if (text.isNotBlank()) {
                trackCuisineSearchedQuery.mutable().postValue(text)
            }
        }
    }

    fun trackRestaurantSearchWithDebounce(text: String) {
        restaurantSearchJob?.cancel()

        restaurantSearchJob = launch {
            delay(DEBOUNCE_DURATION)
            if (text.isNotBlank()) {
                trackRestaurantSearchedQuery.mutable().postValue(text)
            }
        }
    }

    fun trackRestaurantSearch(text: String) {
        if (restaurantSearchJob?.isActive == true) {
            restaurantSearchJob?.cancel()
            if (text.isNotBlank()) {
                trackRestaurantSearchedQuery.mutable().postValue(text)
            }
        }
    }

    // SelectAll clicks are tracked with null id and name; other item types are not tracked.
    private fun trackHasFilteredKitchenType(
        clickedItem: CuisineListItem,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int
    ) {
        if (clickedItem is CuisineListItem.Cuisine) {
            trackHasFilteredKitchenType.mutable().postValue(
                ValnoVioTracking(
                    clickedItem.id,
                    clickedItem.name,
                    position,
                    restaurantCount,
                    openRestaurantCount,
                    analyticsDeliveryTypeMapper.map(orderMode)
                )
            )
        } else if (clickedItem is CuisineListItem.SelectAll) {
            trackHasFilteredKitchenType.mutable().postValue(
                ValnoVioTracking(
                    null,
                    null,
                    position,
                    restaurantCount,
                    openRestaurantCount,
                    analyticsDeliveryTypeMapper.map(orderMode)
                )
            )
        }
    }

    fun trackHasNoKitchenTypeSearchResults() {
        trackHasNoKitchenTypeSearchResults.mutable().postValue(Unit)
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    fun trackHasClearedAddressBar() {
        trackingManager.trackHasClearedAddressBar()
    }

    fun trackHasCanceledAddressBar() {
        trackingManager.trackHasCanceledAddressBar()
    }

    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        launch {
            setOrderModeAndOrderFlow.execute(orderMode to orderFlow)
        }
    }

    fun clearBasket() {
        basketRepository.clearBaskets()
    }

    fun getBaskets() = basketRepository.getBaskets()

    fun getBasket(restaurantId: String) = basketRepository.getBasket(restaurantId)

    fun reloadInbox(): Job = launch { reloadInbox.execute() }

    // Removes the inbox handlers registered in init when the ViewModel is destroyed.
    override fun onCleared() {
        super.onCleared()
        inboxRepository.deleteAllInboxHandlers()
    }

    fun getOrderMode(): OrderMode = orderMode

    fun trackSelectItem(eventTitle: AnalyticsEventTitle) {
        val restaurantListType = AnalyticsRestaurantListType.V2
        trackingManager.trackHasSelectedRestaurant(
            eventTitle,
            restaurantListType
        )
    }

    // Counts come from the applied filters without cuisine narrowing.
    fun trackRestaurantListPage(eventTitle: AnalyticsEventTitle) {
        val filteredList = filterRestaurants()
        val restaurantListType = AnalyticsRestaurantListType.V2
        val openRestaurantCount = filteredList.filter {
            it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
        }.toRestaurantList().size
        trackingManager.trackRestaurantListPage(
            eventTitle,
            restaurantListType,
            filteredList.size,
            openRestaurantCount,
            analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    // JvmOverloads lets Java callers omit the argument. Clearing the list, when requested, uses
    // value so the empty state is published at once; payment methods and flags are then reloaded.
    @JvmOverloads
    fun onCountryChanged(resetRestaurantList: Boolean = false) {
        selectedCountry.mutable().value = configRepository.country
        if (resetRestaurantList) {
            allRestaurants.mutable().value = emptyRestaurantList()
        }
        launch {
            loadPaymentMethods.execute()
        }
        fetchFeaturesAndExperiments()
    }

    // Depths that the mapper reports as INVALID are ignored.
    fun trackScreenScrolled(lastVisibleItem: Int, restaurantCount: Int) {
        val domain = analyticsListScrollDepthMapper
            .mapToDomain(lastVisibleItem, restaurantCount)

        if (domain != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID)
            fireScrollDepth(domain, restaurantCount)
    }

    // Each depth fires once until resetScrollDepthTracking clears it. The fired flag lives on enum
    // constants, which are single per process, so the state is shared by every instance.
    private fun fireScrollDepth(
        scrollDepth: AnalyticsListScrollDepthMapper.ScrollDepth,
        restaurantCount: Int
    ) {
        if (!scrollDepth.fired) {
            trackingManager.trackHasScrolledService(
                analyticsTitleManager.hasScrolledService,
                scrollDepth.percentage,
                restaurantCount,
                analyticsDeliveryTypeMapper.map(orderMode)
            )
            scrollDepth.fired = true
        }
    }

    private fun resetScrollDepthTracking() {
        AnalyticsListScrollDepthMapper.ScrollDepth.FIRST.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.SECOND.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.THIRD.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.FORTH.fired = false
    }

    // Missing coordinates are sent as 0.0. Callbacks run on the main dispatcher so callers can
    // touch UI directly.
    fun loadAddressFromDeeplink(
        location: RestaurantListLocation,
        onSuccessAction: (GetReverseGeocodeResult.ReverseGeocodeResponse?) -> Unit,
        onError: (String?) -> Unit
    ) {
        launch {
            val reverseGeocodeResult = getReverseGeocodeResult.execute(
                GetReverseGeocodeResult.Parameters(
                    location.latitude ?: 0.0,
                    location.longitude ?: 0.0
                )
            )
            launch(dispatchers.main) {
                when (reverseGeocodeResult) {
                    is Result.Success -> onSuccessAction(reverseGeocodeResult.value)
                    is Result.Error -> onError(reverseGeocodeResult.cause?.message)
                }
            }
        }
    }

    // Null or unknown location types are tracked as EMPTY.
    fun trackHasClickedOnAddressBar(nominatim: Nominatim?) {
        when (nominatim) {
            is UserLocationNominatim ->
                trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.GEOLOCATION)
            is LocationHistoryNominatim ->
                trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.RECENT)
            is UserAddressNominatim ->
                trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.SAVED)
            is AutocompleteNominatim, is PostcodeNominatim ->
                trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.NEW)
            else ->
                trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.EMPTY)
        }
    }

    // Selects the groceries cuisine and dismisses the banner only when that cuisine is available;
    // otherwise nothing changes.
    fun groceriesBannerClicked() {
        cuisines
            ?.firstOrNull { it.id == groceriesCuisineId }
            ?.let { groceriesCuisine ->
                selectedCuisine = groceriesCuisine
                updateSelectedCuisine()
                dismissGroceriesBanner()
            }
    }

    // Persisted so the banner stays hidden in later sessions. Setting the value synchronously
    // triggers the restaurantList source that rebuilds the cards without the banner.
    fun dismissGroceriesBanner() {
        Prefs.App.hasDismissedGroceriesBanner.save(true)
        hasDismissedBanner.mutable().value = true
    }

    // Requires all four: the feature flag, no earlier dismissal, no cuisine selected and the
    // groceries cuisine present among the available cuisines.
    private fun shouldAddGroceriesBanner(): Boolean {
        return isGroceriesBannerEnabled &&
            (hasDismissedBanner.value != true) &&
            selectedCuisine == null &&
            cuisines?.any { it.id == groceriesCuisineId } == true
    }

    companion object {
        /**
         * Debounce window in milliseconds for search-query tracking.
         */
        const val DEBOUNCE_DURATION = 2_000L
        /**
         * Cuisine id compared with the ids of the available cuisines for the groceries banner.
         */
        const val groceriesCuisineId = 2500

        val DELIVERY_SORTING_OPTIONS = listOf(
            SortingValue.BEST_MATCH_DELIVERY,
            SortingValue.REVIEW,
            SortingValue.DISTANCE,
            SortingValue.DELIVERY_COST,
            SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.AVERAGE_PRICE,
            SortingValue.MINIMAL_ORDER,
            SortingValue.ALPHABETICAL
        )

        val PICKUP_SORTING_OPTIONS = listOf(
            SortingValue.DISTANCE,
            SortingValue.BEST_MATCH_PICKUP,
            SortingValue.REVIEW,
            SortingValue.AVERAGE_PRICE,
            SortingValue.ALPHABETICAL
        )

        val DEFAULT_SORTING_DELIVERY = SortingValue.BEST_MATCH_DELIVERY
        val DEFAULT_SORTING_PICKUP = SortingValue.DISTANCE
    }
}
