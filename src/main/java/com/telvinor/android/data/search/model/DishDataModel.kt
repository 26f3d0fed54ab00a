/*
 * Holds one dish search result with its restaurant's details, rating, delivery fee, minimum order
 * and an EtaDataModel range; money amounts use BigDecimal.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/**
 * Only nextAvailableHour and distanceMetres are nullable; every other field must be supplied.
 */
data class DishDataModel(
    val id: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val name: String,
    val nextAvailableHour: String?,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val minOrderValue: BigDecimal,
    val eta: EtaDataModel,
)
