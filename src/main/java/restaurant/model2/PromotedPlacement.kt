/*
 * Groups promoted restaurants keyed by id, a ranked id order, a promoted limit for filtered
 * search, and text-search entries.
 */
package restaurant.model2

data class PromotedPlacement(
  val restaurants: Map<RestaurantId, PromotedPlacementRestaurant>,
  val filteredSearchPromotedLimit: Int,
  val rankedIds: List<RestaurantId>,
  val textSearchRestaurants: List<TextSearchRestaurant>,
)
