/*
 * Holds one recommended retailer for kotlinx.serialization: its identity, rating, cuisines,
 * recommended items, opening flags, deals and delivery figures.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a property without a default is missing, while defaulted ones fall back, so an
 * absent deliveryEtaMinutes becomes DeliveryEtaMinutes(0, 0, 0).
 */
@Serializable
data class RetailerRecommendation(
    val name: String,
    val uniqueName: String,
    val id: String,
    val logoUrl: String,
    val bannerUrl: String? = null,
    val starRating: Double,
    val ratingCount: Int,
    var reviewsInfo: ReviewsInfo? = null,
    val cuisines: List<Cuisine> = emptyList(),
    val recommendedItems: List<RecommendedItem>, // List of recommended items within this retailer
    val isOpenNowForPreorder: Boolean,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
    val deals: List<Deal> = emptyList(),
    val driveDistanceMeters: Double = 0.0,
    val deliveryCost: Double = 0.0,
    val deliveryEtaMinutes: DeliveryEtaMinutes = DeliveryEtaMinutes(0, 0, 0)
)
