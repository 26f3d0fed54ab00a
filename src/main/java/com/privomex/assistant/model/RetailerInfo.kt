/*
 * Holds a retailer's details as one immutable record that kotlinx.serialization can encode and
 * decode; only hygieneInfo and logoUrl may be null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding with default settings needs every key present.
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
