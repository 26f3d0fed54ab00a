/*
 * Serializable holder of three optional OrderDetailsRetailerImage values, each null when its field
 * is missing.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerImages(
    val thumbnail: OrderDetailsRetailerImage? = null,
    val restaurantBanner: OrderDetailsRetailerImage? = null,
    val restaurantBannerFallback: OrderDetailsRetailerImage? = null,
)
