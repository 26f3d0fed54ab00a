/*
 * Serializable recommended retailer: identity, logo, rating, cuisines, suggested items and
 * separate preorder, delivery and collection open flags.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.Cuisine
import kotlinx.serialization.Serializable

/**
 * Only cuisines may be absent when decoding; it defaults to an empty list.
 */
@Serializable
data class RetailerRecommendation(
    val name: String,
    val uniqueName: String,
    val id: String,
    val logoUrl: String,
    val starRating: Double,
    val ratingCount: Int,
    val cuisines: List<Cuisine> = emptyList(),
    val recommendedItems: List<RecommendedItem>,
    val isOpenNowForPreorder: Boolean,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
)
