/*
 * Bundles a restaurant's location, info, id and note into one display model.
 */
package app.restaurant.display

data class DisplayRestaurant(
    val location: DisplayRestaurantLocation,
    val info: DisplayRestaurantInfo,
    val restaurantId: String,
    val restaurantNote: String,
)
