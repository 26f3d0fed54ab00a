/*
 * Parcelable record of one restaurant's tracking values, mostly preformatted strings plus its rank
 * and list counts.
 */
package com.telvinor.android.repositories.tracking.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingRestaurant(
    val id: String,
    val name: String,
    val cuisines: String,
    val ratingStars: String,
    val ratingCount: String,
    val openingStatus: String,
    val headerImageType: String,
    val restaurantRank: Int,
    val restaurantCount: Int,
    val openRestaurantCount: Int,
    val minimumOrderValue: String
) : Parcelable {
    /**
     * Splits on commas without trimming, so "Pizza, Sushi" gives "Pizza"; an empty string gives ""
     * rather than null.
     */
    fun getFirstCuisine(): String? = cuisines.split(",").firstOrNull()
}
