/*
 * Carries a retailer's postal address and optional geographic position as serializable
 * order-details data.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.OrderDetailsGeoPosition
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class OrderDetailsRetailerAddressInfo(
    val addressLines: List<String>? = null,
    val city: String? = null,
    val region: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val location: OrderDetailsGeoPosition? = null
)
