/*
 * Holds an order's retailer as a serializable value: only id, seoName and displayName are
 * required, and the other fields default to null, an empty object or an empty list.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * When decoded input omits a field, its default applies, so isClosed reads true unless the payload
 * says otherwise.
 */
@Serializable
data class OrderDetailsRetailer(
    val id: String,
    val seoName: String,
    val displayName: String,
    val restaurantImage: OrderDetailsRetailerImages? = null,
    val contactNumber: String? = null,
    val timeZone: String? = null,
    val nextOpensAt: String? = null,
    val nextClosesAt: String? = null,
    val isClosed: Boolean = true,
    val postalAddress: OrderDetailsRetailerAddressInfo = OrderDetailsRetailerAddressInfo(),
    val capabilities: OrderDetailsRetailerCapabilities = OrderDetailsRetailerCapabilities(),
    val cuisine: List<OrderDetailsRetailerCuisine> = listOf(),
    val brandId: String? = null,
    val brandName: String? = null,
    val storefrontType: String? = null
)
