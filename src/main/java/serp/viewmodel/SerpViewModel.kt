/*
 * Runs the search results screen. UI events enter through dispatchUiEvent and change the mutable
 * selection fields: query, sort, delivery mode, submitted text query, filter ids, cuisine name and
 * vertical. Most of these events then call reload. reload cancels any running load, marks the
 * result LiveData as loading while keeping the old data, and fetches in viewModelScope. A
 * successful response is cached, and publish derives the shown restaurants and filter layout from
 * it and the current selections. Because of that cache, sort and vertical changes only re-run
 * publish and make no network call. The nested objects and small function classes wrap top-level
 * fetch and tracking functions, or turn view-model members into lambdas.
 */
package serp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addresssearch.tracking.LocationTracker
import app.alcohol.NorviRexPolicy
import app.carousel.model.SuggestionsState
import app.events2.ApplicableFilterSelectedEvent
import app.events2.ChatAssistantActivated
import app.events2.ClearFilters
import app.events2.ClearSearchEvent
import app.events2.CyleRexSubmitted
import app.events2.DeliveryCollectionToggleSelected
import app.events2.GetCyleRexSuggestions
import app.events2.GoToRestaurantScreenEvent
import app.events2.ReadyToAcceptNewIntent
import app.events2.RefineFilterSelectedEvent
import app.events2.ReloadRestaurants
import app.events2.ResetFilters
import app.events2.ResetFiltersEvent
import app.events2.RestaurantChosenEvent
import app.events2.RetryEvent
import app.events2.RetryLoad
import app.events2.SearchCleared
import app.events2.SearchQueryChanged
import app.events2.SearchRestaurantsEvent
import app.events2.ShowSearchResultsInfoDialogEvent
import app.events2.SortingChangedEvent
import app.events2.SortingType
import app.events2.UiAction
import app.firebase.TrackerChannel
import app.functional2.none
import app.functional2.some
import app.events.SearchAddressResolved
import events.DismissNoticeEvent
import events.LocationTextResolved
import events.SearchQueryResolved
import events.VerticalSelected
import app.language.LanguageSettings
import app.listing2.DisplayRestaurantsMapper
import app.listing2.ErrorHandler
import app.listing2.RestaurantListCallbacks
import app.listing2.RestaurantNameFilter
import app.listing2.getRestaurantsForVertical
import app.listing2.resolveSelectedVertical
import app.prefs.PrefsStore
import app.promo.PromoCard
import app.result.either.mapCarousels
import app.result.either.mapVerticals
import app.result.either.mapPromotedPlacement
import app.carousel.model.GeoCoordinates
import app.timer.TimerNotifier
import auth.AuthStateProvider
import com.braze.Braze
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import order.types.OrderType
import restaurant.model2.RestaurantsResult
import restaurant.model2.Vertical2
import serp.analytics2.SerpKirkLogger
import serp.features.BrazeMultiCardFlag
import serp.features.ShowTestRestaurantsFlag
import serp.features.ShowTestRestaurantsPassphraseFlag
import serp.features.SnowplowFlag
import serp.features.SnowplowImpressionTrackingFlag
import serp.features.V3Flag
import serp.features.VerticalNavigationFlag
import app.addresssearch.tracking.startTracking
import app.api.error.ApiError
import app.braze.fetchBrazeCards
import app.carousel.model.CarouselData
import app.carousel.model.SerpResponse
import app.events2.SearchQuery
import app.functional2.mapOr
import app.result2.Either
import app.result2.Option
import analytics3.TeamEvent
import galrotra.fetchBrazeCampaigns
import com.braze.models.cards.Card
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.network.api.CyleRexService
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service
import com.renvalio.serp.screen.viewmodel.exception.NetworkCallErrorException
import config.CountryCode
import cylerex.fetchSuggestionsFromApi
import filters.DisplayFilter
import filters.DisplayFiltersDesc
import filters.DisplayFiltersLayout
import filters.Filter
import filters.FilterSection
import app.filters.filterRestaurantsAndUpdateCounts
import app.result.either.fetchRestaurantsFromApi
import restaurant.model2.SuggestionsResponse
import serp.analytics.trackEvent
import app.search.model.LocaleLanguage
import app.search.model.Location
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import java.time.Clock

/**
 * The public constructor properties (authStateProvider, braze, jetEventTracker, countryCode,
 * multiBannerFeature, snowplowEventsFeature) are read from outside the instance by the nested
 * lambda classes below, so they cannot be made private without changing those classes.
 */
class SerpViewModel(
    val authStateProvider: AuthStateProvider,
    val braze: Braze,
    private val restaurantsFilter: RestaurantNameFilter,
    private val domainToRennoRio: DisplayRestaurantsMapper,
    private val eventLogger: RestaurantListCallbacks,
    private val errorLogger: ErrorHandler,
    val jetEventTracker: TrackerChannel,
    private val searchKibanaLogger: SerpKirkLogger,
    private val performanceLogger: TimerNotifier,
    private val clock: Clock,
    val countryCode: CountryCode,
    private val restaurantSearchV2Service: RestaurantSearchV2Service,
    private val cyleRexService: CyleRexService,
    private val cyleRexSuggestionsService: CyleRexSuggestionsService,
    private val settingsRepository: PrefsStore,
    private val showTestRestaurantsFeature: ShowTestRestaurantsFlag,
    private val showTestRestaurantsPassphraseFeature: ShowTestRestaurantsPassphraseFlag,
    private val verticalNavigationFeature: VerticalNavigationFlag,
    private val v3Feature: V3Flag,
    val multiBannerFeature: BrazeMultiCardFlag,
    val snowplowEventsFeature: SnowplowFlag,
    private val partnerImpressionTrackingFeature: SnowplowImpressionTrackingFlag,
    private val appLocaleManager: LanguageSettings,
    private val exclusions: NorviRexPolicy,
    private val locationSnowplowTracker: LocationTracker,
) : ViewModel() {

    /**
     * Holds the current result. update, emptyResult, mapErrorToResult and BuildFilterStateSupplier
     * all read its previous value, so every state change builds on what is already here.
     */
    val restaurantsResultLiveData = MutableLiveData<Result2<SerpResult>>()
    /**
     * Written only by publish, which pairs the result just set with the filter layout built from
     * the same response.
     */
    val uiStateLiveData = MutableLiveData<RestaurantAndFilterResult>()
    /** Navigation events for the activity (restaurant chosen, ...). */
    val cyleRexResultsFlow = MutableLiveData<Any>()
    /**
     * Follows the text as it is typed (GetCyleRexSuggestions, events.SearchQueryChanged). Setting
     * it starts no load; only cyleRexQuery, set on submit, reaches the fetch.
     */
    val cyleRexQueryStateFlow = MutableStateFlow("")
    /**
     * Mirrors the isReady flag of the latest ReadyToAcceptNewIntent event.
     */
    val refineVisibilityFlow = MutableStateFlow(false)
    /**
     * Starts as an empty query with a successful, empty suggestion list and the flag false.
     */
    val carouselFlow = MutableStateFlow(SuggestionsState("", app.result.Result.Success(SuggestionsResponse(TextSearchQuery(""), emptyList())), false))
    /**
     * Exposed so FetchBrazeCardsLambda, which holds only the view model, can reach the banner
     * fetch.
     */
    val fetchBrazeCampaignsUseCase = FetchBrazeCampaignsFunction

    /**
     * Null until the first search. While it is null, reload does nothing and RestaurantChosenEvent
     * is ignored.
     */
    var currentSearchQuery: SearchQuery? = null
    var sortOrderState = SortingType.BEST_MATCH
    var selectedCuisine = ""
    /**
     * Ids of the selected filters. RefineFilterSelectedEvent toggles one id, search replaces the
     * whole list, and the clear events empty it.
     */
    var selectedPrisaFen: List<String> = emptyList()
    /**
     * An empty string means no text query; reload then passes None instead of Some.
     */
    var cyleRexQuery = ""
    /**
     * Chooses between delivery and collection, both for the fetch and for the order type sent on
     * navigation.
     */
    var isDeliveryMode = true
    var searchAddress = ""
    /**
     * Kept here so that each emptyResult, and so each publish, carries the latest banners.
     */
    var brazeCards: List<PromoCard.SlimPromoBanner> = emptyList()
    /**
     * Stays none until a vertical is chosen. publish replaces it with whatever
     * resolveSelectedVertical returns.
     */
    private var selectedVerticalId: Option<Vertical2> = none()
    /**
     * The last successful response. publish re-derives everything from it, so sort and vertical
     * changes need no new request.
     */
    private var response: RestaurantsResult? = null
    /**
     * The running load, kept so the next reload can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * The when has no else branch, so an event type not listed here is silently ignored.
     */
    fun dispatchUiEvent(event: Any) {
        when (event) {
            is SearchRestaurantsEvent -> search(event.searchQuery)
            is SearchQueryChanged -> search(event.searchQuery)
            // Retries reload with the current selections and do nothing before the first search.
            RetryEvent, RetryLoad, ReloadRestaurants -> reload()
            is SortingChangedEvent -> { sortOrderState = event.sortingType; publish() }
            is DeliveryCollectionToggleSelected -> { isDeliveryMode = event.isDeliverySelected; reload() }
            is CyleRexSubmitted -> { cyleRexQuery = event.cyleRexQuery; reload() }
            is GetCyleRexSuggestions -> cyleRexQueryStateFlow.value = event.cyleRexQuery
            // Clears both the submitted text and the typed text, then reloads without a text
            // query.
            ClearSearchEvent, SearchCleared -> { cyleRexQuery = ""; cyleRexQueryStateFlow.value = ""; reload() }
            // Resets the filter ids and the cuisine name filter only. Sort, delivery mode and
            // vertical are kept.
            ClearFilters, ResetFilters, ResetFiltersEvent -> { selectedPrisaFen = emptyList(); selectedCuisine = ""; reload() }
            is RefineFilterSelectedEvent -> {
                // The id is toggled: with ["a"], selecting "a" gives [] and selecting "b" gives
                // ["a", "b"].
                val id = event.filterId.value
                selectedPrisaFen = if (id in selectedPrisaFen) selectedPrisaFen - id else selectedPrisaFen + id
                reload()
            }
            is ApplicableFilterSelectedEvent -> dispatchUiEvent(RefineFilterSelectedEvent(event.filterId, event.filterIndex))
            is ReadyToAcceptNewIntent -> refineVisibilityFlow.value = event.isReady
            is ChatAssistantActivated -> update { it.copy(chatAssistantActivated = event.flag) }
            is ShowSearchResultsInfoDialogEvent -> update { it.copy(searchResultsInfoDialogDisplayed = event.visible) }
            is RestaurantChosenEvent -> currentSearchQuery?.let { query ->
                val r = event.restaurant
                // Sent only after a search has set currentSearchQuery. The boolean is true for any
                // sort other than BEST_MATCH, and delivery mode is given both as a string and as
                // an OrderType.
                cyleRexResultsFlow.value = GoToRestaurantScreenEvent(
                    r.id, r.seoName, query, r.deliveryPostcode, r.name, r.logo, r.cuisineTypes, r.ratingStars, r.numberOfRatings,
                    null, sortOrderState != SortingType.BEST_MATCH, if (isDeliveryMode) "delivery" else "collection",
                    event.position, null, event.isFromCarousel && event.isCyneZo, if (isDeliveryMode) OrderType.DELIVERY else OrderType.COLLECTION, r.isSponsored,
                )
            }
            is UiAction -> eventLogger.handleUiAction(event)
            is DismissNoticeEvent -> eventLogger.handleUiAction(event.uiAction)
            is events.SearchQueryChanged -> cyleRexQueryStateFlow.value = event.query
            is SearchQueryResolved -> search(event.searchQuery)
            is LocationTextResolved -> { searchAddress = event.locationText; update { it.copy(searchAddress = searchAddress) } }
            is SearchAddressResolved -> { searchAddress = event.searchAddress.orEmpty(); update { it.copy(searchAddress = searchAddress) } }
            is VerticalSelected -> { selectedVerticalId = some(event.vertical); eventLogger.onVerticalSelected(event.vertical); publish() }
        }
    }

    /**
     * Sort and delivery mode come from the query only when it sets them; otherwise the current
     * values stay. The filter list is always replaced by the query's own list.
     */
    private fun search(query: SearchQuery) {
        currentSearchQuery = query
        query.selectedSort?.let { sortOrderState = it }
        query.isDeliveryToggleSelected?.let { isDeliveryMode = it }
        selectedPrisaFen = query.selectedFilters
        reload()
    }

    private fun reload() {
        // Nothing to reload before a first search.
        val query = currentSearchQuery ?: return
        eventLogger.onLoadStarted()
        // Loading keeps the previous data, so the list stays visible while the fetch runs.
        restaurantsResultLiveData.value = Result2.loading(restaurantsResultLiveData.value?.data)
        // Cancelling first means a slower, older request cannot overwrite the result of a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The query is copied with the current filters, sort and delivery mode, so changes
            // made after the search override what the query first carried.
            val result = fetchRestaurantsFromApi(
                query.copy(selectedFilters = selectedPrisaFen, selectedSort = sortOrderState, isDeliveryToggleSelected = isDeliveryMode),
                if (cyleRexQuery.isEmpty()) arrow.core.None else arrow.core.Some(cyleRexQuery),
                countryCode, searchKibanaLogger, restaurantSearchV2Service, cyleRexService,
                showTestRestaurantsFeature.isEnabled(), verticalNavigationFeature.getVerticalNavigationVariant(),
                isDeliveryMode, appLocaleManager, clock, emptyList(), v3Feature.isEnabled()
            )
            // An ApiError is wrapped in NetworkCallErrorException so that mapErrorToResult can
            // recognise it. On success the response is cached before publish reads it.
            when (result) {
                is Either.Left -> restaurantsResultLiveData.value = mapErrorToResult(NetworkCallErrorException(result.value))
                is Either.Right -> { response = result.value; publish() }
            }
        }
    }

    /** Filters by the chosen name and filters, sorts as chosen and maps the restaurants of the selected vertical. */
    private fun publish() {
        // Nothing to show until a first load has succeeded.
        val response = response ?: return
        val verticals = mapVerticals(response.verticals, response.promotedPlacement, response.deliveryArea, countryCode)
        // The stored choice is passed through resolveSelectedVertical against the freshly mapped
        // verticals and saved back, so the next publish starts from the resolved value.
        selectedVerticalId = resolveSelectedVertical(verticals, selectedVerticalId)
        // distinct drops equal duplicate filters before mapping. Restaurant ids become Long, and
        // each filter is marked Selected when its id is in selectedPrisaFen.
        val filters = response.filters.distinct().map {
            Filter(it.id, it.title.value, it.restaurantIds.map { id -> id.value.toLong() }, Filter.Group(it.group.value), selection(it.id), it.verticalId)
        }
        // Restaurants of the selected vertical (and text query) are narrowed by the cuisine name
        // and then by the filters. Each blockingFirst waits on the calling thread for the first
        // value of its stream.
        val restaurants = filterRestaurantsAndUpdateCounts(
            restaurantsFilter.filterByName(getRestaurantsForVertical(verticals, selectedVerticalId, cyleRexQuery), selectedCuisine).blockingFirst(), filters,
        ) {}.blockingFirst()
        // Sorting happens after filtering, and the sorted list is then mapped for display with the
        // delivery mode.
        val display = domainToRennoRio.mapToDisplayRestaurants(isDeliveryMode, SortRestaurantsFunction(restaurants, sortOrderState).blockingFirst()).blockingFirst()
        // Starting from emptyResult copies in the current selections, banners, address and chat
        // flag, so only restaurants and carousels come from the response.
        restaurantsResultLiveData.value = Result2.success(emptyResult().copy(displayRestaurants = display, carouselData = mapCarousels(response.carousels)))
        // Reads back the value just set, so both LiveData objects describe the same load.
        uiStateLiveData.value = RestaurantAndFilterResult(restaurantsResultLiveData.value, filtersResult(response))
    }

    /**
     * Unselected is built with null.
     */
    private fun selection(id: Filter.FilterId) = if (id.value in selectedPrisaFen) Filter.FilterSelection.Selected else Filter.FilterSelection.Unselected(null)

    /** The search's cuisine carousel and refine filters, those chosen marked so. */
    private fun filtersResult(response: RestaurantsResult): FiltersResult {
        // Each section has an empty title and marks every filter as selected or not through
        // selection.
        fun section(filters: List<restaurant.model2.Filter>) =
            DisplayFiltersDesc(FilterSection.SectionTitle(""), filters.map { DisplayFilter(it.id, it.title.value, selection(it.id)) })
        return FiltersResult(
            displayCuisineTypes = response.filterCarousel.filters.map {
                // The count is the size of the filter's restaurant id list, so a filter with 12
                // ids shows 12. The last argument is true when its id is in selectedPrisaFen.
                DisplayCuisineType(it.id.value, it.title.value, it.id.value, it.restaurantIds.size, true, it.id.value in selectedPrisaFen)
            },
            prisaFenThatWereSelected = selectedPrisaFen, hasWithDiscountsFilterBeenUsed = false, screenInitialisation = false,
            filtersLayout = DisplayFiltersLayout(section(response.filterCarousel.filters), section(response.refineFilters), section(emptyList())),
            scrollToOtherCategories = ScrollTrigger.NotTriggered,
        )
    }

    /** The search response as one SERP page load, its restaurants, promotions and carousels mapped as [publish] maps them. */
    fun convertSearchResponse(response: RestaurantsResult) = SerpResponse(
        verticals = mapVerticals(response.verticals, response.promotedPlacement, response.deliveryArea, countryCode),
        personalisedCuisines = emptyList(),
        addressDistrict = response.searchDistrict.mapOr(null) { it.value },
        conversationId = response.conversationId.value,
        promotedPlacement = mapPromotedPlacement(response.promotedPlacement),
        carouselData = mapCarousels(response.carousels),
        carouselFilters = response.filterCarousel.filters,
        refineFilters = response.refineFilters,
        filters = response.filters,
        position = response.searchLatLng.mapOr(null) { GeoCoordinates(it.latitude, it.longitude) },
        textSearchConversationId = response.textSearchConversationId.mapOr(null) { it.value },
    )

    /**
     * Carries chatAssistantActivated over from the current data, so a reload or a new result does
     * not turn it off.
     */
    private fun emptyResult() = SerpResult(
        displayRestaurants = emptyList(), selectedPrisaFen = selectedPrisaFen, sortingType = sortOrderState,
        serpUiState = SerpResult.RefinementVisibility.SHOW_ALL_REFINEMENT, filterByNameQuery = selectedCuisine,
        slimPromoBanners = brazeCards, searchQuery = currentSearchQuery, searchAddress = searchAddress,
        cyleRexQuery = cyleRexQuery, isDeliveryToggleSelected = isDeliveryMode,
        chatAssistantActivated = restaurantsResultLiveData.value?.data?.chatAssistantActivated ?: false,
    )

    /**
     * Does nothing while the LiveData has no value, so events such as ChatAssistantActivated are
     * dropped before the first load starts. A value that has null data is patched starting from
     * emptyResult.
     */
    private fun update(change: (SerpResult) -> SerpResult) {
        restaurantsResultLiveData.value?.let { restaurantsResultLiveData.value = it.copy(data = change(it.data ?: emptyResult())) }
    }

    /**
     * Storing the banners keeps them across later publishes; update applies them to the result
     * already shown.
     */
    fun refreshFilters(banners: List<PromoCard.SlimPromoBanner>) {
        brazeCards = banners
        update { it.copy(slimPromoBanners = banners) }
    }

    fun logError(cause: Throwable) = errorLogger.onError(cause)

    /** A failed call keeps the last result on screen, with the kind of error that the list shows. */
    fun mapErrorToResult(throwable: Throwable): Result2<SerpResult>? {
        // Only a NetworkCallErrorException carries an ApiError. Any other throwable leaves
        // apiError null and is reported as UNKNOWN.
        val apiError = (throwable as? NetworkCallErrorException)?.networkCallError
        // Only unexpected call errors go to the error handler; HTTP and IO errors are just shown.
        if (apiError is ApiError.UnexpectedCallError) logError(apiError.cause)
        val errorType = when (apiError) {
            is ApiError.HttpError -> Result2.ErrorType.SERVER
            is ApiError.IOError -> Result2.ErrorType.NETWORK
            else -> Result2.ErrorType.UNKNOWN
        }
        // The HTTP status code is attached only for HttpError. The current data, or a fresh
        // emptyResult, stays with the error so the screen keeps its content.
        return Result2.error(throwable, errorType, (apiError as? ApiError.HttpError)?.code, restaurantsResultLiveData.value?.data ?: emptyResult())
    }

    data class Filters(val hasWithDiscountsFilterBeenUsed: Boolean, val prisaFen: List<DisplayCuisineType>, val filtersThatWereSelected: List<String>, val filtersLayout: DisplayFiltersLayout?)

/**
 * Passes every argument unchanged, in the same order, to the top-level fetchRestaurantsFromApi.
 */
object FetchRestaurantsFunction {

    /**
     * Returns the ApiError or the response as the fetch produced it.
     */
    suspend fun fetchRestaurants(query: SearchQuery, userPostcode: arrow.core.Option<String>, countryCode: CountryCode, logger: SerpKirkLogger, restaurantSearchV2Service: RestaurantSearchV2Service, cyleRexService: CyleRexService, filterOnDelivery: Boolean, categories: String, filterOnCollection: Boolean, appLocaleManager: LanguageSettings, clock: Clock, selectedFilters: List<String>, searchWithinRadius: Boolean): Either<ApiError, RestaurantsResult> {
       return fetchRestaurantsFromApi(
            query,
            userPostcode,
            countryCode,
            logger,
            restaurantSearchV2Service,
            cyleRexService,
            filterOnDelivery,
            categories,
            filterOnCollection,
            appLocaleManager,
            clock,
            selectedFilters,
            searchWithinRadius
        )
    }
}

object TrackJetEventFunction {

    /**
     * Hands the flag and the event to the tracker's trackEvent.
     */
    fun trackEvent2(jetEventTracker: TrackerChannel, trackJetEvents: Boolean, simpleEvent: TeamEvent) {
        jetEventTracker.trackEvent(trackJetEvents, simpleEvent)
    }
}

object FetchSuggestionsFunction {

    /**
     * Passes every argument unchanged, in the same order, to fetchSuggestionsFromApi.
     */
    suspend fun fetchSuggestions(textSearchQuery: TextSearchQuery, latLonQuery: Option<Location.LatLng>, tenant: Tenant, cyleRexSuggestionsService: CyleRexSuggestionsService, communicationDishSuggestions: Boolean, performanceLogger: TimerNotifier, logger: SerpKirkLogger, localeLanguage: LocaleLanguage): Either<ApiError, SuggestionsResponse> {
       return fetchSuggestionsFromApi(
            textSearchQuery,
            latLonQuery,
            tenant,
            cyleRexSuggestionsService,
            communicationDishSuggestions,
            performanceLogger,
            logger,
            localeLanguage
        )
    }
}

object TrackSnowplowEventFunction {

    /**
     * Hands the Snowplow flag and the event to the tracker's trackEvent.
     */
    fun trackSnowplowEvent(serpSnowplowTracker: TrackerChannel, snowplowEventsFeature: Boolean, brazeCampaignEvent: TeamEvent) {
        serpSnowplowTracker.trackEvent(snowplowEventsFeature, brazeCampaignEvent)
    }
}

object FetchBrazeCampaignsFunction {

    /**
     * Passes the card supplier, the enabled check, the tracker and both feature flags through to
     * fetchBrazeCampaigns and returns the banners it builds.
     */
    suspend fun fetchBrazeCampaigns2(fetchBrazeCards: suspend () -> app.result.Result<String, List<Card>>, isBrazeCallEnabled: () -> Boolean, countryCode: CountryCode, jetEventTracker: TrackerChannel, isMultiBannerEnabled: Boolean, snowplowEventsFeature: Boolean): List<PromoCard.SlimPromoBanner> {
       return fetchBrazeCampaigns(
            fetchBrazeCards,
            isBrazeCallEnabled,
            countryCode,
            jetEventTracker,
            isMultiBannerEnabled,
            snowplowEventsFeature
        )
    }
}

object TrackAnalyticsEventFunction {

    /**
     * Hands the flag and the event to the given tracker's trackEvent.
     */
    fun trackAnalyticsEvent(trackProvider: TrackerChannel, trackJetEvents: Boolean, simpleEvent: TeamEvent) {
        trackProvider.trackEvent(trackJetEvents, simpleEvent)
    }
}

/**
 * Tells whether a carousel belongs to the vertical it is given.
 */
class SelectedVerticalPredicate(private val carouselData: CarouselData) : (Vertical2) -> Boolean {
    override fun invoke(currentlySelectedVerticalId: Vertical2): Boolean {
       // A carousel with no vertical id matches no selected vertical.
       return carouselData.verticalId.mapOr(false, VerticalIdMatchPredicate(currentlySelectedVerticalId))
    }
}

/**
 * Compares verticals with ==, so it depends on Vertical2's equals.
 */
class VerticalIdMatchPredicate(private val verticalId: Vertical2) : (Vertical2) -> Boolean {
    override fun invoke(it: Vertical2): Boolean {
       return it == verticalId
    }
}

object TrackLocationChangeFunction {

    /**
     * Starts location tracking on the given tracker.
     */
    fun trackLocationChange(locationTracker: LocationTracker) {
       startTracking(locationTracker)
    }
}

/**
 * When invoked, passes the banners captured at construction to refreshFilters.
 */
class RefreshFiltersAction(private val viewModel: SerpViewModel, private val restaurants: List<PromoCard.SlimPromoBanner>) : () -> Unit {
    override fun invoke() {
       viewModel.refreshFilters(restaurants)
    }
}

// Current result with its promo banners replaced; null while there is no result yet.
class BuildFilterStateSupplier(private val viewModel: SerpViewModel, private val restaurants: List<PromoCard.SlimPromoBanner>) : () -> Result2<SerpResult>? {
    override fun invoke(): Result2<SerpResult>? {
       // A result whose data is null stays null after the copy, because the data copy runs only on
       // non-null data.
       return viewModel.restaurantsResultLiveData.value?.copy(data = viewModel.restaurantsResultLiveData.value?.data?.copy(slimPromoBanners = restaurants))
    }
}

class NetworkErrorSuspendLambda() {
    /**
     * The Nothing return type lets a call stand wherever any type is expected; it always throws,
     * and mapErrorToResult later unwraps the exception.
     */
    suspend operator fun invoke(apiError: ApiError): Nothing {
       throw NetworkCallErrorException(apiError)
    }
}

class EmitFiltersSuspendLambda(private val viewModel: SerpViewModel, private val searchResults: ProducerScope<SerpResponse>) {
    suspend operator fun invoke(response: RestaurantsResult) {
       // Converts the response exactly as convertSearchResponse does and sends it to the
       // producer's channel; send may suspend until the channel accepts it.
       searchResults.send(viewModel.convertSearchResponse(response))
    }
}

class FetchBrazeCardsSuspendLambda(private val viewModel: SerpViewModel) {
    suspend operator fun invoke(): app.result.Result<String, List<Card>> {
       // Fetches the Braze cards through the view model's Braze instance, passing true.
       return viewModel.braze.fetchBrazeCards(true)
    }
}

class BrazeEnabledSupplier(private val viewModel: SerpViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
       // The Braze call counts as enabled only while the user is logged in, and this is checked
       // each time the supplier is called.
       return viewModel.authStateProvider.isLoggedIn()
    }
}

class FetchBrazeCardsLambda(private val viewModel: SerpViewModel) {
    /**
     * Builds the banner fetch from view-model members; the multi-banner and Snowplow flags are
     * read at the moment of the call.
     */
    suspend operator fun invoke(it: CoroutineScope): List<PromoCard.SlimPromoBanner> {
       return viewModel.fetchBrazeCampaignsUseCase.fetchBrazeCampaigns2(
            FetchBrazeCardsSuspendLambda(viewModel)::invoke,
            BrazeEnabledSupplier(viewModel)::invoke,
            viewModel.countryCode,
            viewModel.jetEventTracker,
            viewModel.multiBannerFeature.isEnabled(),
            viewModel.snowplowEventsFeature.isEnabled(),
        )
    }
}

class ErrorToEmptyFilterStateLambda(private val viewModel: SerpViewModel) : (Throwable) -> Result2<SerpResult>? {
    override fun invoke(it: Throwable): Result2<SerpResult>? {
       // Same mapping as the view model's own errors, so an error keeps the last data together
       // with its error type.
       return viewModel.mapErrorToResult(it)
    }
}
}
