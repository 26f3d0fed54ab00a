/*
 * Holds an optional rating count and a star rating; toString labels it RestaurantRating.
 */
package restaurant.model2

import app.result2.Option

data class Rating2(
    val count: Option<Int>,
    val starRating: Double,
) {
    override fun toString(): String = "RestaurantRating(count=$count, starRating=$starRating)"
}
