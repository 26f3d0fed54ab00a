/*
 * Turns each search-results screen callback into an analytics event. Most overrides reduce their
 * arguments to plain values and pass them to a helper log function together with a reference to
 * logEvent. logEvent turns the helper's key/value map into a TrackingEvent and hands it to the
 * injected AnalyticsListener. trackNavigation is the exception: it reads the install id from
 * shared preferences, stamps times from the injected clock, and delivers its payload through the
 * repository's sendMenuView instead of logEvent. The class keeps no mutable state, so callbacks
 * can arrive in any order.
 */
package serp.analytics2

import android.content.SharedPreferences
import android.os.Bundle
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.analytics5.logCarousel
import app.analytics5.logCarouselEvent
import app.analytics5.logCyleRex
import app.analytics5.logDeliveryToggle
import app.analytics5.logFilterCleared
import app.analytics5.logImpressions
import app.analytics5.logPartnerClick
import app.analytics5.logPartnerDisplayed
import app.analytics5.logPartnerImpressions
import app.analytics5.logPartnerListView
import app.analytics5.logRetryClicked
import app.analytics5.logScreenView
import app.analytics5.logSerp
import app.analytics5.logVerticalSelect
import app.analytics5.logVerticalView
import app.carousel.model.RestaurantImpression
import app.events2.DismissNotice
import app.events2.GoToRestaurantScreenEvent
import app.events2.UiAction
import app.functional2.toOption
import app.listing2.RestaurantListCallbacks
import app.result2.Option
import app.serp.ImpressionSerializer
import app.tracking.TrackingEvent
import analytics.impression.ImpressionsAnalyticsData
import auth.AuthStateProvider
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import filters.Filter
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import postcode.search.PostcodeResolver
import postcode.search.RestaurantTrackerRepository
import restaurant.model2.Vertical2
import tracking.events.BaseKey
import tracking.events.EventType

/**
 * The clock supplies both the current instant and the zone used for formatting, so a fixed clock
 * makes every timestamp produced here deterministic; sharedPreferences is only read, never
 * written.
 */
class AnalyticsEventTracker(
    private val eventLogger: AnalyticsListener,
    private val apiService: RestaurantTrackerRepository,
    private val sharedPreferences: SharedPreferences,
    private val outcode: PostcodeResolver,
    private val authStateProvider: AuthStateProvider,
    private val clock: Clock,
) : RestaurantListCallbacks {

    /**
     * ISO_INSTANT prints the instant in UTC with a trailing Z whatever the zone, so 14:30 at
     * offset +01:00 becomes 13:30Z; the zone override only supplies a zone when the value lacks
     * one.
     */
    private fun formatDateTime(zonedDateTime: ZonedDateTime): String {
        return DateTimeFormatter.ISO_INSTANT.withZone(clock.zone).format(zonedDateTime)
    }

    /**
     * Nullable rating, rating count and band values are wrapped with toOption so absence travels
     * as an Option, deals are reduced to their qualifying values, and filters are reduced to their
     * display names before logging.
     */
    override fun trackRestaurantClick(
        restaurant: DisplayRestaurant,
        position: Int,
        conversationId: String,
        currentSortingType: String,
        selectedRefinementFilters: List<Filter>,
        appliedPrisaFen: List<String>,
        impressionsListEventId: Option<String>
    ) {

        logPartnerClick(
            restaurantId = restaurant.id.toString(),
            restaurantName = restaurant.name,
            isOpenForDelivery = restaurant.isOpenForDelivery,
            isPreorderForDelivery = restaurant.isPreorderForDelivery,
            isOpenForCollection = restaurant.isOpenForCollection,
            isPreorderForCollection = restaurant.isPreorderForCollection,
            isNew = restaurant.isNew,
            isSponsored = restaurant.isSponsored,
            cuisineTypes = restaurant.cuisineTypes,
            ratingStars = restaurant.ratingStars.toOption(),
            numberOfRatings = restaurant.numberOfRatings.toOption(),
            dealQualifyingValue = restaurant.deals.map { it.qualifyingValue },
            position = position,
            deliveryCostMinBand = restaurant.deliveryCostMinBand.toOption(),
            deliveryMinimumOrderValueBand = restaurant.deliveryMinimumOrderValueBand.toOption(),
            sortingType = currentSortingType,
            prisaFen = appliedPrisaFen,
            refinementFilters = selectedRefinementFilters.map { it.displayName },
            conversationId = conversationId,
            impressionsListEventId = impressionsListEventId,
            logEvent = ::logEvent
        )
    }

    override fun trackSearchResults(
        restaurants: List<DisplayRestaurant>,
        postCode: String,
        currentSortingType: String,
        appliedCusineFilters: List<String>,
        appliedNameFilter: String,
        selectedRefinementFilters: List<Filter>,
        cyleRexQuery: String,
        cyleRexUserInput: String,
        conversationId: String
    ) {
        // Open and closed are complementary splits on isOffline, so they always sum to the list
        // size: with 5 restaurants of which 2 are offline, open is 3 and closed is 2. The new,
        // sponsored and promotion counts are taken independently and may overlap. The cuisine
        // filter list is sent under the prisaFen key.
        logSerp(
            numberOfOpenPartners = restaurants.filterNot { it.isOffline }.size,
            numberOfClosedPartners = restaurants.filter { it.isOffline }.size,
            numberOfNewPartners = restaurants.filter { it.isNew }.size,
            numberOfSponsoredPartners = restaurants.filter { it.isSponsored }.size,
            numberOfPartnersWithPromotions = restaurants.filter { it.deals.isNotEmpty() }.size,
            prisaFen = appliedCusineFilters,
            nameFilter = appliedNameFilter,
            refinementFilters = selectedRefinementFilters.map { it.displayName },
            sortingType = currentSortingType,
            postCode = postCode,
            cyleRexQuery = cyleRexQuery,
            cyleRexUserInput = cyleRexUserInput,
            conversationId = conversationId,
            logEvent = ::logEvent
        )
    }

    override fun trackEvent(eventLabel: String) {
        // Free-form labels are always attributed to the serp route, whatever screen raised them.
        logCyleRex(
            screenName = RouteRegistry.serp,
            label = eventLabel,
            logEvent = ::logEvent
        )
    }

    override fun onDeliveryToggled(isDeliverySelected: Boolean) {
        logDeliveryToggle(
            isDeliverySelected = isDeliverySelected,
            logEvent = ::logEvent
        )
    }

    override fun trackCarousel(carouselTrackingData: CarouselTrackingData) {
        logCarouselEvent(
            data = with(carouselTrackingData) {
                // The local tracking data is copied into the analytics5 type by position, so these
                // arguments must stay in that constructor's parameter order.
                app.analytics5.CarouselTrackingData(
                    listType, actionType, componentId, componentTrackingId, conversationId, contentPosition, contentId, location,
                )
            },
            logEvent = ::logEvent
        )
    }

    override fun trackNavigation(
        navigationEvent: GoToRestaurantScreenEvent,
        conversationId: String,
        lastSearchApiCallTime: ZonedDateTime
    ) {
        // The default and orEmpty together guarantee a non-null id: a missing preference yields an
        // empty id rather than null.
        val installId = sharedPreferences.getString("INSTALL_ID", "").orEmpty()

        // Coordinates are null when the search query has no position, and the global user id is
        // sent only while logged in. The menu timestamp is the current clock instant and the
        // search timestamp is the caller's last search API call time. The trailing lambda sends
        // the built data through apiService.sendMenuView, so this event never reaches eventLogger.
        logPartnerDisplayed(
            partnerId = navigationEvent.restaurantId,
            latitude = navigationEvent.searchQuery.position?.latitude?.toString(),
            longitude = navigationEvent.searchQuery.position?.longitude?.toString(),
            anonymousUserId = installId,
            globalUserId = if (authStateProvider.isLoggedIn()) authStateProvider.getUserId() else null,
            menuDisplayedTimestampUtc = formatDateTime(clock.instant().atZone(clock.zone)),
            searchDisplayedTimestampUtc = formatDateTime(lastSearchApiCallTime),
            conversationId = conversationId,
            isPromoted = navigationEvent.isSponsored,
            deliveryArea = outcode.resolve(navigationEvent.searchQuery.postcode, navigationEvent.deliveryPostcode),
            isSortApplied = navigationEvent.isSortApplied,
            resultMode = navigationEvent.resultMode,
            positionInRestaurantList = navigationEvent.positionInRestaurantList,
            positionInCandidateList = navigationEvent.positionInCandidateList
        ) { restaurantId, data ->
            apiService.sendMenuView(restaurantId, data)
        }
    }

    override fun trackRestaurantsLoaded(
        restaurants: List<Restaurant>,
        conversationId: String
    ) {
        // Only the OPEN, PREORDER and OFFLINE statuses are counted: with 4 open, 1 preorder and 2
        // offline restaurants, the counts are 4, 1 and 2.
        logPartnerListView(
            openCount = restaurants.filter { it.status == Restaurant.Status.OPEN }.size,
            preorderCount = restaurants.filter { it.status == Restaurant.Status.PREORDER }.size,
            closedCount = restaurants.filter { it.status == Restaurant.Status.OFFLINE }.size,
            conversationId = conversationId,
            logEvent = ::logEvent
        )
    }

    override fun onLoadStarted() {
        // The load start is recorded as a view of the serp route, while onScreenShown below
        // records the serpRefine route.
        logScreenView(
            screenName = RouteRegistry.serp,
            logEvent = ::logEvent
        )
    }

    override fun onVerticalSelected(selectedVertical: Vertical2) {
        // Uses logVerticalView, while trackVerticalImpression uses logVerticalSelect with a
        // position.
        logVerticalView(
            selectedVertical = selectedVertical,
            logEvent = ::logEvent
        )
    }

    override fun onScreenShown() {
        // The refine screen has its own route, so its views are logged separately from the main
        // results list.
        logScreenView(
            screenName = RouteRegistry.serpRefine,
            logEvent = ::logEvent
        )
    }

    override fun onRetry() {
        // The retry tap is tagged with the serp route.
        logRetryClicked(
            screenName = RouteRegistry.serp,
            logEvent = ::logEvent
        )
    }

    override fun trackRestaurantImpressions(
        restaurantsImpressions: List<RestaurantImpression>,
        currentSortingType: String,
        selectedRefinementFilters: List<Filter>,
        appliedPrisaFen: List<String>,
        conversationId: String
    ) {
        // The impression list is flattened into one string by ImpressionSerializer before logging,
        // and the filters are reduced to their display names as in the click event.
        logPartnerImpressions(
            impressionsInString = restaurantsImpressions.let { ImpressionSerializer.formatImpressions(it) },
            sortingType = currentSortingType,
            prisaFen = appliedPrisaFen,
            refinementFilters = selectedRefinementFilters.map { it.displayName },
            conversationId = conversationId,
            logEvent = ::logEvent
        )
    }

    override fun trackImpressions(impressionsAnalyticsData: ImpressionsAnalyticsData) {
        // The impressions data is already assembled by the caller and is forwarded unchanged.
        logImpressions(
            impressionsAnalyticsData = impressionsAnalyticsData,
            logEvent = ::logEvent
        )
    }

    override fun trackVerticalImpression(selectedVertical: Vertical2, position: Int) {
        logVerticalSelect(
            selectedVertical = selectedVertical,
            position = position,
            logEvent = ::logEvent
        )
    }

    override fun trackCarouselClick(
        carouselId: String,
        componentTrackingId: String,
        conversationId: String,
    ) {
        // Each see-more tap is logged with the fixed list type "restaurants" and action type
        // "seemore"; only the ids and the conversation id vary.
        logCarousel(
            listType = "restaurants",
            actionType = "seemore",
            componentId = carouselId,
            componentTrackingId = componentTrackingId,
            conversationId = conversationId,
            logEvent = ::logEvent
        )
    }

    override fun handleUiAction(uiAction: UiAction) {
        // Only DismissNotice produces an event, logged as a filter clear; every other UI action is
        // ignored here.
        if (uiAction is DismissNotice) {
            logFilterCleared(::logEvent)
        }
    }

    /**
     * Each helper calls this through a function reference. Every map value is dispatched on its
     * runtime type: arrays are converted to lists, and nested maps have their keys cast to String,
     * so a non-String key throws ClassCastException. Null values and any other type, such as a
     * Float, fall through to the empty branch and are dropped without error.
     */
    internal fun logEvent(eventType: EventType, events: Map<BaseKey, Any?>) {
        val payloadBuilder = TrackingEvent.newBuilder(eventType.type)

        events.forEach { (key, value) ->
            when (value) {
                is Boolean -> payloadBuilder.putBoolean(key.key, value)
                is Int -> payloadBuilder.putInt(key.key, value)
                is Long -> payloadBuilder.putLong(key.key, value)
                is Double -> payloadBuilder.putDouble(key.key, value)
                is String -> payloadBuilder.putString(key.key, value)
                is Bundle -> payloadBuilder.putBundle(key.key, value)
                is List<*> -> payloadBuilder.putList(key.key, value)
                is Array<*> -> payloadBuilder.putList(key.key, value.toList())
                is Map<*, *> -> payloadBuilder.putMap(key.key, value.mapKeys { it.key as String })
                else -> {}
            }
        }
        // One event is emitted per call, even if every value was dropped, in which case it carries
        // only its type.
        eventLogger.onEvent(payloadBuilder.build())
    }

}
