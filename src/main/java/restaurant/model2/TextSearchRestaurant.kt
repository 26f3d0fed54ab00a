/*
 * Marks a restaurant, by id, as promoted or not in text search.
 */
package restaurant.model2

data class TextSearchRestaurant(
  val restaurantId: RestaurantId,
  val isPromoted: Boolean,
)
