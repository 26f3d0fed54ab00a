/*
 * Pairs a restaurant id string with a promoted flag that may be null.
 */
package app.carousel.model

data class CyleRexRestaurant(
    val restaurantId: String,
    val isPromoted: Boolean?
)
