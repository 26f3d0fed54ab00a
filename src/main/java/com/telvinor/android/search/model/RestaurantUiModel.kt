/*
 * Immutable display data for one restaurant result, with rating values carried as strings.
 */
package com.telvinor.android.search.model

/**
 * totalRatings and badgeText may be null; cuisines is one string, not a list.
 */
data class RestaurantUiModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val restaurantRating: String,
    val totalRatings: String?,
    val badgeText: String?,
    val additionalInfo: List<AdditionalInfo>,
    val cuisines: String,
    val status: SearchItemStatus
)
