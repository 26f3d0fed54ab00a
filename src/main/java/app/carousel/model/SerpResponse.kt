/*
 * Bundles one search results response: verticals, carousels, promoted placement and filter lists.
 */
package app.carousel.model

import restaurant.model2.Filter

/**
 * Only addressDistrict, promotedPlacement, position and textSearchConversationId may be null; the
 * lists may be empty but never null.
 */
data class SerpResponse(
  val verticals: List<Vertical>,
  val personalisedCuisines: List<String>,
  val addressDistrict: String?,
  val conversationId: String,
  val promotedPlacement: PromotedPlacement?,
  val carouselData: List<CarouselData>,
  val carouselFilters: List<Filter>,
  val refineFilters: List<Filter>,
  val filters: List<Filter>,
  val position: GeoCoordinates?,
  val textSearchConversationId: String?,
)
