/*
 * Carries a retailer's address, contact, halal flag, optional hygiene and logo data, and opening
 * times as a kotlinx-serializable value.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every one must be supplied when constructing or decoding.
 */
@Serializable
data class RetailerInfo(
    val address: String,
    val city: String,
    val countryCode: String,
    val description: String,
    val hygieneInfo: HygieneInfo?,
    val isHalal: Boolean,
    val logoUrl: String?,
    val openingTimes: RetailerOpeningTimes,
    val postcode: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val retailerName: String
)
