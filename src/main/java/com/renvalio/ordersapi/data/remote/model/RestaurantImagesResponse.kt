package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The RestaurantImagesResponse class represents the nested object containing a restaurant's images.
 */
@Serializable
data class RestaurantImagesResponse(
    val thumbnail: ImageResponse? = null,
    val restaurantBanner: ImageResponse? = null,
    val restaurantBannerFallback: ImageResponse? = null
)
