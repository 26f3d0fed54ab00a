/*
 * Declares the callbacks a restaurant list screen uses. There are lifecycle and input hooks (load
 * start, screen shown, retry, delivery toggle, vertical selection, UI actions) and analytics calls
 * for search results, navigation, carousels, impressions and clicks. Most tracking calls also take
 * a conversation id, and several take the sorting type and filter state, so an event carries the
 * search context it came from. The interface itself imposes no order of calls.
 */
package app.listing2

import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.events2.GoToRestaurantScreenEvent
import app.events2.UiAction
import app.result2.Option
import app.carousel.model.RestaurantImpression
import analytics.impression.ImpressionsAnalyticsData
import serp.analytics2.CarouselTrackingData
import filters.Filter
import restaurant.model2.Vertical2
import java.time.ZonedDateTime

interface RestaurantListCallbacks {
    fun trackSearchResults(
            restaurants: List<DisplayRestaurant>,
            postCode: String,
            currentSortingType: String,
            appliedCusineFilters: List<String>,
            appliedNameFilter: String,
            selectedRefinementFilters: List<Filter>,
            cyleRexQuery: String,
            cyleRexUserInput: String,
            conversationId: String
    )

    /**
     * The time of the last search API call is passed as a zoned timestamp, so its time zone
     * travels with it.
     */
    fun trackNavigation(navigationEvent: GoToRestaurantScreenEvent, conversationId: String, lastSearchApiCallTime: ZonedDateTime)

    fun trackEvent(eventLabel: String)

    fun trackCarousel(carouselTrackingData: CarouselTrackingData)

    fun onLoadStarted()

    fun onDeliveryToggled(isDeliverySelected: Boolean)

    fun onVerticalSelected(selectedVertical: Vertical2)

    fun onScreenShown()

    fun onRetry()

    fun handleUiAction(uiAction: UiAction)

    fun trackRestaurantsLoaded(restaurants: List<Restaurant>, conversationId: String)

    fun trackRestaurantImpressions(
        restaurantsImpressions: List<RestaurantImpression>,
        currentSortingType: String,
        selectedRefinementFilters: List<Filter>,
        appliedPrisaFen: List<String>,
        conversationId: String
    )

    fun trackImpressions(impressionsAnalyticsData: ImpressionsAnalyticsData)

    fun trackVerticalImpression(selectedVertical: Vertical2, position: Int)

    fun trackCarouselClick(carouselId: String, componentTrackingId: String, conversationId: String)

    /**
     * The impressions list event id is an Option, so a click can be reported without one.
     */
    fun trackRestaurantClick(
        restaurant: DisplayRestaurant,
        position: Int,
        conversationId: String,
        currentSortingType: String,
        selectedRefinementFilters: List<Filter>,
        appliedPrisaFen: List<String>,
        impressionsListEventId: Option<String>
    )
}
