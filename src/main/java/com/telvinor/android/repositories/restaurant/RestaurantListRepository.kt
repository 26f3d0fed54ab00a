package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.service.RequestResponse

/**
 * The restaurants that deliver to a location, from memory or the web service as the cache policy
 * says.
 */
interface RestaurantListRepository {
    suspend fun get(args: RestaurantListParameters, policy: CachePolicy): RequestResponse<RestaurantListResponse>

    /** The restaurant of that id in the cached list for these parameters, if any. */
    fun findItem(args: RestaurantListParameters, restaurantId: String): RestaurantListItem?
}
