/*
 * Gathers what one restaurant search result carries: verticals, carousels, filters, the page and
 * carousel layouts, plus district, coordinates and delivery area. Option marks the fields that may
 * be absent.
 */
package restaurant.model2

import app.result2.Option
import app.search.model.Location
import app.search.model.SearchError

data class RestaurantsResult(
    val verticals: List<Vertical>,
    val promotedPlacement: PromotedPlacement,
    val carousels: List<Carousel>,
    val filterCarousel: FilterCarousel,
    val refineFilters: List<Filter>,
    val filters: List<Filter>,
    val searchPageLayout: Layout,
    val filterCarouselLayout: Layout,
    val searchDistrict: Option<BaseItemView>,
    val searchLatLng: Option<Location.LatLng>,
    val deliveryArea: Option<FreeItemHeaderView>,
    val conversationId: SearchError,
    val textSearchConversationId: Option<SearchError>,
)
