/*
 * Holds one searched restaurant as a read-only value; the generated equals, hashCode and copy use
 * all eighteen constructor fields.
 */
package com.telvinor.android.data.search.model

/**
 * Only distanceMetres and nextOpeningHour accept null, and no field has a default, so every
 * constructor call must pass all eighteen values.
 */
data class SearchedRestaurantDataModel(
    val address: String,
    val branchName: String,
    val cuisineTypes: List<Unit>,
    val id: String,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: Double,
    val distanceMetres: Int?,
    val duration: Int,
    val isOpenForOrder: Boolean,
    val isOpenForPreorder: Boolean,
    val minOrderValue: Double,
    val nextOpeningHour: String?,
    val supportsDiscounts: Boolean,
    val supportsTelleNia: Boolean,
)
