/*
 * Turns each input on the restaurant list screen into one or more UI events on the SerpViewModel
 * in inputChannel, sometimes with a SearchNavigator call or a formatted string as the result.
 * Every interface method passes the processor itself into RestaurantListScreenDefaults, whose
 * functions read only the properties the implementer supplies. Within a handler, events go out in
 * written order, and the view model receives them in that order. Several handlers first reset
 * search state (empty query, empty submission, empty suggestions, ExitSearch) before sending their
 * own event. resolveAddressResult is the only suspending entry point, because it waits for the
 * latest recent search.
 */
package feed.card.events

import app.galrotra.ui.BannerImpression
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.SearchResultsActivity
import config.CountryCode
import app.deeplink6.DeepLinkParser
import cylerex.PredictiveCyleRexGate
import app.events2.ApplicableFilterSelectedEvent
import app.events2.BrazeBannerClicked
import events.CarouselActionEvent
import app.events2.CarouselItemClicked
import app.events2.CarouselScrolled
import events.CarouselViewFinished
import events.CarouselViewed
import app.events2.ClearAllSuggestions
import app.events2.ClearFilters
import app.events2.ClearSearchEvent
import app.events2.CloseFilterSheet
import app.events2.DeliveryCollectionToggleSelected
import app.events2.DismissNotice
import events.DismissNoticeEvent
import app.events2.CyleRexQuerySource
import app.events2.CyleRexSubmitted
import app.events2.ExitSearch
import app.events2.FetchBrazeCampaigns
import app.events2.GetCyleRexSuggestions
import app.events2.LocalCuisineOrRestaurantSearchFocusChange
import events.LocationTextResolved
import app.events2.LogSerpPromoBannerImpressions
import app.events2.OpenFilterSheet
import app.events2.OpenMap
import app.events2.ReloadRestaurants
import app.events2.ResetFilters
import app.events2.ResetFiltersEvent
import app.events2.RestaurantChosenEvent
import app.events2.RetryEvent
import events.SearchQueryChanged
import events.SearchQueryResolved
import events.SeeMoreFilters
import app.events2.ShowSearchResultsInfoDialogEvent
import app.events2.SortingChangedEvent
import app.events2.SortingType
import app.events2.TrackApplicableFiltersImpression
import app.events2.TrackCardImpression
import app.events2.TrackVerticalsImpression
import events.VerticalSelected
import filters.Filter
import app.format.DistanceFormatter
import app.format.MoneyFormatter
import app.geocoding.formatForDisplay
import app.listing.CarouselItem
import app.restaurant.list.PartnerImpression
import app.promo.PromoCard
import usecase.GetLatestRecentSearchUseCase
import restaurant.model2.Vertical2
import app.restaurantslist.ui.LayoutInfo
import app.search.injection.SearchNavigator
import app.search.injection.toSearchQuery
import serp.viewmodel.SerpViewModel

/**
 * The screen's callbacks map to the default handlers below, and some reach a handler with a
 * different name, such as onHomeClicked running loadInitialState.
 */
@Suppress("TooManyFunctions")
interface RestaurantListScreenInputProcessor : EventSource {
    val activity: SearchResultsActivity
    val addressProvider: GetLatestRecentSearchUseCase
    /**
     * Chooses the branch in onLocationChanged and onSeeMoreClicked; with no address set, both of
     * them call the navigator.
     */
    val isAddressSet: Boolean
    /**
     * Passed to toSearchQuery when a recent search is turned into a SearchQueryResolved event.
     */
    val isFilterEnabled: Boolean
    /**
     * Only its getPredictiveCyleRexEnabled flag is read here, to pick the branch in
     * onLocationChanged.
     */
    val userLocation: PredictiveCyleRexGate
    val stringProvider: CountryCode
    val distanceFormatter : DistanceFormatter
    val priceFormatter : MoneyFormatter
    val navigator : SearchNavigator
    /**
     * Forwarded as the second argument of every GetCyleRexSuggestions event these handlers
     * dispatch.
     */
    val isSearchActive: Boolean

    fun onListViewOpened() = RestaurantListScreenDefaults.onListViewOpened(this)

    fun onMapClicked() = RestaurantListScreenDefaults.onMapClicked(this)

    fun onFilterButtonClicked() = RestaurantListScreenDefaults.onFilterButtonClicked(this)

    fun onRetryClicked() = RestaurantListScreenDefaults.onRetryClicked(this)

    fun onSeeMoreClicked(seeMoreTileIndex: Int) = RestaurantListScreenDefaults.onSeeMoreClicked(this, seeMoreTileIndex)

    fun onVerticalSelected(verticalId: String) = RestaurantListScreenDefaults.onVerticalSelected(this, verticalId)

    fun onVerticalCardClicked(
        verticalId: String,
        index: Int,
    ) = RestaurantListScreenDefaults.onVerticalCardClicked(this, verticalId, index)

    fun onCuisineSelected(
        cuisineName: String,
        cuisineIndex: Int,
    ) = RestaurantListScreenDefaults.onCuisineSelected(this, cuisineName, cuisineIndex)

    fun onCardClicked(
        card: PromoCard.SlimPromoBanner,
        cardIndex: Int,
    ) = RestaurantListScreenDefaults.onCardClicked(this, card, cardIndex)

    fun onFilterScreenClosed() = RestaurantListScreenDefaults.onFilterScreenClosed(this)

    fun onFilterSelected(
        filterId: String,
        filterIndex: Int,
    ) = RestaurantListScreenDefaults.onFilterSelected(this, filterId, filterIndex)

    fun onDeliveryToggled(isDeliverySelected: Boolean) = RestaurantListScreenDefaults.onDeliveryToggled(this, isDeliverySelected)

    fun onSortOpened() = RestaurantListScreenDefaults.onSortOpened(this)

    fun onSearchQuerySubmitted(searchQuery: String) = RestaurantListScreenDefaults.onSearchQuerySubmitted(this, searchQuery)

    fun onRestaurantClicked(
        restaurantIndex: Int,
        restaurant: DisplayRestaurant,
        layoutInfo: LayoutInfo,
        clickFromCarousel: Boolean,
        isCyneZo: Boolean,
        isFromTextSearch: Boolean,
    ) = RestaurantListScreenDefaults.onRestaurantClicked(this, restaurantIndex, restaurant, layoutInfo, clickFromCarousel, isCyneZo, isFromTextSearch)

    fun onRestaurantImpression(
        isFromCarousel: Boolean,
        layoutInfo: LayoutInfo,
        partnerImpression: PartnerImpression,
    ) = RestaurantListScreenDefaults.onRestaurantImpression(this, isFromCarousel, layoutInfo, partnerImpression)

    fun onNavigateUp() = RestaurantListScreenDefaults.onNavigateUp(this)

    /**
     * Resets the screen through loadInitialState.
     */
    fun onHomeClicked() = RestaurantListScreenDefaults.loadInitialState(this)

    /**
     * Runs onLocationChanged, which re-evaluates isAddressSet and the predictive flag on each
     * call.
     */
    fun onScreenResumed() = RestaurantListScreenDefaults.onLocationChanged(this)

    fun formatDistance(distance: Double): String = RestaurantListScreenDefaults.formatDistanceValue(this, distance)

    /**
     * withTruncation reaches formatPriceValue as its withDecimal parameter and so becomes the
     * third argument of formatTruncated.
     */
    fun formatCurrency(
        value: Double,
        withTruncation: Boolean,
    ): String = RestaurantListScreenDefaults.formatPriceValue(this, value, withTruncation)

    fun showBrazeCarousel(brazeCarouselItems: List<BannerImpression>) = RestaurantListScreenDefaults.showBrazeCarousel(this, brazeCarouselItems)

    @Suppress("functionname")
    fun showCarousel(
        carouselItems: List<CarouselItem>,
        carouselId: String,
    ) = RestaurantListScreenDefaults.showCarousel(this, carouselItems, carouselId)

    /**
     * Goes through hideCarousel, which dispatches CarouselViewed for this id and then
     * CarouselViewFinished.
     */
    fun onCarouselViewed(carouselId: String) = RestaurantListScreenDefaults.hideCarousel(this, carouselId)

    fun onBackPressed() = RestaurantListScreenDefaults.onBackPressed(this)

    fun hideSearchBar() = RestaurantListScreenDefaults.hideSearchBar(this)

    /**
     * Suspends while the latest recent search is loaded, so it has to be called from a coroutine.
     */
    suspend fun resolveAddressResult() = RestaurantListScreenDefaults.resolveAddressAutocompleteResult(this)

    fun dismissFilters() = RestaurantListScreenDefaults.dismissFilters(this)

    /**
     * The view model that receives every event dispatched by the handlers below.
     */
    val inputChannel: SerpViewModel

    /**
     * Each function takes the processor as h and reads only its properties, so an implementer that
     * overrides an interface method can still reuse the default.
     */
    object RestaurantListScreenDefaults {
        fun hideCarousel(
            h: RestaurantListScreenInputProcessor,
            carouselId: String,
        ) {
            // CarouselViewed for the given id goes first, then the id-less CarouselViewFinished.
            h.inputChannel.dispatchUiEvent(CarouselViewed(carouselId))
            h.inputChannel.dispatchUiEvent(CarouselViewFinished)
        }

        fun formatDistanceValue(
            h: RestaurantListScreenInputProcessor,
            distance: Double,
        ): String {
            return h.distanceFormatter.formatDistance(distance)
        }

        fun formatPriceValue(
            h: RestaurantListScreenInputProcessor,
            amount: Double,
            withDecimal: Boolean,
        ): String {
            // The second argument of formatTruncated is fixed at true; only the third varies with
            // the caller's flag.
            return h.priceFormatter.formatTruncated(amount, true, withDecimal)
        }

        @Suppress("functionname")
        fun showCarousel(
            h: RestaurantListScreenInputProcessor,
            items: List<CarouselItem>,
            carouselId: String,
        ) {
            // Wraps the items in CarouselScrolled, which is itself wrapped in CarouselActionEvent;
            // nothing is filtered, so an empty list is sent as is.
            h.inputChannel.dispatchUiEvent(CarouselActionEvent(CarouselScrolled(carouselId, items)))
        }

        fun showBrazeCarousel(
            h: RestaurantListScreenInputProcessor,
            items: List<BannerImpression>,
        ) {
            // Logs the given banner impressions as a single event, with the list passed unchanged.
            h.inputChannel.dispatchUiEvent(LogSerpPromoBannerImpressions(items))
        }

        suspend fun resolveAddressAutocompleteResult(h: RestaurantListScreenInputProcessor) {
            // Null when there is no recent search; that case takes the deep link title below and
            // also skips SearchQueryResolved.
            val recentSearch = h.addressProvider.getLatestRecentSearch()
            // Falls back to the deep link query when there is no recent search or it has no display text
            val locationText =
                recentSearch?.let { it.formatForDisplay(h.stringProvider, h.activity.resources) }
                    ?: DeepLinkParser.parse(h.activity.intent).title
            // Closes the filter sheet, resets sorting to BEST_MATCH, clears query, submission and
            // suggestions, then exits search. The location text and resolved query therefore land
            // on a cleared state.
            h.inputChannel.dispatchUiEvent(CloseFilterSheet)
            h.inputChannel.dispatchUiEvent(SortingChangedEvent(SortingType.BEST_MATCH))
            h.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
            h.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT, false))
            h.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", h.isSearchActive))
            h.inputChannel.dispatchUiEvent(ExitSearch)
            h.inputChannel.dispatchUiEvent(LocationTextResolved(locationText))
            // Example: with no recent search, the view model gets the reset events and the deep
            // link title as location text, but no SearchQueryResolved.
            if (recentSearch != null) {
                h.inputChannel.dispatchUiEvent(SearchQueryResolved(toSearchQuery(recentSearch, h.isFilterEnabled)))
            }
        }

        fun onCardClicked(
            h: RestaurantListScreenInputProcessor,
            card: PromoCard.SlimPromoBanner,
            cardIndex: Int,
        ) {
            // Forwards the clicked promo banner and its position unchanged.
            h.inputChannel.dispatchUiEvent(BrazeBannerClicked(card, cardIndex))
        }

        fun onNavigateUp(h: RestaurantListScreenInputProcessor) {
            // Navigating up only clears filters; no navigator call is made here.
            h.inputChannel.dispatchUiEvent(ClearFilters)
        }

        fun onCuisineSelected(
            h: RestaurantListScreenInputProcessor,
            cuisineName: String,
            cuisineIndex: Int,
        ) {
            // The cuisine is applied as a filter id and then tracked as a click on
            // filtersCarousel, with the cuisine name as label and the same index in both events.
            h.inputChannel.dispatchUiEvent(ApplicableFilterSelectedEvent(Filter.FilterId(cuisineName), cuisineIndex))
            h.inputChannel.dispatchUiEvent(
                CarouselActionEvent(CarouselItemClicked("filtersCarousel", cuisineIndex, cuisineName)),
            )
        }

        fun onDeliveryToggled(
            h: RestaurantListScreenInputProcessor,
            isDelivery: Boolean,
        ) {
            // The search is cleared (empty query, empty submission with false, empty suggestions,
            // ExitSearch) before the delivery or collection choice is sent. This is the same
            // sequence used after an address is resolved.
            h.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
            h.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT, false))
            h.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", h.isSearchActive))
            h.inputChannel.dispatchUiEvent(ExitSearch)
            h.inputChannel.dispatchUiEvent(DeliveryCollectionToggleSelected(isDelivery))
        }

        /**
         * Drops search focus, closes and then reopens the filter sheet, clears the query and
         * submits an empty query in the two-argument form. It exits search before asking for empty
         * suggestions and ends by dismissing the notice.
         */
        fun loadInitialState(h: RestaurantListScreenInputProcessor) {
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
            h.inputChannel.dispatchUiEvent(CloseFilterSheet)
            h.inputChannel.dispatchUiEvent(OpenFilterSheet)
            h.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
            h.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT))
            h.inputChannel.dispatchUiEvent(ExitSearch)
            h.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", h.isSearchActive))
            h.inputChannel.dispatchUiEvent(DismissNoticeEvent(DismissNotice))
        }

        /**
         * Three outcomes: with an address set and predictive search on, filters are reset and
         * search is cleared; with an address set and it off, the search only gets focus. With no
         * address, filters are reset and search is cleared, then the navigator opens dish
         * suggestions.
         */
        fun onLocationChanged(h: RestaurantListScreenInputProcessor) {
            if (h.isAddressSet) {
                if (h.userLocation.getPredictiveCyleRexEnabled) {
                    h.inputChannel.dispatchUiEvent(ResetFiltersEvent)
                    h.inputChannel.dispatchUiEvent(ClearSearchEvent)
                } else {
                    h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(true))
                }
            } else {
                h.inputChannel.dispatchUiEvent(ResetFiltersEvent)
                h.inputChannel.dispatchUiEvent(ClearSearchEvent)
                h.navigator.navigateToDishSuggestions()
            }
        }

        fun dismissFilters(h: RestaurantListScreenInputProcessor) {
            // Same empty submission, ExitSearch and empty suggestions as in loadInitialState,
            // without touching the filter sheet or the query text.
            h.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT))
            h.inputChannel.dispatchUiEvent(ExitSearch)
            h.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", h.isSearchActive))
        }

        fun onFilterSelected(
            h: RestaurantListScreenInputProcessor,
            filterId: String,
            filterIndex: Int,
        ) {
            // Sends only TrackApplicableFiltersImpression for this id and index.
            h.inputChannel.dispatchUiEvent(TrackApplicableFiltersImpression(filterId, filterIndex))
        }

        fun onFilterScreenClosed(h: RestaurantListScreenInputProcessor) {
            // Passes true, while the banner processor's handlers pass false.
            h.inputChannel.dispatchUiEvent(ShowSearchResultsInfoDialogEvent(true))
        }

        fun onBackPressed(h: RestaurantListScreenInputProcessor) {
            // Back press gives the local search focus; hideSearchBar below sends the same event
            // with false.
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(true))
        }

        fun hideSearchBar(h: RestaurantListScreenInputProcessor) {
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
        }

        fun onSearchQuerySubmitted(
            h: RestaurantListScreenInputProcessor,
            searchQuery: String,
        ) {
            // Sends the query text unchanged; an empty string is not filtered out.
            h.inputChannel.dispatchUiEvent(SearchQueryChanged(searchQuery))
        }

        fun onSortOpened(h: RestaurantListScreenInputProcessor) {
            // Opening sort clears every suggestion and changes nothing else.
            h.inputChannel.dispatchUiEvent(ClearAllSuggestions)
        }

        fun onSeeMoreClicked(
            h: RestaurantListScreenInputProcessor,
            seeMoreTileIndex: Int,
        ) {
            // Focus is dropped and the tap is tracked with the label see_more before the branch.
            // OpenMap is sent after the branch in both cases.
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
            h.inputChannel.dispatchUiEvent(
                CarouselActionEvent(CarouselItemClicked("filtersCarousel", seeMoreTileIndex, "see_more")),
            )
            // With an address set, more filters are shown through an event; without one, the
            // navigator opens the refine screen instead.
            if (h.isAddressSet) h.inputChannel.dispatchUiEvent(SeeMoreFilters) else h.navigator.navigateToRefine()
            h.inputChannel.dispatchUiEvent(
                OpenMap,
            )
        }

        fun onVerticalSelected(
            h: RestaurantListScreenInputProcessor,
            verticalId: String,
        ) {
            // Wraps the raw id in Vertical2 without checking it.
            h.inputChannel.dispatchUiEvent(VerticalSelected(Vertical2(verticalId)))
        }

        fun onFilterButtonClicked(h: RestaurantListScreenInputProcessor) {
            // Focus is dropped before the navigator opens the refine screen.
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
            h.navigator.navigateToRefine()
        }

        fun onRetryClicked(h: RestaurantListScreenInputProcessor) {
            // Drops focus and dispatches RetryEvent, then navigates to the other filters.
            h.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
            h.inputChannel.dispatchUiEvent(RetryEvent)
            h.navigator.navigateToOtherFilters()
        }

        fun onMapClicked(h: RestaurantListScreenInputProcessor) {
            // Reloads restaurants, then asks for campaigns.
            h.inputChannel.dispatchUiEvent(ReloadRestaurants)
            h.inputChannel.dispatchUiEvent(FetchBrazeCampaigns)
        }

        fun onListViewOpened(h: RestaurantListScreenInputProcessor) {
            h.inputChannel.dispatchUiEvent(ResetFilters)
        }

        fun onRestaurantClicked(
            h: RestaurantListScreenInputProcessor,
            restaurantIndex: Int,
            restaurant: DisplayRestaurant,
            layoutInfo: LayoutInfo,
            clickFromCarousel: Boolean,
            isCyneZo: Boolean,
            isFromTextSearch: Boolean,
        ) {
            // The arguments go into RestaurantChosenEvent in the same order they arrive.
            h.inputChannel.dispatchUiEvent(
                RestaurantChosenEvent(
                    restaurantIndex,
                    restaurant,
                    layoutInfo,
                    clickFromCarousel,
                    isCyneZo,
                    isFromTextSearch,
                ),
            )
        }

        fun onRestaurantImpression(
            h: RestaurantListScreenInputProcessor,
            trackFromCarousel: Boolean,
            layoutInfo: LayoutInfo,
            partnerImpression: PartnerImpression,
        ) {
            // TrackCardImpression takes the partner impression first, so the arguments are
            // reordered from the callback's order.
            h.inputChannel.dispatchUiEvent(
                TrackCardImpression(partnerImpression, trackFromCarousel, layoutInfo),
            )
        }

        fun onVerticalCardClicked(
            h: RestaurantListScreenInputProcessor,
            verticalId: String,
            index: Int,
        ) {
            // A vertical card click is reported through TrackVerticalsImpression with its id and
            // index; unlike onVerticalSelected, no VerticalSelected is sent.
            h.inputChannel.dispatchUiEvent(TrackVerticalsImpression(verticalId, index))
        }
    }
}
