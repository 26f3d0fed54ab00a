/*
 * Restaurant id and name as a value, compared by both.
 */
package search.filter.model

data class RestaurantIdAndName(val restaurantId: String, val name: String)
