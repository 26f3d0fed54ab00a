/*
 * Restaurant name and ID with its average rating and rating count.
 */
package app.basket

data class DisplayReviews(
    val restaurantName: String,
    val restaurantId: String,
    val ratingAverage: Float,
    val ratingCount: Long
)
