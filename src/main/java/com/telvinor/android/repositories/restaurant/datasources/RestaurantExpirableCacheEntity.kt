package com.telvinor.android.repositories.restaurant.datasources

/**
 * A cached restaurant reply with the time it was stored, which expiring cache policies measure
 * against.
 */
data class RestaurantExpirableCacheEntity(
    val createdAt: Long,
    val restaurantResponse: RestaurantResponse
)
