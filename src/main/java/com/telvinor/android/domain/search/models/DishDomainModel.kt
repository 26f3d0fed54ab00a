/*
 * Describes one dish from search results together with the restaurant offering it, its delivery
 * terms and its ETA window.
 */
package com.telvinor.android.domain.search.models

import java.math.BigDecimal

/**
 * distanceMetres is nullable, so callers must handle a dish with no known distance.
 */
data class DishDomainModel(
    val id: String,
    val imageUrl: String,
    val name: String,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val status: Status,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val minOrderValue: BigDecimal,
    val eta: EtaDomainModel,
)
