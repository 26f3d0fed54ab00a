package app.menu

import ph.SerializedName

/**
 * Average stars as a Float; count is a Long.
 */
data class RestaurantRating(
    @SerializedName("RatingAverageStars")
    val ratingAverageStars: Float,
    @SerializedName("RatingCount")
    val ratingCount: Long
)
