/*
 * Serializable group of three optional retailer images, each null when absent from the input.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerImages(
    val thumbnail: OrderDetailsRetailerImage? = null,
    val restaurantBanner: OrderDetailsRetailerImage? = null,
    val restaurantBannerFallback: OrderDetailsRetailerImage? = null
)
