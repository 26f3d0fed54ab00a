/*
 * Immutable display data for one dish result; price and ratings arrive as strings, not numbers.
 */
package com.telvinor.android.search.model

/**
 * Only restaurantTotalRatings may be null.
 */
data class DishUiModel(
    val id: String,
    val dishName: String,
    val restaurantId: String,
    val restaurantName: String,
    val price: String,
    val logoUrl: String,
    val restaurantRating: String,
    val restaurantTotalRatings: String?,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val additionalInfo: List<AdditionalInfo>,
    val status: SearchItemStatus
)
