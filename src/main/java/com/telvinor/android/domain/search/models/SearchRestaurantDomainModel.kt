package com.telvinor.android.domain.search.models

import java.math.BigDecimal

/**
 * Model representing a restaurant in the search results
 */
data class SearchRestaurantDomainModel(
    val id: String,
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineDomainModel>,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val isNew: Boolean,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: BigDecimal,
    val distanceMetres: Int?,
    val duration: Int,
    val status: Status,
    val minOrderValue: BigDecimal,
    val supportsDiscounts: Boolean,
    val supportsTelleNia: Boolean,
    val eta: EtaDomainModel,
)
