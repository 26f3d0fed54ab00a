/*
 * Holds serialized rating figures, each left null when its key is missing.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Star and average ratings are fractional, while the count of ratings is whole.
 */
@Serializable
data class Rating(
    @SerialName("RatingStars") val ratingStars: Double? = null,
    @SerialName("NumberOfRatings") val numberOfRatings: Int? = null,
    @SerialName("UsersAverageRating") val usersAverageRating: Double? = null
)
