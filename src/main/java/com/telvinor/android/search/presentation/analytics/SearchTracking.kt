/*
 * Sends analytics for the search screen: started searching, tab switches, item selection,
 * recent-search actions, and view-item-list events for restaurant and dish results. The init block
 * launches collectors in viewModelScope on the search input, the tab state and the two
 * search-state flows. The search-state collectors cache the latest pages and query text. When
 * either flow reports Empty or NotLoading, the cached successful pages are flattened, sent in
 * chunks of listItemChunkSize, and the tracking state is reset with a new itemListId. The mutable
 * fields are shared between these collectors and the public methods, and itemListId links
 * view-item-list events to later trackSelectItem calls.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchItemStatus
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class SearchTracking(
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val viewModelScope: CoroutineScope,
    private val searchInput: Flow<SearchInput>,
    private val searchInputDebounced: StateFlow<SearchInput>,
    private val tabState: StateFlow<TabStatePresentationEnum>,
    private val searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
    private val searchQueryMapper: AnalyticsSearchQueryMapper,
    private val restaurantItemTrackingMapper: RestaurantItemTrackingMapper,
    private val dishItemTrackingMapper: DishItemTrackingMapper,
    private val restaurantsSearchState: Flow<SearchResourceState<RestaurantPageUiModel, CommonError>>,
    private val dishesSearchState: Flow<SearchResourceState<DishesPageUiModel, CommonError>>
) {
    /**
     * Random UUID naming the current result list; it is sent as eventId with every chunk of that
     * list and as itemListId in trackSelectItem, and it is replaced on each reset.
     */
    internal var itemListId: String

    /**
     * Text of the latest PagesUpdate from either search flow; while null, sendItemListViewEvent
     * sends nothing.
     */
    internal var searchQuery: String? = null

    /**
     * Each flag is set when its tab is selected and stays true until reset, so a tab shown at any
     * time since the last reset has its pages reported.
     */
    internal var dishesTabActivated = false
    internal var restaurantsTabActivated = false

    /**
     * Latest pages per result kind; only PageState.Success pages are reported, and the others are
     * skipped.
     */
    internal var restaurantsPages: Pages<RestaurantPageUiModel, CommonError>? = null
    internal var dishesPages: Pages<DishesPageUiModel, CommonError>? = null

    // Number of items already sent in earlier chunks of the current list
    private var itemPositionOffset = 0

    /**
     * The collectors are launched first; itemListId then gets a fresh UUID, replacing the one set
     * by the reset inside initListItemViewsTracking.
     */
    init {
        // Analytics
        initHasStarterSearchTracking()
        initTrackingHasSwitchedSearchTab()
        initListItemViewsTracking()

        itemListId = UUID.randomUUID().toString()
    }

    /**
     * Reports both activated tabs in one call, with all chunks sharing itemListId; e.g. 450
     * restaurants give chunks of 200, 200 and 50 at offsets 0, 200 and 400, so positions run
     * 1–200, 201–400 and 401–450. The offset restarts at 0 for the dishes branch.
     */
    fun sendItemListViewEvent(resetViewItemListTracking: Boolean) {
        // Without cached query text the method returns before the reset as well, so flags, pages
        // and itemListId are kept.
        searchQuery ?: return

        if (restaurantsTabActivated) {
            restaurantsPages?.list?.let { pages ->
                pages
                    .filterIsInstance<PageState.Success<RestaurantPageUiModel>>()
                    .flatMap { it.page.restaurants }
                    .chunked(listItemChunkSize)
                    .forEachIndexed { chunkIndex, trackedRestaurants ->
                        itemPositionOffset = chunkIndex * listItemChunkSize
                        if (trackedRestaurants.isNotEmpty()) {
                            trackRestaurantsViewItemList(trackedRestaurants)
                        }
                    }
            }
        }

        if (dishesTabActivated) {
            dishesPages?.list?.let { pages ->
                pages
                    .filterIsInstance<PageState.Success<DishesPageUiModel>>()
                    .flatMap { it.page.dishes }
                    .chunked(listItemChunkSize)
                    .forEachIndexed { chunkIndex, trackedDishes ->
                        itemPositionOffset = chunkIndex * listItemChunkSize
                        if(trackedDishes.isNotEmpty()) {
                            trackDishesViewItemList(trackedDishes)
                        }
                    }
            }
        }

        // Resetting after sending stops the same pages from being sent again on the next Empty or
        // NotLoading.
        if(resetViewItemListTracking) {
            resetViewItemListTracking()
        }
    }

    /**
     * CLOSED items count as unavailable and every other status as available; positions are 1-based
     * and continue across chunks, e.g. offset 200 and index 0 give position 201.
     */
    private fun trackRestaurantsViewItemList(restaurants: List<RestaurantUiModel>) {
        searchAnalyticsInteractor.trackViewItemList(
            searchString = searchQuery ?: "",
            countsAvailable = restaurants.count { it.status != SearchItemStatus.CLOSED },
            countsUnavailable = restaurants.count { it.status == SearchItemStatus.CLOSED },
            countsTotal = restaurants.size,
            objectType = SearchType.RESTAURANTS,
            eventId = itemListId,
            items = restaurants.mapIndexed { index, it ->
                restaurantItemTrackingMapper.map(
                    it,
                    itemPositionOffset + index + 1
                )
            }
        )
    }

    /**
     * Same counting and positions as the restaurant variant, but with the dish mapper and
     * SearchType.DISHES.
     */
    private fun trackDishesViewItemList(dishes: List<DishUiModel>) {
        searchAnalyticsInteractor.trackViewItemList(
            searchString = searchQuery ?: "",
            countsAvailable = dishes.count { it.status != SearchItemStatus.CLOSED },
            countsUnavailable = dishes.count { it.status == SearchItemStatus.CLOSED },
            countsTotal = dishes.count(),
            objectType = SearchType.DISHES,
            eventId = itemListId,
            items = dishes.mapIndexed { index, it -> dishItemTrackingMapper.map(it, itemPositionOffset + index + 1) }
        )
    }

    /**
     * Only the tab shown now stays activated. A StateFlow does not emit the same value again, so
     * the tab collector would not set this flag again for a tab that stays selected.
     */
    private fun resetViewItemListTracking() {
        searchQuery = null

        restaurantsTabActivated = tabState.value == TabStatePresentationEnum.RESTAURANTS
        dishesTabActivated = tabState.value == TabStatePresentationEnum.DISHES

        restaurantsPages = null
        dishesPages = null

        itemListId = UUID.randomUUID().toString()
    }

    /**
     * Resetting first makes the flags match the current tab before any collector runs.
     */
    private fun initListItemViewsTracking() {
        resetViewItemListTracking()

        viewModelScope.launch {
            // Flags are only ever set to true here; other tab values leave them unchanged.
            tabState.collect {
                when (it) {
                    TabStatePresentationEnum.RESTAURANTS -> restaurantsTabActivated = true
                    TabStatePresentationEnum.DISHES -> dishesTabActivated = true
                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            restaurantsSearchState.collect {
                // Empty or NotLoading ends a result list: both tabs' cached pages are reported and
                // the state is reset. PagesUpdate caches the pages and query, and any other state
                // is ignored.
                if (it == SearchResourceState.Empty || it == SearchResourceState.NotLoading) {
                    sendItemListViewEvent(true)
                } else if (it is SearchResourceState.PagesUpdate) {
                    restaurantsPages = it.pages
                    searchQuery = it.search.text
                }
            }
        }

        viewModelScope.launch {
            dishesSearchState.collect {
                // Same handling as the restaurant flow, and it writes the same shared searchQuery,
                // so the last PagesUpdate from either flow sets the query text.
                if (it == SearchResourceState.Empty || it == SearchResourceState.NotLoading) {
                    sendItemListViewEvent(true)
                } else if (it is SearchResourceState.PagesUpdate) {
                    dishesPages = it.pages
                    searchQuery = it.search.text
                }
            }
        }
    }

    /**
     * Reports the DISH_SEARCH screen name through the common interactor.
     */
    fun trackCyleRexScreen() {
        commonAnalyticsInteractor.trackScreenName(screen = ScreenEnum.DISH_SEARCH)
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasSwitchedSearchTab]
     */
    @Suppress("MagicNumber")
    private fun initTrackingHasSwitchedSearchTab() {
        viewModelScope.launch {
            // drop(1) skips the value a StateFlow gives on collection, so only later tab changes
            // count as switches. The query is taken from the debounced input at that moment.
            tabState.drop(1).collect {
                searchAnalyticsInteractor.trackHasSwitchedSearchTab(
                    tabState = searchTabTrackingEnumMapper.mapToDomain(it),
                    searchString = searchQueryMapper.map(searchInputDebounced.value.text)
                )
            }
        }
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasStartedSearching]
     */
    private fun initHasStarterSearchTracking() {
        // A local flag captured by the collector. Input "", "p", "pi" sends one event at "p";
        // going back to "" lets the next non-empty input send again.
        var isHasStartedSearchTracked = false

        viewModelScope.launch {
            searchInput.collect { input ->
                if (input.text.isNotEmpty() && !isHasStartedSearchTracked) {
                    searchAnalyticsInteractor.trackHasStartedSearching()
                    isHasStartedSearchTracked = true
                } else if (input.text.isEmpty()) {
                    isHasStartedSearchTracked = false
                }
            }
        }
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasResetSearching]
     */
    fun trackHasResetSearching() {
        // Uses the debounced input text through searchQueryMapper, not the cached searchQuery.
        searchAnalyticsInteractor.trackHasResetSearching(
            searchString = searchQueryMapper.map(searchInputDebounced.value.text)
        )
    }

    /**
     * @see [SearchAnalyticsInteractor.trackSelectItem]
     */
    fun trackSelectItem(index: Int, itemId: String, itemName: String, affiliation: String) {
        // Sends itemListId so the selection can be matched to the list's view-item-list events;
        // the tab comes from the current tabState value.
        searchAnalyticsInteractor.trackSelectItem(
            tabState = searchTabTrackingEnumMapper.mapToDomain(tabState.value),
            searchString = searchQueryMapper.map(searchInputDebounced.value.text),
            itemId = itemId,
            itemName = itemName,
            index = index,
            affiliation = affiliation,
            itemListId = itemListId
        )
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasClickedRecentSearch]
     */
    fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        // The call is launched in viewModelScope instead of being made directly, as are the two
        // recent-search calls below.
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasClickedRecentSearch(
                searchString = searchString,
                position = position
            )
        }
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasDeletedRecentSearchKeyword]
     */
    fun trackHasDeletedRecentSearchKeyword(position: Int) {
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasDeletedRecentSearchKeyword(position = position)
        }
    }

    /**
     * @see [SearchAnalyticsInteractor.trackHasClearedAllSearchKeywords]
     */
    fun trackHasClearedAllSearchKeywords() {
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasClearedAllSearchKeywords()
        }
    }

    companion object {
        // Maximum number of items sent in one view-item-list event
        const val listItemChunkSize = 200
    }
}
