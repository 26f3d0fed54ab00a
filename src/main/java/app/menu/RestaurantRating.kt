/*
 * Pairs the average star rating, held as a Float, with the count of ratings.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class RestaurantRating(
    @SerializedName("RatingAverageStars")
    val ratingAverageStars: Float,
    @SerializedName("RatingCount")
    val ratingCount: Long
)
