/*
 * Records whether a restaurant, by id, is promoted by default.
 */
package restaurant.model2

data class PromotedPlacementRestaurant(
  val restaurantId: RestaurantId,
  val defaultPromoted: Boolean,
)
