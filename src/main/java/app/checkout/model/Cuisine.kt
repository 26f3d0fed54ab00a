/*
 * Pairs a cuisine id with its name; RestaurantInfo holds a list of these.
 */
package app.checkout.model

data class Cuisine(
    val id: String,
    val name: String
)
