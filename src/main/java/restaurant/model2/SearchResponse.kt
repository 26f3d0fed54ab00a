package restaurant.model2

import app.result2.Option
import search.Location2
import search.SearchError

/**
 * Lists, layouts and conversationId are always required; absence is expressed only through the
 * Option fields, never through null.
 */
data class SearchResponse(
    val verticals: List<Vertical>,
    val promotedPlacement: PromotedPlacement,
    val carousels: List<Carousel>,
    val filterCarousel: FilterCarousel,
    val refineFilters: List<CrossSell>,
    val filters: List<CrossSell>,
    val searchPageLayout: Layout2,
    val filterCarouselLayout: Layout2,
    val searchDistrict: Option<BaseItemView>,
    val searchLatLng: Option<Location2.LatLng2>,
    val deliveryArea: Option<FreeItemHeaderView>,
    val conversationId: SearchError,
    val textSearchConversationId: Option<SearchError>,
)
