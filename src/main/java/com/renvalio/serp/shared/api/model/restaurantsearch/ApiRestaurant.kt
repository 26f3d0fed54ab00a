/*
 * Holds one restaurant entry of a restaurant search result as a kotlinx.serialization data class,
 * with most fields wrapped in their own Api types.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.ApiBenefitSerializer

/**
 * Only driveDistanceMeters, bannerUrl and activeBenefits default to null, so decoding fails if any
 * other field is absent; each activeBenefits element goes through ApiBenefitSerializer.
 */
@Serializable
data class ApiRestaurant(
    val id: ApiRestaurantId,
    val name: ApiRestaurantName,
    val uniqueName: ApiRestaurantUniqueName,
    val address: ApiRestaurantAddress,
    val rating: ApiRestaurantRating,
    val isNew: Boolean,
    val driveDistanceMeters: ApiRestaurantDriveDistanceMeters? = null,
    val defaultDisplayRank: Int,
    val isPremier: Boolean,
    val logoUrl: ApiRestaurantLogo,
    val bannerUrl: ApiRestaurantBannerUrl? = null,
    val deals: List<ApiDeal>,
    val tags: List<ApiTagKey>,
    val cuisines: List<ApiCuisine>,
    val availability: ApiAvailability,
    val activeBenefits: List<@Serializable(with = ApiBenefitSerializer::class) ApiBenefit>? = null,
)
