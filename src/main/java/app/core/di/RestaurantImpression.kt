/*
 * Holds a restaurant's list position together with its id and name.
 */
package app.core.di

data class RestaurantImpression(
    val indexInList: Int,
    val restaurantId: String,
    val restaurantName: String
)
