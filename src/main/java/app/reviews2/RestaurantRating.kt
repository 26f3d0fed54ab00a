/*
 * Gson model of a restaurant's average star rating and its rating count.
 */
package app.reviews2

import com.google.gson.annotations.SerializedName

data class RestaurantRating(
    @SerializedName("RatingAverageStars")
    val ratingAverageStars: Double,
    @SerializedName("RatingCount")
    val ratingCount: Long,
)
