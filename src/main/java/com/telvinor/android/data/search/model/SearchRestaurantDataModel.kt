/*
 * Holds one restaurant search result as an immutable data class, with money values kept as
 * BigDecimal and cuisine and ETA details held in their own nested models.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/**
 * Only distanceMetres and nextOpeningHour may be null, so every other field must be given a value.
 */
data class SearchRestaurantDataModel(
	val address: String,
	val branchName: String,
	val cuisineTypes: List<CuisineDataModel>,
	val id: String,
	val logoUrl: String,
	val name: String,
	val primarySlug: String,
	val isNew: Boolean,
	val rating: Double,
	val ratingCount: Int,
	val deliveryFeeDefault: BigDecimal,
	val distanceMetres: Int?,
	val duration: Int,
	val isOpenForOrder: Boolean,
	val isOpenForPreorder: Boolean,
	val minOrderValue: BigDecimal,
	val nextOpeningHour: String?,
	val supportsDiscounts: Boolean,
	val supportsTelleNia: Boolean,
	val eta: EtaDataModel,
)
