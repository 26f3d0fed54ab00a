/*
 * Drives a search screen that shows restaurant and dish result tabs, recent searches and favorite
 * ids. Typed text goes into one input state flow. A debounced copy of it, together with retry and
 * scroll-position events, feeds RestaurantResource and DishesResource, whose paged result states
 * are kept hot in the view model scope. SearchTracking reads the same inputs and result states for
 * analytics, and the init block wires retries on scrolling or tab switching and a fall back to the
 * restaurant tab. Public methods only push events into these flows or call recent-search use cases
 * from launched coroutines, so callers never wait for a result.
 */
package com.telvinor.android.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.favorite.usecase.GetFavorites
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.mapper.RecentSearchUiMapper
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper
import com.telvinor.android.search.presentation.analytics.SearchTracking
import com.telvinor.android.search.presentation.models.PositionsUpdate
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The analytics parameters without val are used only while building searchTracking and the
 * resources, and are not kept as fields.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val domainConstants: DomainConstants,
    private val getRestaurantsPage: GetRestaurantsPage,
    private val getDishesPage: GetDishesPage,
    private val getRecentSearchesFlow: GetRecentSearches,
    private val addRecentSearch: AddRecentSearch,
    private val searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    private val dishesPageUiMapper: DishesPageUiMapper,
    commonAnalyticsInteractor: CommonAnalyticsInteractor,
    searchAnalyticsInteractor: SearchAnalyticsInteractor,
    searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
    private val restaurantItemTrackingMapper: RestaurantItemTrackingMapper,
    private val dishItemTrackingMapper: DishItemTrackingMapper,
    searchQueryMapper: AnalyticsSearchQueryMapper,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val clearRecentSearches: ClearRecentSearches,
    private val removeRecentSearch: RemoveRecentSearch,
    internal val recentSearchUiMapper: RecentSearchUiMapper,
    internal val getFavorites: GetFavorites,
    private val etaRangeEnabled: ETARangeEnabled,
) : ViewModel() {

    /**
     * Holds the latest raw query, starting from an empty SearchInput; as a StateFlow it drops a
     * new value equal to the current one, so emitting the same input again restarts nothing.
     */
    private val inputSearch =
        MutableStateFlow(initialSearchInput)
    /**
     * Emits a query only after it has stayed unchanged for domainConstants.searchDebounce, so a
     * burst of keystrokes leads to one search; with WhileSubscribed the debounce runs only while
     * something collects it.
     */
    private val inputSearchDebounced =
        inputSearch
            .debounce(domainConstants.searchDebounce)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                initialSearchInput,
            )

    /**
     * These shared flows have no replay or buffer: an emit made while nothing collects is lost,
     * and otherwise it suspends until collectors take it, which is why the public methods emit
     * from launched coroutines.
     */
    private val inputRetryRestaurantsPage = MutableSharedFlow<Int>()
    private val inputRestaurantPositionsUpdate = MutableSharedFlow<PositionsUpdate>()
    private val inputRetryDishesPage = MutableSharedFlow<Int>()
    private val inputDishPositionsUpdate = MutableSharedFlow<PositionsUpdate>()

    /**
     * Exposes the undebounced text, so the search field and tracking see each keystroke before
     * results reload.
     */
    val currentSearch: StateFlow<SearchInput> =
        inputSearch

    /**
     * Exposed read-only, but setSearchVisible, onRestaurantClicked, selectPage and the init block
     * write these through mutable().
     */
    val searchVisible: StateFlow<Boolean> =
        MutableStateFlow(false)
    val tabState: StateFlow<TabStatePresentationEnum> =
        MutableStateFlow(TabStatePresentationEnum.RESTAURANTS)

    /**
     * Started eagerly, so the result state is held from construction on even with no UI
     * collecting, and it reads Empty until the first state arrives; only lastFullyVisiblePosition
     * is passed on from each scroll update.
     */
    val restaurantResource: StateFlow<SearchResourceState<RestaurantPageUiModel, CommonError>> =
        RestaurantResource(
            inputSearch = currentSearch,
            inputSearchDebounced = inputSearchDebounced,
            inputRetryRestaurantPage = inputRetryRestaurantsPage,
            inputLastVisibleRestaurantPosition = inputRestaurantPositionsUpdate.map {
                it.lastFullyVisiblePosition
            },
            getRestaurantsPage = getRestaurantsPage,
            searchRestaurantsPageUiMapper = searchRestaurantsPageUiMapper,
            getCountry = getCountry,
            getLanguage = getLanguage,
            getOrderMode = getOrderMode,
            domainConstants = domainConstants,
            etaRangeEnabled = etaRangeEnabled,
        )
            .restaurantsResourceFlow
            .onEach { TakeawayLog.log("Dish Search Restaurants: $it") }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SearchResourceState.Empty,
            )

    /**
     * Wired like the restaurant results but from the dish inputs and use cases; both resources
     * share the raw and debounced query, so one typed query updates both tabs.
     */
    val dishesResource: StateFlow<SearchResourceState<DishesPageUiModel, CommonError>> =
        DishesResource(
            inputSearch = currentSearch,
            inputSearchDebounced = inputSearchDebounced,
            inputRetryDishesPage = inputRetryDishesPage,
            inputLastVisibleDishPosition = inputDishPositionsUpdate.map {
                it.lastFullyVisiblePosition
            },
            getDishesPage = getDishesPage,
            dishPageUiMapper = dishesPageUiMapper,
            getCountry = getCountry,
            getLanguage = getLanguage,
            getOrderMode = getOrderMode,
            domainConstants = domainConstants,
            etaRangeEnabled = etaRangeEnabled,
        )
            .dishesResourceFlow
            .onEach { TakeawayLog.log("Dish Search Dishes: $it") }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SearchResourceState.Empty,
            )

    /**
     * Must be built after both resource states, since it takes them as inputs along with the tab
     * state and both forms of the query.
     */
    internal val searchTracking =
        SearchTracking(
            commonAnalyticsInteractor = commonAnalyticsInteractor,
            searchAnalyticsInteractor = searchAnalyticsInteractor,
            viewModelScope = viewModelScope,
            searchInput = currentSearch,
            searchInputDebounced = inputSearchDebounced,
            tabState = tabState,
            searchTabTrackingEnumMapper = searchTabTrackingEnumMapper,
            searchQueryMapper = searchQueryMapper,
            restaurantItemTrackingMapper = restaurantItemTrackingMapper,
            dishItemTrackingMapper = dishItemTrackingMapper,
            restaurantsSearchState = restaurantResource,
            dishesSearchState = dishesResource,
        )

    /**
     * This block must stay below the two resource properties: Kotlin runs initializers in the
     * order written, so moved above them it would pass properties that are still unset.
     */
    init {
        // retry failed pages on scrolling and tab switching, fall back to restaurants when there are no dishes
        initFlowToRetryErrorWhenScrolling(
            restaurantResource,
            inputRestaurantPositionsUpdate,
            inputRetryRestaurantsPage,
            viewModelScope,
        )
        initFlowToRetryErrorWhenScrolling(
            dishesResource,
            inputDishPositionsUpdate,
            inputRetryDishesPage,
            viewModelScope,
        )
        initFlowToRetryErrorWhenSwitchingTabs(
            tabState,
            restaurantResource,
            dishesResource,
            inputRetryRestaurantsPage,
            inputRetryDishesPage,
            viewModelScope,
        )
        // Gets the writable tab state, because this wiring changes the selected tab without a user
        // action.
        initFlowToSwitchTabToRestaurantWhenNoDishes(
            tabState.mutable(),
            dishesResource,
            viewModelScope,
        )
    }

    /**
     * Mapped item by item; indexOf in recentSearchSelected and removeRecentSearch relies on
     * RecentSearchUiModel equality on text.
     */
    val recentSearches: StateFlow<List<RecentSearchUiModel>> =
        getRecentSearchesFlow
            .execute(GetRecentSearches.Parameters(isSearch = true))
            .map {
                // Each time the stored list changes, the whole list is mapped again; until the
                // first list arrives, value is an empty list, so lookups in it give -1.
                it.map {
                    recentSearchUiMapper.mapToUi(it)
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList(),
            )

    /**
     * Carries no data; each emit only signals that favorites must be loaded again.
     */
    private val countryChanged = MutableSharedFlow<Unit>()
    /**
     * flatMapLatest cancels the previous favorites flow and starts a new getFavorites flow on each
     * signal, and the ids become a set, so duplicates collapse; the onStart signal fires again
     * whenever a new subscriber restarts the stopped upstream.
     */
    val favoriteIds: StateFlow<Set<String>> =
        countryChanged
            .onStart {
                emit(Unit) // emit an event at the beginning to trigger the flow
            }
            .flatMapLatest { getFavorites.execute() }
            .map { it.map { it.id }.toSet() }
            .onEach { println("SEARCH_FEATURE favorites $it") }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    /**
     * Each keystroke updates the raw query at once; the debounced flow decides when a search
     * starts.
     */
    fun onNewTextInput(input: String) {
        viewModelScope.launch {
            inputSearch.emit(SearchInput(input))
        }
    }

    /**
     * The page number reaches RestaurantResource through the retry flow; nothing here checks that
     * the page exists or has failed.
     */
    fun retryRestaurantsPage(page: Int) {
        viewModelScope.launch {
            inputRetryRestaurantsPage.emit(page)
        }
    }

    fun retryDishesPage(page: Int) {
        viewModelScope.launch {
            inputRetryDishesPage.emit(page)
        }
    }

    /**
     * Scroll positions feed both the page loading and the retry-on-scroll wiring set up in init.
     */
    fun restaurantPositionsUpdate(update: PositionsUpdate) {
        viewModelScope.launch {
            inputRestaurantPositionsUpdate.emit(update)
        }
    }

    fun dishPositionUpdate(update: PositionsUpdate) {
        viewModelScope.launch {
            inputDishPositionsUpdate.emit(update)
        }
    }

    /**
     * Switching tabs can also trigger a retry of a failed page through the init wiring.
     */
    fun selectPage(pageSelected: TabStatePresentationEnum) {
        viewModelScope.launch {
            tabState.mutable().emit(pageSelected)
        }
    }

    fun setSearchVisible(visible: Boolean) {
        viewModelScope.launch {
            searchVisible.mutable().emit(visible)
        }
    }

    /**
     * Only sets searchVisible to the given value, the same as setSearchVisible; nothing about the
     * restaurant is recorded.
     */
    fun onRestaurantClicked(visible: Boolean) {
        viewModelScope.launch {
            searchVisible.mutable().emit(visible)
        }
    }

    /**
     * Stores the keyword through the use case; recentSearches updates from its flow, not from
     * here.
     */
    fun addRecentSearch(recentSearch: String) {
        viewModelScope.launch {
            addRecentSearch.execute(AddRecentSearch.Params(keyword = recentSearch))
        }
    }

    /**
     * The index comes from the list as shown before this selection is stored again, so tracking
     * reports where the item was; with [pizza, sushi], selecting sushi tracks 1, and text not in
     * the list tracks -1.
     */
    fun recentSearchSelected(recentSearch: String) {
        val index = recentSearches.value.indexOf(
            RecentSearchUiModel(
                text = recentSearch,
            ),
        )

        searchTracking.trackHasClickedRecentSearch(recentSearch, index)
        viewModelScope.launch {
            // fromRecentSearchSelection marks this input as picked rather than typed; it is
            // emitted before the keyword is stored again.
            inputSearch.emit(
                SearchInput(
                    text = recentSearch,
                    fromRecentSearchSelection = true,
                ),
            )
            addRecentSearch.execute(AddRecentSearch.Params(keyword = recentSearch))
        }
    }

    fun removeRecentSearch(recentSearch: String) {
        val index = recentSearches.value.indexOf(
            RecentSearchUiModel(
                text = recentSearch,
            ),
        )

        // Text not in the shown list gives -1 and is not tracked, but the delete use case below
        // still runs.
        if (index != -1) {
            searchTracking.trackHasDeletedRecentSearchKeyword(index)
        }

        viewModelScope.launch {
            removeRecentSearch.execute(RemoveRecentSearch.Params(keyword = recentSearch))
        }
    }

    /**
     * Tracked before the clear is launched, so the event is sent whatever the use case then does.
     */
    fun clearRecentSearches() {
        searchTracking.trackHasClearedAllSearchKeywords()
        viewModelScope.launch {
            clearRecentSearches.execute()
        }
    }

    /**
     * Call after the country changes so favoriteIds loads again from the use case.
     */
    fun countryChanged() {
        viewModelScope.launch {
            countryChanged.emit(Unit)
        }
    }

    companion object {
        /**
         * Start value shared by inputSearch and its debounced state.
         */
        val initialSearchInput = SearchInput("")
    }
}
